/*
 * Shows notifications in a RecyclerView, one row per NotiData item. The constructor keeps the
 * caller's list as is and loads two typefaces. Each new ViewHolder binds its views through
 * ButterKnife and sets the regular typeface once. onBindViewHolder then fills the title, message
 * and formatted creation time for the row at a position. Because the list is held rather than
 * copied, the caller's later changes appear only after the adapter is notified of them.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.notification.NotiData;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private List<NotiData> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;

    /**
     * The list must not be null, because the log call reads list.size() at once.
     */
    public NotificationAdapter(Context context, List<NotiData> list) {
        mList = list;
        mContext = context;
        Log.e("NotificationAdapter", list.size() + " " + mList.size());
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
    }

    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.noti_list, null);
        return new NotificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder holder, int position) {
        final NotiData data = mList.get(position);
        holder.tvText.setText(data.getTitle());
        holder.tv_msg.setText(data.getMessage());
        // The date text comes from AppUtils.parseTime on the item's created value, with a single
        // space as the second argument; tv_text_date is not written here.
        holder.tv_date.setText(AppUtils.parseTime(data.getCreated(), " "));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        Log.e("mList.size()", mList.size() + " ");
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        @BindView(R.id.tv_text_date)
        TextView tv_text_date;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_msg)
        TextView tv_msg;

        @BindView(R.id.view_foreground)
        RelativeLayout view_foreground;

        /**
         * This is an inner class, not a static one, so it can read the adapter's typefaces.
         * ButterKnife.bind must fill the fields before any setTypeface call, or that call would
         * hit null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvText.setTypeface(monostRegular);
            tv_text_date.setTypeface(monostRegular);
            tv_msg.setTypeface(monostRegular);
        }

    }
}
