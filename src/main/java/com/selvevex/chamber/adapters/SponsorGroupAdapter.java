/*
 * Shows a list of sponsors as rows of company name and email. It reuses the sponsor_row layout and
 * has no filtering, image loading or tap handling. The caller's list is held by reference, and
 * getItemCount reads its current size each time.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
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
import com.selvevex.chamber.models.sponsors.Sponsor;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppUtils;

import java.util.ArrayList;

public class SponsorGroupAdapter extends RecyclerView.Adapter<SponsorGroupAdapter.GridViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private ArrayList<Sponsor> mList;
    private Context mContext;
    private Typeface monostRegular, monostSemiBold;

    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        RelativeLayout layoutMain;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_sub_text)
        TextView tvSubText;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Typefaces come from the outer adapter's fields, which the constructor fills before
            // any holder can exist.
            tvSubText.setTypeface(monostRegular);
            tvText.setTypeface(monostSemiBold);
        }
    }


    public SponsorGroupAdapter(Context mContext, ArrayList<Sponsor> mList) {
        this.mList = mList;
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The sponsor_row layout also holds an avatar view, which this adapter never binds or
        // changes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sponsor_row, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        Sponsor sponsor = mList.get(position);
        String company_name = sponsor.getCompanyName();
        // Unlike SponsorAdapter, the name is shown without HTML stripping. An invalid value empties
        // the view, so a recycled row shows nothing of the sponsor it held before.
        if (AppUtils.isValid(company_name)) {
            holder.tvText.setText(company_name);
        } else {
            holder.tvText.setText("");
        }
        String email = sponsor.getEmail();
        if (AppUtils.isValid(email)) {
            holder.tvSubText.setText(email);
        } else {
            holder.tvSubText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list rather than a particular sponsor.
        return position;
    }
}
