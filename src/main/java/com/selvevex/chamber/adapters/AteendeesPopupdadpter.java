/*
 * Shows the attendees of an agenda item as rows with a name, a company and an avatar. The
 * constructor loads two fonts and turns on stable ids. Each holder binds its views through
 * ButterKnife and applies those fonts, and onBindViewHolder fills in the texts and loads the
 * avatar through Glide. Both the ids and the view types equal the position.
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
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.agenda.UserAgendaData;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;

import java.util.List;

public class AteendeesPopupdadpter extends RecyclerView.Adapter<AteendeesPopupdadpter.GridViewHolder> {

    /**
     * The caller's list is kept by reference, so changes made to it show up after a notify call.
     */
    private List<UserAgendaData> mList;
    private Context mContext;
    private Typeface monostSemiBold;
    private Typeface monostRegular;
    ImageView image;

    public AteendeesPopupdadpter(Context mContext, List<UserAgendaData> mList) {
        this.mList = mList;
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        setHasStableIds(true);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.ateendee_row_layout, null);
        GridViewHolder viewHolder = new GridViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        final UserAgendaData data = mList.get(position);
        // Concatenating with "" yields the text "null" for a missing name or company instead of
        // throwing.
        holder.tv_name.setText(""+data.getName());
        holder.tv_detail.setText(""+data.getCompany_name());
        // Only a non-null, non-empty image name other than the literal "null" is loaded, from
        // AppConstants.Attendees_IMAGE_PATH plus that name. The dp drawable shows while it loads.
        if (data.getImage()!=null&&!data.getImage().equals("")&&
               !data.getImage().equals("null")) {
            Glide.with(mContext)
                    .load(AppConstants.Attendees_IMAGE_PATH+  data.getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.dp))
                    .into(holder.img_avatar);
        }else {
            // Without a usable image name, the bundled dp drawable is shown.
            Glide.with(mContext)
                    .load(R.drawable.dp)
                    .thumbnail(0.5f)
                    .into(holder.img_avatar);
        }



    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are reused only for the same position.
        return position;
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;
        @BindView(R.id.img_avatar)
        ImageView img_avatar;

        public GridViewHolder(View row) {
            super(row);
            ButterKnife.bind(this, row);
            // The fonts were loaded in the adapter constructor before any holder is created.
            tv_detail.setTypeface(monostRegular);
            tv_name.setTypeface(monostSemiBold);

        }
    }


}
