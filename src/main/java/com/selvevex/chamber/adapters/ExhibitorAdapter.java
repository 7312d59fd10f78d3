/*
 * Shows exhibitors as swipeable rows, opens a detail screen when a row is tapped, and narrows the
 * rows by company name through a Filter. Two lists are kept: mList is what rows are drawn from,
 * while mSearchList collects every exhibitor received and is what the filter searches. Publishing
 * a filter result replaces mList. The constructor and addMoreItem both save mList through
 * AppPreferenceUtils. Favourite and note taps go to the ExhibitorListner given at construction,
 * and preswipes tracks the last opened row so that opening another row closes it.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.ExhibitorDetailActivity;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorAdapter extends RecyclerView.Adapter<ExhibitorAdapter.GridViewHolder> implements Filterable {

    /**
     * Rows are drawn from this list; each published filter result replaces it.
     */
    private List<Exhibitor> mList;
    /**
     * Only ever appended to, so every query searches all exhibitors received so far.
     */
    private List<Exhibitor> mSearchList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    /**
     * Set in onStartOpen; the row buttons close this row before calling the listener.
     */
    private SwipeLayout preswipes = null;
    ExhibitorListner exhibitorListner;

    public ExhibitorAdapter(Context context, ArrayList<Exhibitor> exhibitorList) {

    }

    /**
     * Both lists get their own copies of the given list, so later changes to the caller's list
     * don't reach the adapter.
     */
    public ExhibitorAdapter(Context context, List<Exhibitor> exhibitorList, ExhibitorListner exhibitorListner) {
        mContext = context;
        mList = new ArrayList<>();
        mSearchList=new ArrayList<>();
        mList.clear();
        mSearchList.clear();
        mList.addAll(exhibitorList);
        mSearchList.addAll(exhibitorList);
        AppPreferenceUtils.SaveLocalExibitor(mContext,mList);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        this.exhibitorListner = exhibitorListner;
        // Stable ids come from getItemId, which returns the position.
        setHasStableIds(true);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exhibitor_row, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {
        final Exhibitor exhibitor = mList.get(position);

        // The star shows only when is_fav's string form equals "1", ignoring case; null or any
        // other value hides it. INVISIBLE keeps its space in the layout.
        if (exhibitor.getIs_fav() == null) {
            holder.fav.setVisibility(View.INVISIBLE);
        } else if (exhibitor.getIs_fav().toString().equalsIgnoreCase("1")) {
            holder.fav.setVisibility(View.VISIBLE);
        } else {
            holder.fav.setVisibility(View.INVISIBLE);
        }

        // Same rule as the star: the notes icon shows only for "1".
        if (exhibitor.getNotes() == null) {
            holder.notes.setVisibility(View.INVISIBLE);
        } else if (exhibitor.getNotes().toString().equalsIgnoreCase("1")) {
            holder.notes.setVisibility(View.VISIBLE);
        } else {
            holder.notes.setVisibility(View.INVISIBLE);
        }
        String companyName = exhibitor.getCompanyName();
        String phone = exhibitor.getPhone();


        // A value is shown only when AppUtils accepts it; otherwise the view is emptied, so a
        // recycled row shows nothing of the exhibitor it held before.
        if (AppUtils.isValid(companyName))
            holder.tvText.setText(companyName);
        else
            holder.tvText.setText("");
        if (AppUtils.isValid(phone))
            holder.tvSubText.setText(phone);
        else
            holder.tvSubText.setText("");


        // The position captured at bind time is passed along with the exhibitor's id and the
        // object itself.
        holder.fav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preswipes.close();
                exhibitorListner.addFavourite(position, exhibitor.getId(),exhibitor);

            }
        });

        holder.note_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preswipes.close();
                exhibitorListner.addNote(position, exhibitor);

            }
        });

        // A tap on the background behind the swiped row reports a favourite, the same as fav_icon.
        holder.view_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                preswipes.close();
                exhibitorListner.addFavourite(position, exhibitor.getId(),exhibitor);

            }
        });

        // With click-to-close set, a tap on an open row closes it.
        holder.swipeLayout.setClickToClose(true);
        // A recycled row drops the listener it was given at its earlier binding.
        holder.swipeLayout.removeAllSwipeListener();
        holder.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                //when the SurfaceView totally cover the BottomView.
                layout.close();
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                //you are swiping.
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                // keep only one row open at a time
                if (preswipes == null) {
                    preswipes = layout;
                } else {
                    // For example, with row A open, starting to swipe row B closes A through
                    // close(true) and then records B.
                    preswipes.close(true);

                    preswipes = layout;
                }
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                //when the BottomView totally show.
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                //when user's hand released.

            }
        });

        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole exhibitor object goes into the intent under the key
                // "exhibitor_detail".
                Intent i = new Intent(mContext, ExhibitorDetailActivity.class);
                i.putExtra("exhibitor_detail", exhibitor);
                mContext.startActivity(i);
            }
        });

        holder.img_avatar.setVisibility(View.VISIBLE);
        // The logo name is appended to AppConstants.Exhibitor_IMAGE_PATH, with dp as placeholder
        // while it loads. Without a logo, dp is loaded outright, which also replaces a recycled
        // row's previous image.
        if (exhibitor.getLogo() != null && !exhibitor.getLogo().equals("")) {

            // The application context ties the Glide request to the application rather than to the
            // hosting screen.
            Glide.with(mContext.getApplicationContext())
                    .load(AppConstants.Exhibitor_IMAGE_PATH + exhibitor.getLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.dp))
                    .into(holder.img_avatar);

        } else {
            Glide.with(mContext.getApplicationContext())
                    .load(R.drawable.dp)
                    .into(holder.img_avatar);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_sub_text)
        TextView tvSubText;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.tv_text_points)
        TextView tvTextPoints;
        @BindView(R.id.fav_lay)
        RelativeLayout fav_lay;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.fav_icon)
        ImageView fav_icon;
        @BindView(R.id.notes)
        ImageView notes;
        @BindView(R.id.fav)
        ImageView fav;
        @BindView(R.id.layout_main)
        public RelativeLayout layoutMain;
        @BindView(R.id.img_avatar)
        ImageView img_avatar;
        @BindView(R.id.note_lay)
        RelativeLayout note_lay;
        @BindView(R.id.view_background)
        LinearLayout view_background;
        @BindView(R.id.view_foreground)
        public RelativeLayout view_foreground;

        /**
         * Typefaces are set and the points views hidden once, at creation; onBindViewHolder never
         * touches the points views.
         */
        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvSubText.setTypeface(monostRegular);
            tvTextPoints.setTypeface(monostRegular);
            tvText.setTypeface(monostSemiBold);
            tvPoints.setTypeface(monostSemiBold);
            tvPoints.setVisibility(View.GONE);
            tvTextPoints.setVisibility(View.GONE);

        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Every position reports its own view type, so RecyclerView reuses a holder only for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * New items go into both lists, then the displayed list is saved and every row is redrawn.
     */
    public void addMoreItem(List<Exhibitor> mlist) {
        mList.addAll(mlist);
        mSearchList.addAll(mlist);
        AppPreferenceUtils.SaveLocalExibitor(mContext,mList);
        notifyDataSetChanged();
    }

    public interface ExhibitorListner {
        void addFavourite(int position, int id,Exhibitor editExhibitor);

        void addNote(int position,Exhibitor editExhibitor);
    }

    ValueFilter valueFilter;
    @Override
    public Filter getFilter() {
        // Created on first request and then reused.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            FilterResults filterResults = new FilterResults();
            if (keyword != null && keyword.length() > 0) {
                List<Exhibitor> list = new ArrayList<>();
                for (int i = 0; i < mSearchList.size(); i++) {
                    if (mSearchList.get(i).getCompanyName() != null && mSearchList.get(i).getCompanyName().toString().toUpperCase().contains(keyword.toString().toUpperCase())) {
                        list.add(mSearchList.get(i));
                    }
                }
                filterResults.count = list.size();
                filterResults.values = list;
            } else {
                filterResults.count = mSearchList.size();
                // An empty or null keyword returns a copy of every exhibitor. The copy keeps mList
                // from becoming the same object as mSearchList, in which case addMoreItem would
                // add each item twice to one list.
                filterResults.values = new ArrayList<>(mSearchList);
            }
            return filterResults;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Both branches of performFiltering produce an ArrayList, so this cast holds.
            mList = (ArrayList<Exhibitor>) results.values;
            notifyDataSetChanged();
        }
    }

}
