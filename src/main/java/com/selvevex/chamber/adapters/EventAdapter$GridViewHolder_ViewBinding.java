/*
 * Connects the event row holder's five view fields to the views in its row, and clears them again
 * later. The constructor looks up each view by id in the source view. unbind nulls every field and
 * allows only one call.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class EventAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private EventAdapter.GridViewHolder target;

  public EventAdapter$GridViewHolder_ViewBinding(EventAdapter.GridViewHolder target, View source) {
    this.target = target;

    // layoutMain is bound as a plain View, so only its presence is checked, not its type.
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    EventAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call fails here, because target is already null.
    this.target = null;

    target.layoutMain = null;
    target.imgAvatar = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvLocation = null;
  }
}
