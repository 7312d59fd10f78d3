/*
 * Connects a UserAgendaPopupAdapter.GridViewHolder to the views of a messagelist_row_layout row.
 * The constructor finds the name, detail, layout and avatar views by id in the source view and
 * stores them in the holder. unbind nulls them again and is allowed only once per instance.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class UserAgendaPopupAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private UserAgendaPopupAdapter.GridViewHolder target;

  @UiThread
  public UserAgendaPopupAdapter$GridViewHolder_ViewBinding(
      UserAgendaPopupAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserAgendaPopupAdapter.GridViewHolder target = this.target;
    // A repeated unbind sees the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_detail = null;
    target.rlayout = null;
    target.img_avatar = null;
  }
}
