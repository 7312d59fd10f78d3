/*
 * Lists agenda entries by name in a RecyclerView and reports taps on rows to an optional
 * ItemClickListener, along with the tapped adapter position. Each holder is bound through
 * ButterKnife when created, gets the semi-bold typeface and becomes its own click handler.
 * onBindViewHolder only sets the name text. Item ids and view types both equal the position, and
 * stable ids are switched on in the constructor.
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
import com.selvevex.chamber.interfaces.ItemClickListener;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.List;

public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.GridViewHolder> {
    ImageView image;
    private List<AgendaList> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    private ItemClickListener clickListener;

    public PopupAdapter(Context context, List<AgendaList> list) {
        mList = list;
        mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // This must run before the adapter is attached. Since ids equal positions, inserting or
        // removing an item shifts the id of every later row.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public PopupAdapter.GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_row_layout, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupAdapter.GridViewHolder holder, int position) {
        AgendaList data = mList.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        holder.tv_name.setText("" + data.getName());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;

        @BindView(R.id.tv_name)
        TextView tv_name;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_name.setTypeface(monostSemiBold);

            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks that arrive before setClickListener is called are dropped. The position can
            // be RecyclerView.NO_POSITION (-1) while an update is pending, and it is passed on
            // unchanged.
            if (clickListener != null)
                clickListener.onClick(view, getAdapterPosition());
        }
    }
}
