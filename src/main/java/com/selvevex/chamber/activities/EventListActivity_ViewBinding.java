/*
 * Connects EventListActivity to its layout by setting each bound field to the view with the
 * matching id, and routes clicks on the avatar, notification icon, logout text and retry button to
 * their activity methods. Every lookup is required, so a missing or wrongly typed view fails here,
 * with the field name in the message. unbind undoes all of this by clearing the fields and
 * detaching the listeners.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view2131362146;

  private View view2131361932;

  private View view2131362078;

  private View view2131361939;

  /**
   * Uses the window's decor view as the root to search, so it works once setContentView has run.
   */
  public EventListActivity_ViewBinding(EventListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventListActivity_ViewBinding(final EventListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mreguler_recyclerView = Utils.findRequiredViewAsType(source, R.id.reguler_recyclerView, "field 'mreguler_recyclerView'", RecyclerView.class);
    target.resource_events = Utils.findRequiredViewAsType(source, R.id.resource_events, "field 'resource_events'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
    target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    view2131361939 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap runs profile() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "field 'notification' and method 'notification'");
    target.notification = Utils.castView(view, R.id.notification, "field 'notification'", ImageView.class);
    view2131362078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'tvLogOut' and method 'logout'");
    target.tvLogOut = Utils.castView(view, R.id.logout, "field 'tvLogOut'", TextView.class);
    view2131362146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.tvEventsText = Utils.findRequiredViewAsType(source, R.id.tv_events_text, "field 'tvEventsText'", TextView.class);
    // Kept as a plain View, so no cast is needed.
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'retry'");
    target.btn_retry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.res_layout = Utils.findRequiredViewAsType(source, R.id.res_layout, "field 'res_layout'", RelativeLayout.class);
    target.regular_lay_title = Utils.findRequiredViewAsType(source, R.id.regular_lay_title, "field 'regular_lay_title'", TextView.class);
    target.res_lay_title = Utils.findRequiredViewAsType(source, R.id.res_lay_title, "field 'res_lay_title'", TextView.class);
    target.counttext = Utils.findRequiredViewAsType(source, R.id.counttext, "field 'counttext'", TextView.class);
    target.regular_layout = Utils.findRequiredViewAsType(source, R.id.regular_layout, "field 'regular_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target. Nulling the fields drops
    // the activity's references to the views, and removing the listeners drops the views'
    // references back to the activity.
    EventListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.scrollView = null;
    target.mreguler_recyclerView = null;
    target.resource_events = null;
    target.tvDate = null;
    target.img_avatar = null;
    target.notification = null;
    target.tvUserName = null;
    target.tvLogOut = null;
    target.tvEventsText = null;
    target.noNetworkLayout = null;
    target.btn_retry = null;
    target.res_layout = null;
    target.regular_lay_title = null;
    target.res_lay_title = null;
    target.counttext = null;
    target.regular_layout = null;

    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131362078.setOnClickListener(null);
    view2131362078 = null;
    view2131362146.setOnClickListener(null);
    view2131362146 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
