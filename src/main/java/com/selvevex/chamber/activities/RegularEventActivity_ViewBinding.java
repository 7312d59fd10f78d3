/*
 * Wires a RegularEventActivity to its layout: the constructor finds seven required views by id,
 * stores them in the activity's fields, and hooks enter_event and img_arrow to enterEvent and
 * goBack. It keeps those two views itself so that unbind can remove their listeners after it nulls
 * the activity's fields. A missing id or a view of the wrong type makes the lookup throw.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects RegularEventActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class RegularEventActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private RegularEventActivity target;

  private View imgArrowView;

  private View enterEventView;

  @UiThread
  public RegularEventActivity_ViewBinding(RegularEventActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegularEventActivity_ViewBinding(final RegularEventActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.event_img = Utils.findRequiredViewAsType(source, R.id.event_img, "field 'event_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enter_event, "field 'enter_event' and method 'enterEvent'");
    target.enter_event = Utils.castView(view, R.id.enter_event, "field 'enter_event'", Button.class);
    enterEventView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap calls enterEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'img_arrow' and method 'goBack'");
    target.img_arrow = Utils.castView(view, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    imgArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    RegularEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header = null;
    target.event_title = null;
    target.tv_date = null;
    target.tv_description = null;
    target.event_img = null;
    target.enter_event = null;
    target.img_arrow = null;

    // The listeners are removed through the views kept here, because the activity's own fields
    // were already nulled above.
    imgArrowView.setOnClickListener(null);
    imgArrowView = null;
    enterEventView.setOnClickListener(null);
    enterEventView = null;
  }
}
