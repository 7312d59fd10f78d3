/*
 * Looks up the views of a RegularEventAdapter.GridViewHolder by id: the row container, avatar
 * image, date text and name text. unbind sets them back to null and throws IllegalStateException
 * if called again.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class RegularEventAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private RegularEventAdapter.GridViewHolder target;

  public RegularEventAdapter$GridViewHolder_ViewBinding(RegularEventAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // layoutMain is looked up with findRequiredView and no type check, as a plain View; the
    // adapter only attaches a click listener to it.
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RegularEventAdapter.GridViewHolder target = this.target;
    // The null check turns a second unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.imgAvatar = null;
    target.tvDate = null;
    target.tvName = null;
  }
}
