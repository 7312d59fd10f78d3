/*
 * Binds the six view fields of a SpeakerAdapter.GridViewHolder to the children of an inflated
 * speaker row, and clears them again later. The constructor looks up each field by its resource id
 * and fails if a view is missing or has another type. unbind then nulls every field so the holder
 * stops holding the views.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class SpeakerAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private SpeakerAdapter.GridViewHolder target;

  public SpeakerAdapter$GridViewHolder_ViewBinding(SpeakerAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTextPoints = Utils.findRequiredViewAsType(source, R.id.tv_text_points, "field 'tvTextPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeakerAdapter.GridViewHolder target = this.target;
    // A binding can be cleared only once, so a second unbind call throws instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvText = null;
    target.img_avatar = null;
    target.tvSubText = null;
    target.tvPoints = null;
    target.tvTextPoints = null;
  }
}
