/*
 * Shows agenda popup entries as rows of name and detail text in a RecyclerView. The constructor
 * marks the first entry of the caller's list as top before any row is drawn. The list is held by
 * reference, and each position gets its own view type.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.AgendaPopupList;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.List;

public class UserAgendaPopupAdapter extends RecyclerView.Adapter<UserAgendaPopupAdapter.GridViewHolder> {
    private List<AgendaPopupList> mList;
    private Context mContext;
    private Typeface monostRegular, monostSemiBold;
    ImageView image;

    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;
        @BindView(R.id.img_avatar)
        ImageView img_avatar;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_detail.setTypeface(monostRegular);
            tv_name.setTypeface(monostSemiBold);
        }
    }

    public UserAgendaPopupAdapter(Context mContext, List<AgendaPopupList> mList) {
        this.mList = mList;
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // Mark the first entry as the top item
        if (!this.mList.isEmpty()) {
            // This changes the caller's item object itself, since the list and its elements are
            // not copied.
            this.mList.get(0).setTop(true);
        }
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.messagelist_row_layout, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        final AgendaPopupList agenda = (mList.get(position));
        // Concatenating with an empty string makes a null name or detail show as the text "null"
        // instead of throwing.
        holder.tv_name.setText("" + agenda.getName());
        holder.tv_detail.setText("" + agenda.getDetail());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type and always inflates the same
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
