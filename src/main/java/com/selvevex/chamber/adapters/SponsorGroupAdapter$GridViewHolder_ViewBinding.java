/*
 * Connects a SponsorGroupAdapter.GridViewHolder to its row's views. The constructor looks up the
 * layout, name and sub-text views by id in the source view and stores them in the holder. unbind
 * clears them again, and it may be called only once per instance.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class SponsorGroupAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private SponsorGroupAdapter.GridViewHolder target;

  @UiThread
  public SponsorGroupAdapter$GridViewHolder_ViewBinding(SponsorGroupAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", TextView.class);
  }

  @Override
  public void unbind() {
    SponsorGroupAdapter.GridViewHolder target = this.target;
    // Calling unbind again after the target is cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvText = null;
    target.tvSubText = null;
  }
}
