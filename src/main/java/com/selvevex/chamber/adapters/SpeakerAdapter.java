/*
 * Shows speakers in a RecyclerView and filters them by first name. Two lists drive it: mSearchList
 * keeps every speaker loaded so far, and mList is what is on screen. ValueFilter reads mSearchList
 * and swaps its result into mList. The constructor and addMoreItem copy incoming speakers into
 * both lists and save them through AppPreferenceUtils. Tapping a row hands that row's speaker to
 * the SpeakerListner.
 */
package com.selvevex.chamber.adapters;

import android.app.Activity;
import android.content.Context;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.people.speaker.Speaker;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeakerAdapter extends RecyclerView.Adapter<SpeakerAdapter.GridViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Rows actually displayed; positions in the bind and count methods index this list, and
     * publishResults replaces it wholesale.
     */
    private List<Speaker> mList;
    /**
     * Every speaker received so far; the filter always searches this list, never the currently
     * displayed one.
     */
    private List<Speaker> mSearchList;
    SpeakerListner speakerListner;
    private Typeface monostSemiBold, monostRegular;
    ValueFilter valueFilter;

    public SpeakerAdapter(Context mContext, List<Speaker> mList, SpeakerListner speakerListner) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
        this.mSearchList = new ArrayList<>();

        this.mList.clear();
        this.mSearchList.clear();

        // Both lists get their own ArrayList holding the caller's speakers, so later adds or
        // filtering never change the list that was passed in.
        this.mList.addAll(mList);
        this.mSearchList.addAll(mList);

        // Persists the initial speakers straight away, before any filtering can narrow mList.
        AppPreferenceUtils.SaveLocalSpeaker(this.mContext,this.mList);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        this.speakerListner = speakerListner;
        // Stable ids come from getItemId, which returns the row position.
        this.setHasStableIds(true);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.speaker_row, null);
        return new GridViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {

        // Reads from mList, so after filtering, position refers to the filtered results, not the
        // full set.
        Speaker mcurrentSpeaker = mList.get(position);

        String str_speaker_name = mcurrentSpeaker.getName();

        Log.e("name = ", "" + str_speaker_name);

        // Shows first and last name joined by a space, e.g. "Ann" and "Lee" give "Ann Lee". If the
        // first name fails isValid, the whole line is blank even when a last name exists.
        if (AppUtils.isValid(str_speaker_name))
            holder.tvText.setText(str_speaker_name + " " + mcurrentSpeaker.getLname());
        else
            holder.tvText.setText("");

        String str_speaker_companyName = mcurrentSpeaker.getCompanyName();

        if (AppUtils.isValid(str_speaker_companyName))
            holder.tvSubText.setText(str_speaker_companyName);
        else
            holder.tvSubText.setText("");

        // The listener captures the speaker bound at this moment; rebinding the holder replaces it
        // with the new row's speaker.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakerListner.speakerDetail(mcurrentSpeaker);
            }
        });

        holder.img_avatar.setVisibility(View.VISIBLE);
// Loading profile image
        if (mcurrentSpeaker.getImage() != null && !mcurrentSpeaker.getImage().equals("")) {
            // The URL is the image path prefix plus the stored file name. Using the application
            // context ties the request to the app rather than the activity, and dp is shown until
            // the image arrives.
            Glide.with(mContext.getApplicationContext())
                    .load(AppConstants.Sspeaker_IMAGE_PATH + mList.get(position).getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.dp))
                    .into(holder.img_avatar);
        }else {
            // mContext must be an Activity here or the cast fails. Once the activity is finishing,
            // the fallback image load is skipped.
            if (!((Activity) mContext).isFinishing())
            {
                Glide.with(mContext).load(R.drawable.dp).into(holder.img_avatar);
            }

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created on first request and reused for every later search.
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    /**
     * New speakers go into both lists so that a later search also covers them. The unfiltered
     * list is what is saved.
     */
    public void addMoreItem(List<Speaker> speakerList) {
        mList.addAll(speakerList);
        mSearchList.addAll(speakerList);
        // Appended speakers also land in mList, so they appear even when mList currently holds
        // filter results.
        AppPreferenceUtils.SaveLocalSpeaker(mContext,mSearchList);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position.
        return position;
    }

    public interface SpeakerListner {
        public void speakerDetail(Speaker currentSelectedSpeaker);
    }

    /**
     * Row views are injected by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        @BindView(R.id.img_avatar)
        ImageView img_avatar;

        @BindView(R.id.tv_sub_text)
        TextView tvSubText;

        @BindView(R.id.tv_points)
        TextView tvPoints;

        @BindView(R.id.tv_text_points)
        TextView tvTextPoints;

        @BindView(R.id.layout_main)
        RelativeLayout layoutMain;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Must run before the typeface calls below, since the fields stay null until binding.
            ButterKnife.bind(this, itemView);

            tvSubText.setTypeface(monostRegular);
            tvTextPoints.setTypeface(monostRegular);
            tvText.setTypeface(monostSemiBold);
            tvPoints.setTypeface(monostSemiBold);

            // INVISIBLE keeps the points views' space in the layout while hiding them.
            tvPoints.setVisibility(View.INVISIBLE);
            tvTextPoints.setVisibility(View.INVISIBLE);
        }
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query matches everyone.
            if (constraint != null && constraint.length() > 0) {

                List<Speaker> filterList = new ArrayList<>();
                for (int i = 0; i < mSearchList.size(); i++) {

                    // Case-insensitive substring match on the first name only; speakers with a
                    // null name are skipped. For example, "an" matches "Dana" because "DANA"
                    // contains "AN".
                    if (mSearchList.get(i).getName() != null && ((mSearchList.get(i).getName()).toUpperCase()).contains(constraint.toString().toUpperCase())) {

                        filterList.add(mSearchList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mSearchList.size();
                // copy so the displayed list never shares the search list
                results.values = new ArrayList<>(mSearchList);
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results on the UI thread, where mList is swapped for the new list
            // before the refresh.
            mList = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }

}
