/*
 * Finds DigitalBadge's six views under a root view, stores them in its fields and makes img_back
 * call goBack. unbind nulls the fields and removes that listener; a second call throws.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects DigitalBadge's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class DigitalBadge_ViewBinding implements Unbinder {
  private DigitalBadge target;

  /**
   * Held separately so unbind can still clear the listener after the activity's img_back field is
   * nulled.
   */
  private View imgBackView;

  @UiThread
  public DigitalBadge_ViewBinding(DigitalBadge target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalBadge_ViewBinding(final DigitalBadge target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    DigitalBadge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.tv_header = null;
    target.tv_name = null;
    target.tv_company = null;
    target.img_avatar = null;
    target.img_qr_code = null;
    target.img_back = null;

    // Removes the listener, which captures the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
