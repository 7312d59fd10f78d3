/*
 * Wires the four views of an attendee popup row to an AteendeesPopupdadpter.GridViewHolder and
 * clears them again. The constructor finds each required view by id in the row and stores it in
 * the holder. unbind sets the fields back to null and may run only once.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AteendeesPopupdadpter$GridViewHolder_ViewBinding implements Unbinder {
  private AteendeesPopupdadpter.GridViewHolder target;

  public AteendeesPopupdadpter$GridViewHolder_ViewBinding(AteendeesPopupdadpter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AteendeesPopupdadpter.GridViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_detail = null;
    target.rlayout = null;
    target.img_avatar = null;
  }
}
