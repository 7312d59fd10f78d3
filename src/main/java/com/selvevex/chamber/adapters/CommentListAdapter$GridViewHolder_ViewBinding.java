/*
 * Connects the comment row holder's five view fields to the views in its row, and clears them
 * again later. The constructor looks up each view by its resource id in the source view and stores
 * it on the holder. unbind undoes this, so one binding supports one bind and one unbind.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.GridViewHolder target;

  public CommentListAdapter$GridViewHolder_ViewBinding(CommentListAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row or the view has a different type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.GridViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_detail = null;
    target.tv_time = null;
    target.rlayout = null;
    target.imgAvatar = null;
  }
}
