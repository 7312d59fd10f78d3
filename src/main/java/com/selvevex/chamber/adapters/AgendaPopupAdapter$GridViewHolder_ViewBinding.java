/*
 * Wires the five views of an agenda popup row to an AgendaPopupAdapter.GridViewHolder and clears
 * them again. The constructor looks up each required view by id in the row and stores it in the
 * holder's field. unbind sets those fields back to null and may run only once for each binding.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AgendaPopupAdapter$GridViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AgendaPopupAdapter.GridViewHolder target;

  public AgendaPopupAdapter$GridViewHolder_ViewBinding(AgendaPopupAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so the row
    // layout must hold all five ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.activestatus = Utils.findRequiredViewAsType(source, R.id.activestatus, "field 'activestatus'", ImageView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgendaPopupAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails at the null check above.
    this.target = null;

    target.tv_name = null;
    target.tv_detail = null;
    target.rlayout = null;
    target.activestatus = null;
    target.img_avatar = null;
  }
}
