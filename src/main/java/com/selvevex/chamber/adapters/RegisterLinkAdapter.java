/*
 * Shows each RegisterLinks entry as a button labelled with the entry's register text; tapping the
 * button opens WebViewActivity carrying that entry's link. The adapter keeps the caller's list and
 * context. The inner ViewHolder applies the regular Montserrat typeface that the constructor
 * loads.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.models.agenda.RegisterLinks;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.List;

public class RegisterLinkAdapter extends RecyclerView.Adapter<RegisterLinkAdapter.ViewHolder> {
    private List<RegisterLinks> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;

    public RegisterLinkAdapter(Context mContext, List<RegisterLinks> mList) {
        this.mList = mList;
        this.mContext = mContext;
        // Both typefaces are loaded once here and shared by every holder; only the regular one is
        // applied.
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
    }


    @Override
    public RegisterLinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's XML layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.register_link_row, null);
        RegisterLinkAdapter.ViewHolder vh = new RegisterLinkAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener created below can still read this row's link when
        // it is tapped later.
        final RegisterLinks notesData = mList.get(position);

        holder.linkbutton.setText(notesData.getRegisterText());

        //listener

        holder.linkbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The first extra's value is the same string as its key; the second carries the
                // entry's link under "registerLink_map".
                intent.putExtra("registerLink", "registerLink");
                intent.putExtra("registerLink_map", notesData.getRegisterLink());
                mContext.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions; this adapter does not call setHasStableIds(true), and without it
        // RecyclerView does not use them.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linkbutton)
        Button linkbutton;


        /**
         * bind fills linkbutton, so it must come before the typeface is set.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            linkbutton.setTypeface(monostRegular);
        }


    }
}
