/*
 * Lists the user's agenda entries by name in a RecyclerView. The constructor keeps the caller's
 * ArrayList, loads two typefaces, marks the first entry as top and turns on stable ids. Each
 * holder binds seven views through ButterKnife and sets typefaces on three of its texts.
 * onBindViewHolder writes only the name, into tv_address. Item ids and view types both equal the
 * position.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.myagenda.MyAgendaList;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.ArrayList;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.GridViewHolder> {
    ImageView image;
    private ArrayList<MyAgendaList> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;

    public ProfileAdapter(Context context, ArrayList<MyAgendaList> list) {
        mList = list;
        mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // A null list throws NullPointerException here. This flags the caller's first item, if
        // any, as top.
        if (!mList.isEmpty()) mList.get(0).setTop(true);
        // This is called in the constructor, before any RecyclerView attaches an observer, which
        // setHasStableIds requires.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.agenda_row_layout, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        final MyAgendaList data = mList.get(position);
        holder.tv_address.setText(data.getName());
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView reuses a holder only for the
        // row it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so after an insert or removal the same entry can carry a
        // different id.
        return position;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.tv_duration)
        TextView tv_duration;

        @BindView(R.id.rlayout)
        RelativeLayout rlayout;

        @BindView(R.id.mainRlayout)
        RelativeLayout mainRlayout;

        @BindView(R.id.linearimagelayout)
        LinearLayout linearimagelayout;

        @BindView(R.id.plus)
        ImageView plus;

        /**
         * Typefaces are set once per holder, after ButterKnife.bind has filled the fields;
         * tv_count and tv_duration get no text from this adapter.
         */
        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_duration.setTypeface(monostRegular);
            tv_count.setTypeface(monostRegular);
            tv_address.setTypeface(monostSemiBold);
        }
    }
}
