/*
 * Connects EventViewActivity's view fields to the views found by id, sends enter_event clicks to
 * the activity's onClick, and undoes both in unbind. Each lookup throws if the id is missing or
 * the view has the wrong type, so the layout must hold all nine views. The button is kept in
 * view7f0900f3 so unbind can remove its listener later.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class EventViewActivity_ViewBinding implements Unbinder {
  private EventViewActivity target;

  private View view7f0900f3;

  public EventViewActivity_ViewBinding(EventViewActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public EventViewActivity_ViewBinding(final EventViewActivity target, View source) {
    this.target = target;

    View view;
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsor'", TextView.class);
    target.event_img = Utils.findRequiredViewAsType(source, R.id.event_img, "field 'event_img'", ImageView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    // The button is found as a plain View first because the same view serves as both the field and
    // the click source; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.enter_event, "field 'enter_event' and method 'onClick'");
    target.enter_event = Utils.castView(view, R.id.enter_event, "field 'enter_event'", Button.class);
    view7f0900f3 = view;
    // DebouncingOnClickListener drops repeat clicks that come too close together, so a quick
    // double tap starts HomeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EventViewActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.event_title = null;
    target.tv_date = null;
    target.img_arrow = null;
    target.tv_location = null;
    target.tv_description = null;
    target.sponsor = null;
    target.event_img = null;
    target.tv_header = null;
    target.enter_event = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
