/*
 * Looks up the row container, avatar image and name text of a ResourceAdapter.GridViewHolder by
 * id, and sets them back to null on unbind, which throws IllegalStateException if called a second
 * time.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class ResourceAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private ResourceAdapter.GridViewHolder target;

  public ResourceAdapter$GridViewHolder_ViewBinding(ResourceAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // The container is taken with findRequiredView as a plain View, with no type check, since only
    // its click handling is used.
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target field first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.layoutMain = null;
    target.imgAvatar = null;
    target.tvName = null;
  }
}
