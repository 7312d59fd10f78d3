/*
 * Shows Users-typed people in a RecyclerView and narrows them by a name query. It keeps two lists:
 * mSearchList, the full list it was given, and mList, the list on screen. mList starts as the same
 * object and becomes a new list after each filter run. Binding reads mList, the filter reads
 * mSearchList, and addMoreItem appends to the full list and shows all of it again.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.ChatActivity;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.ArrayList;
import java.util.List;

/**
 * People to chat with, filterable by name. It shows the caller's own list, so a caller that
 * refills that list only has to notify. Tapping a row opens ChatActivity with the row as JSON.
 */
public class MessageUsersListAdapter<T extends Users> extends RecyclerView.Adapter<MessageUsersListAdapter.GridViewHolder> implements Filterable {

    /**
     * Holds the caller's list object itself, not a copy, so the caller's own changes reach the
     * next filter run.
     */
    private final ArrayList<T> mSearchList;
    /**
     * Holds either the same object as mSearchList or the list built by the last filter run.
     */
    private List<T> mList;
    private final Context mContext;
    private final String extraKey;
    private ValueFilter valueFilter;

    public MessageUsersListAdapter(Context context, ArrayList<T> list) {
        this(context, list, "user_data");
    }

    /**
     * Package-private, so only adapters in this package can choose a key other than "user_data".
     */
    MessageUsersListAdapter(Context context, ArrayList<T> list, String extraKey) {
        this.mContext = context;
        this.mSearchList = list;
        this.mList = list;
        this.extraKey = extraKey;
    }

    /** Appends the next page of people. */
    public void addMoreItem(List<T> more) {
        mSearchList.addAll(more);
        // Points the view back at the full list, which drops any active filter. For example, if
        // the query "an" shows 2 of 10 people, adding 5 more shows all 15.
        mList = mSearchList;
        notifyDataSetChanged();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.messagelist_row_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        final T user = mList.get(position);
        holder.tvName.setText(user.getUsername());
        holder.tvName.setTypeface(OwlTypeFaces.getMontserratSemiBold(mContext));
        // These views are hidden on every bind, so a recycled row never keeps them visible.
        holder.tvDetail.setVisibility(View.GONE);
        holder.activestatus.setVisibility(View.GONE);
        Glide.with(mContext).load(user.getImage()).apply(new RequestOptions().placeholder(R.drawable.dp))
                .into(holder.imgAvatar);
        // A new listener is set on each bind and captures this position's user, so a recycled row
        // opens the right person.
        holder.rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra(extraKey, new Gson().toJson(user));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        // A case-insensitive substring match on the name; an empty query shows everyone.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<T> filterList = new ArrayList<>();
            // Filter calls performFiltering on a worker thread and publishResults on the main
            // thread.
            for (T user : mSearchList) {
                // String.valueOf turns a null name into the text "null" instead of throwing. Both
                // sides are uppercased, so the query "jo" matches "John" and "MAJOR".
                if (constraint == null || String.valueOf(user.getUsername()).toUpperCase()
                        .contains(constraint.toString().toUpperCase())) {
                    filterList.add(user);
                }
            }
            results.count = filterList.size();
            results.values = filterList;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Shows the new filtered list and leaves mSearchList untouched.
            mList = (List<T>) results.values;
            notifyDataSetChanged();
        }
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;
        @BindView(R.id.activestatus)
        ImageView activestatus;
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
