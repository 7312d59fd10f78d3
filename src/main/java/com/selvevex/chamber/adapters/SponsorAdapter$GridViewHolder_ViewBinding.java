/*
 * Connects a SponsorAdapter.GridViewHolder to the views in its row. The constructor finds each
 * view by id inside the given source view, casts it to the expected type and stores it in the
 * matching holder field. unbind sets those fields back to null. Each instance serves one holder
 * and can be unbound only once.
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

public class SponsorAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private SponsorAdapter.GridViewHolder target;

  @UiThread
  public SponsorAdapter$GridViewHolder_ViewBinding(SponsorAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    SponsorAdapter.GridViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error, not a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvText = null;
    target.tvSubText = null;
    target.img_avatar = null;
  }
}
