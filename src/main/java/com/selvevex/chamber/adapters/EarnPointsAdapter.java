/*
 * Shows earn-point entries in a RecyclerView, each row with a title, a description and a point
 * count, and opens a detail screen for the tapped entry. The fonts are loaded once in the
 * constructor and set on each holder as it is created. onBindViewHolder fills the texts and
 * attaches a click listener tied to that row's entry.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.EarnPointsDetailActivity;
import com.selvevex.chamber.models.EarnPoint;
import com.selvevex.chamber.typefaces.OwlTypeFaces;

import java.util.ArrayList;

public class EarnPointsAdapter extends RecyclerView.Adapter<EarnPointsAdapter.GridViewHolder> {


    private ArrayList<EarnPoint> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;


    public EarnPointsAdapter(Context context, ArrayList<EarnPoint> values) {
        this.mList = values;
        this.mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.earnpoints_row, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {


        final EarnPoint earnPoints = mList.get(position);
        holder.tvText.setText(earnPoints.getTitle());
        holder.tvSubText.setText(earnPoints.getDescription());


        // A null or empty points value is shown as "0" so the field is never blank.
        if (earnPoints.getPoints() != null && !earnPoints.getPoints().equals("")) {
            holder.tvPoints.setText(earnPoints.getPoints());
        } else {
            holder.tvPoints.setText("0");
        }


        // The listener captures this row's entry. When the holder is bound to another position, a
        // new listener for that entry replaces it.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EarnPointsDetailActivity.class);
                // The entry is sent whole as an intent extra under the key earn_point, so
                // EarnPoint has to be a type putExtra accepts, such as Parcelable or Serializable.
                intent.putExtra("earn_point", earnPoints);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.layout_main)
        RelativeLayout layoutMain;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_organization)
        TextView tvSubText;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.tv_text_points)
        TextView tvTextPoints;


        public GridViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the typeface calls, because the fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            tvSubText.setTypeface(monostRegular);
            tvTextPoints.setTypeface(monostRegular);
            tvText.setTypeface(monostSemiBold);
            tvPoints.setTypeface(monostSemiBold);
        }
    }

}
