/*
 * Wires the five views of an attendee list row to an AttendeeAdapter.GridViewHolder and clears
 * them again. The constructor finds each required view by id in the row and stores it in the
 * holder. unbind sets the holder's fields back to null and throws if it is called a second time.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AttendeeAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private AttendeeAdapter.GridViewHolder target;

  public AttendeeAdapter$GridViewHolder_ViewBinding(AttendeeAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is carried into that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTextPoints = Utils.findRequiredViewAsType(source, R.id.tv_text_points, "field 'tvTextPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendeeAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call hit the null check.
    this.target = null;

    target.tvText = null;
    target.tvSubText = null;
    target.img_avatar = null;
    target.tvPoints = null;
    target.tvTextPoints = null;
  }
}
