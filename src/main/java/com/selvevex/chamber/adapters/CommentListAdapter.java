/*
 * Shows feed comments in a RecyclerView, one row per comment with the author's full name, the
 * text, the time and an avatar. Two fonts are loaded once in the constructor and applied by each
 * holder as it is created. onBindViewHolder fills a row from the comment at its position and loads
 * the avatar with Glide.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.feed.FeedCommentList;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.GridViewHolder> {


    private ArrayList<FeedCommentList> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    ImageView image;


    public CommentListAdapter(Context context, ArrayList<FeedCommentList> values) {
        this.mList = values;
        this.mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // Clears the top flag on the first comment. The list must hold at least one item, or
        // get(0) throws.
        mList.get(0).setTop(false);
        setHasStableIds(true);

    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.commentlist_row_layout, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {

        final FeedCommentList commentvalues = mList.get(position);
        holder.tv_name.setText(commentvalues.getFname() + " " + commentvalues.getLname());
        holder.tv_detail.setText(commentvalues.getComment());
        holder.tv_time.setText(commentvalues.getTimeData());

        // An image name that is null, empty or the literal text "null" counts as missing, so the
        // bundled dp drawable is loaded instead of a URL.
        if (commentvalues.getImage() != null && !commentvalues.getImage().equals("") && !commentvalues.getImage().equals("null")) {

            // The URL is the path prefix followed by the stored image name. thumbnail(0.5f) shows
            // a half-size version first while the full image loads.
            Glide.with(mContext).load(AppConstants.FeedCommentimage_Path + commentvalues.getImage())
                    .thumbnail(0.5f).into(holder.imgAvatar);

        } else {
            Glide.with(mContext).load(R.drawable.dp)
                    .thumbnail(0.5f).into(holder.imgAvatar);

        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the comment when the list
        // changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the typeface calls, because the text fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            tv_detail.setTypeface(monostRegular);
            tv_name.setTypeface(monostSemiBold);
        }
    }

}
