/*
 * Shows attendees by name and company and lets the list be narrowed by a name search. Two lists
 * are kept: mSearchList holds every attendee given to the constructor and is what the filter
 * searches, while mList holds the rows on screen. getFilter hands out a single ValueFilter. Its
 * performFiltering builds the matching list on a worker thread, and its publishResults swaps that
 * list into mList on the UI thread and redraws. Each holder hides the avatar and the points views,
 * so a row shows only text.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.people.attendee.Attendee;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendeeAdapter extends RecyclerView.Adapter<AttendeeAdapter.GridViewHolder> implements Filterable {

    /**
     * The rows currently shown; replaced by each filter result.
     */
    private ArrayList<Attendee> mList = new ArrayList<>();
    /**
     * The full set that searches run against; it is not changed after the constructor.
     */
    private ArrayList<Attendee> mSearchList = new ArrayList<>();
    ValueFilter valueFilter;
    private Context mContext;
    private Typeface monostSemiBold;
    private Typeface monostRegular;

    public AttendeeAdapter(Context mContext, ArrayList<Attendee> feedList) {
        // Both lists get their own copies of feedList's elements, so later adds or removes on
        // feedList do not reach the adapter.
        mList.clear();
        mSearchList.clear();
        mList.addAll(feedList);
        mSearchList.addAll(feedList);
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        setHasStableIds(true);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.earnpoints_row, null);
        GridViewHolder viewHolder = new GridViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        Attendee feed_data = mList.get(position);
        String profileName =feed_data.getName();
        // Name and company are shown only when valid. Otherwise the text view is emptied, so a
        // recycled row shows nothing of the attendee it held before.
        if (AppUtils.isValid(profileName))
            holder.tvText.setText(profileName);
        else
            holder.tvText.setText("");
        String titleString =feed_data.getCompanyName();
        if (AppUtils.isValid(titleString))
            holder.tvSubText.setText(titleString);
        else
            holder.tvSubText.setText("");
        // The avatar is hidden on every row.
        holder.img_avatar.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Filter getFilter(){
        // The filter is created on first use and then reused, so every caller shares one filter.
        if(valueFilter==null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {


        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query skips matching and restores the full list.
            if(constraint != null && constraint.length()>0){

                List<Attendee> filterList=new ArrayList<>();
                for(int i = 0; i < mSearchList.size(); i++){
                    // Case-insensitive substring match on the name: "an" matches both "Anna" and
                    // "Dan". A null name never matches.
                    if (mSearchList.get(i).getName() != null && (mSearchList.get(i).getName().toString().toUpperCase() ).contains( constraint.toString().toUpperCase() )){
                        filterList.add(mSearchList.get(i));
                    }
                }
                // For the query "an" over Anna, Bob and Dan, this gives a count of 2 and the
                // values [Anna, Dan].
                results.count = filterList.size();
                results.values = filterList;
            }else{
                results.count = mSearchList.size();
                // The result is mSearchList itself, so after a reset mList and mSearchList are the
                // same list object.
                results.values = mSearchList;
            }
            return results;

        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches of performFiltering return an ArrayList.
            mList = (ArrayList<Attendee>) results.values;
            notifyDataSetChanged();
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after filtering the same id can belong to a different attendee.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the same position.
        return position;
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_sub_text)
        TextView tvSubText;
        @BindView(R.id.img_avatar)
        ImageView img_avatar;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.tv_text_points)
        TextView tvTextPoints;


        public GridViewHolder(View row) {
            super(row);
            ButterKnife.bind(this, row);
            tvSubText.setTypeface(monostRegular);
            tvTextPoints.setTypeface(monostRegular);
            tvText.setTypeface(monostSemiBold);
            tvPoints.setTypeface(monostSemiBold);

            // The points views stay in the layout but are never shown. INVISIBLE keeps the space
            // they take up.
            tvPoints.setVisibility(View.INVISIBLE);
            tvTextPoints.setVisibility(View.INVISIBLE);

        }
    }

}
