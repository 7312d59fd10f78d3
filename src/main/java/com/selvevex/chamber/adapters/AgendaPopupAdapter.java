/*
 * Shows a list of LikeData entries as rows with a name, a company and an avatar. The constructor
 * marks the first entry as top and loads two fonts. Each holder binds its views through
 * ButterKnife and applies those fonts, and onBindViewHolder fills in the texts and loads the
 * avatar through Glide. Both the item ids and the view types equal the row position.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.feed.LikeData;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;

import java.util.ArrayList;

public class AgendaPopupAdapter extends RecyclerView.Adapter<AgendaPopupAdapter.GridViewHolder> {

    private ArrayList<LikeData> mList;
    private Context mContext;
    ImageView image;
    private Typeface monostSemiBold;
    private Typeface monostRegular;

    public AgendaPopupAdapter(Context mContext, ArrayList<LikeData> mList) {
        this.mList = mList;
        this.mContext = mContext;

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // The list must not be empty here, since get(0) throws on an empty list.
        mList.get(0).setTop(true);
        setHasStableIds(true);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with no parent, so the root's layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.messagelist_row_layout, null);
        GridViewHolder viewHolder = new GridViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.tv_name.setText(""+ mList.get(position).getName());
        holder.tv_detail.setText(""+ mList.get(position).getCompany_name());
        // An image name counts only when it is non-null, non-empty and not the literal text
        // "null". For example, "a.jpg" loads from AppConstants.UserimgPath_Path plus "a.jpg",
        // while "null" falls back to the bundled dp drawable.
        if (mList.get(position).getUser_image()!=null&&!mList.get(position).getUser_image().equals("")&&
                !mList.get(position).getUser_image().equals("null")) {
            // thumbnail(0.5f) first shows a half-resolution version while the full image loads.
            Glide.with(mContext)
                    .load(AppConstants.UserimgPath_Path+ mList.get(position).getUser_image())
                    .thumbnail(0.5f)
                    .into(holder.img_avatar);
        }else {
            Glide.with(mContext)
                    .load(R.drawable.dp)
                    .thumbnail(0.5f)
                    .into(holder.img_avatar);
        }


        // The active-status badge is hidden on every row.
        holder.activestatus.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return mList.size();

    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, each row's id is its position, so an item's id changes whenever
        // items before it shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;
        @BindView(R.id.activestatus)
        ImageView activestatus;
        @BindView(R.id.img_avatar)
        ImageView img_avatar;


        public GridViewHolder(View row) {
            super(row);
            ButterKnife.bind(this, row);
            // The fonts come from the enclosing adapter, which loads them in its constructor
            // before any holder exists.
            tv_detail.setTypeface(monostRegular);
            tv_name.setTypeface(monostSemiBold);

        }
    }


}
