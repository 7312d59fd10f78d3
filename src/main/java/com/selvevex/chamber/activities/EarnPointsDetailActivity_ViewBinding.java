/*
 * Finds EarnPointsDetailActivity's four views under a root view and makes img_back call goBack.
 * unbind nulls the fields and removes the listener; a second call throws.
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
 * Connects EarnPointsDetailActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class EarnPointsDetailActivity_ViewBinding implements Unbinder {
  private EarnPointsDetailActivity target;

  private View imgBackView;

  @UiThread
  public EarnPointsDetailActivity_ViewBinding(EarnPointsDetailActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnPointsDetailActivity_ViewBinding(final EarnPointsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if tv_header is missing or not a TextView; the
    // next lookups behave the same way.
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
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
    EarnPointsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null and any further unbind fails at the check above.
    this.target = null;

    target.tv_header = null;
    target.tv_description = null;
    target.tv_points = null;
    target.img_back = null;

    // Removes the listener so the view stops referring to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
