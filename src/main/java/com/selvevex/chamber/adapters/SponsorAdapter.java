/*
 * Shows sponsors in a RecyclerView, each row with company name, email and logo, and opens a
 * sponsor detail screen when a row is tapped. Two list references drive it. mList is the list rows
 * are drawn from, and mSearchList is the full list the filter searches. Both start as the same
 * object. Publishing a non-empty query points mList at a new filtered list, while an empty query
 * makes the two one object again. addMoreItem appends items and saves the full list to
 * preferences.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.SponsorDetailActivity;
import com.selvevex.chamber.models.sponsors.Sponsor;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SponsorAdapter extends RecyclerView.Adapter<SponsorAdapter.GridViewHolder> implements Filterable {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Rows are drawn from this list, which is either a filtered copy or the same object as
     * mSearchList.
     */
    private List<Sponsor> mList;
    /**
     * The full list that filtering searches and that addMoreItem saves. It is never reassigned
     * after the constructor.
     */
    private List<Sponsor> mSearchList;
    private Context mContext;
    private Typeface monostRegular, monostSemiBold;
    /**
     * Created on the first getFilter call and reused after that.
     */
    SponsorAdapter.ValueFilter valueFilter;

    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        RelativeLayout layoutMain;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_sub_text)
        TextView tvSubText;
        @BindView(R.id.img_avatar)
        ImageView img_avatar;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The typefaces are read from the outer adapter's fields, which the constructor fills
            // before any holder can be created.
            tvSubText.setTypeface(monostRegular);
            tvText.setTypeface(monostSemiBold);
        }
    }


    public SponsorAdapter(Context mContext, List<Sponsor> mList) {
        this.mList = mList;
        mSearchList = new ArrayList<>();
        // Both fields now refer to the caller's list, so changes the caller makes to it show up
        // here, and changes made here show up for the caller.
        mSearchList = mList;
        this.mContext = mContext;
        Log.e("SponsorAdapter", "" + AppPreferenceUtils.getStoreSponsors(mContext).size());
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sponsor_row, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        Sponsor sponsor = mList.get(position);
        String company_name = sponsor.getCompanyName();
        // An invalid name or email empties its view. A valid name has its HTML markup removed
        // before display.
        if (AppUtils.isValid(company_name)) {
            holder.tvText.setText(AppUtils.stripHtml(company_name));
        } else {
            holder.tvText.setText("");
        }
        String email = sponsor.getEmail();
        if (AppUtils.isValid(email)) {
            holder.tvSubText.setText(email);
        } else {
            holder.tvSubText.setText("");
        }
        // A null or empty logo falls back to the bundled dp drawable. Otherwise the load address
        // is SPONSOR_IMAGE_PATH followed by the logo value, so a logo of a.png loads
        // SPONSOR_IMAGE_PATH + "a.png".
        if (sponsor.getLogo() != null && !sponsor.getLogo().equals("")) {
            Glide.with(mContext).load(AppConstants.SPONSOR_IMAGE_PATH + mList.get(position).getLogo()).into(holder.img_avatar);
        } else {
            Glide.with(mContext).load(R.drawable.dp).into(holder.img_avatar);
        }
        // The listener captures the sponsor bound here, so a tap opens details for that item. The
        // whole Sponsor object goes in as the sponsor_id extra, which requires Sponsor to be
        // Serializable or Parcelable.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, SponsorDetailActivity.class);
                i.putExtra("sponsor_id", sponsor);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after filtering or appending, the same id can belong to
        // a different sponsor.
        return position;
    }

    /**
     * Appends to whichever list is shown, which is the filtered one while a query is active, and
     * to the unfiltered list, which is what is saved to preferences.
     */
    public void addMoreItem(List<Sponsor> mList) {
        // This is an identity check, not an equality check. When both fields are one object, the
        // next addAll alone updates both lists, and adding here as well would insert every item
        // twice. Appended items are not tested against the active query.
        if (this.mList != mSearchList) mSearchList.addAll(mList);
        this.mList.addAll(mList);
        // Only the full list is saved, so the stored sponsors are never just the filtered subset
        // on screen.
        AppPreferenceUtils.SaveLocalSponsors(mContext,mSearchList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new SponsorAdapter.ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on company name, so "owl" matches
            // "Night Owl". A null company name never matches.
            if (constraint != null && constraint.length() > 0) {
                List<Sponsor> filterList = new ArrayList<>();
                for (int i = 0; i < mSearchList.size(); i++) {
                    if (mSearchList.get(i).getCompanyName() != null && (mSearchList.get(i).getCompanyName().toString().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                        filterList.add(mSearchList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // An empty or null query returns the full list object itself, so after publishing,
                // mList and mSearchList are again the same list.
                results.count = mSearchList.size();
                results.values = mSearchList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. Because an empty query publishes the caller's list through
            // this cast, that list must be an ArrayList.
            mList = (ArrayList<Sponsor>) results.values;
            notifyDataSetChanged();
        }
    }
}
