/*
 * Binds one row of the people list: the constructor finds five required views by id and stores
 * them in the GridViewHolder's fields, and it throws if any view is missing or has the wrong type.
 * unbind clears those fields and the target, and it throws IllegalStateException if called a
 * second time.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Binds the row's views into the holder's fields.
 */
public class MessageUsersListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private MessageUsersListAdapter.GridViewHolder target;

  /**
   * source is the row view that GridViewHolder passes to ButterKnife.bind, so ids are looked up
   * only within that one row.
   */
  public MessageUsersListAdapter$GridViewHolder_ViewBinding(final MessageUsersListAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.activestatus = Utils.findRequiredViewAsType(source, R.id.activestatus, "field 'activestatus'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageUsersListAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDetail = null;
    target.rlayout = null;
    target.activestatus = null;
    target.imgAvatar = null;
  }
}
