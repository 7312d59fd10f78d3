/*
 * Feeds a RecyclerView with leaderboard rows: each LeaderBoard in the list becomes one row showing
 * rank, name, company, points and an avatar loaded with Glide. The constructor loads two
 * Montserrat typefaces once and flags the first entry as top. The inner GridViewHolder applies
 * those typefaces as soon as its views are bound. The adapter keeps the caller's list itself, so
 * list order is the rank shown and getItemCount follows the list's current size.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.LeaderBoard;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.GridViewHolder> {
    private ArrayList<LeaderBoard> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;

    public RankingAdapter(Context mContext, ArrayList<LeaderBoard> mList) {
        this.mList = mList;
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // Only the entry at index 0 is flagged; an empty list is skipped so that get(0) does not
        // throw.
        if (!mList.isEmpty()) {
            mList.get(0).setTop(true);
        }
        // The stable ids are the positions themselves, as getItemId returns them.
        setHasStableIds(true);
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout params are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ranking_row_layout, null);
        RankingAdapter.GridViewHolder gvh = new RankingAdapter.GridViewHolder(view);
        return gvh;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {
        final LeaderBoard board = mList.get(position);
        // Rank is 1-based: position 0 shows "1" and position 4 shows "5".
        holder.tvSno.setText(String.valueOf(position + 1));
        // The first row hides the number with INVISIBLE, which keeps its space, and shows the top
        // image instead; the else branch resets both views for any other row a holder is bound to.
        if (position == 0) {
            // setting first leader position image
            holder.tvSno.setVisibility(View.INVISIBLE);
            holder.imgTop.setVisibility(View.VISIBLE);
        } else {
            holder.tvSno.setVisibility(View.VISIBLE);
            holder.imgTop.setVisibility(View.GONE);
        }
        String fname = board.getFname();
        String lname = board.getLname();
        // The last name is added, after a single space, only when the first name is valid too.
        // With no valid first name the name view is emptied.
        if (AppUtils.isValid(fname)) {
            if (AppUtils.isValid(lname)) {
                holder.tvName.setText(fname + " " + lname);
            } else {
                holder.tvName.setText(fname);
            }
        } else {
            holder.tvName.setText("");
        }
        // setting company Name here
        final String companyName = board.getCompanyName();
        // Empty text is set explicitly so that a rebound holder does not keep an earlier company
        // name.
        if (AppUtils.isValid(companyName)) {
            holder.tvOrganization.setText(companyName);
        } else {
            holder.tvOrganization.setText("");
        }
        // setting points here
        holder.tvPoints.setText("");
        if (board.getPoints() != null) {
            // The text shown is the points object's toString, and only once AppUtils.isValid
            // accepts it.
            String points = board.getPoints().toString();
            if (AppUtils.isValid(points)) {
                holder.tvPoints.setText(points);
            }
        }

        // A null or empty image name falls back to the bundled dp drawable; otherwise the name is
        // appended to LEADERBOARD_IMAGE_PATH to form the address Glide loads.
        if (board.getImage() != null && !board.getImage().equals("")) {
            String image = AppConstants.LEADERBOARD_IMAGE_PATH + board.getImage();
            Glide.with(mContext).load(image)
                    .into(holder.img_avatar);


        } else {
            Glide.with(mContext).load(R.drawable.dp)
                    .into(holder.img_avatar);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView hands a pooled holder back only to
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, matching setHasStableIds(true) in the constructor.
        return position;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sno)
        TextView tvSno;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_organization)
        TextView tvOrganization;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.tv_text_points)
        TextView tvTextPoints;

        @BindView(R.id.img_avatar)
        CircleImageView img_avatar;
        @BindView(R.id.img_top)
        ImageView imgTop;


        /**
         * ButterKnife.bind has to run before the setTypeface calls because it fills the fields
         * they use; the typefaces come from the enclosing adapter's fields.
         */
        public GridViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            tvSno.setTypeface(monostRegular);
            tvTextPoints.setTypeface(monostRegular);
            tvOrganization.setTypeface(monostRegular);
            tvName.setTypeface(monostSemiBold);
            tvPoints.setTypeface(monostSemiBold);
        }

    }
}
