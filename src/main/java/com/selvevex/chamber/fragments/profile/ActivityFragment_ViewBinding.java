/*
 * Binds ActivityFragment's text view, avatar, list and pull-to-refresh layout by id, and wires
 * avatar taps to profile(). Lookups throw if a view is missing or of the wrong type; unbind clears
 * the fields and the listener and may run only once.
 */
package com.selvevex.chamber.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  private View imgAvatarView;

  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    target.tv_feed = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tv_feed'", TextView.class);
    View view;
    // The avatar is looked up once and used both for the field and as the click target.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
    target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    // Kept so unbind can remove the listener after target is cleared.
    imgAvatarView = view;
    // The debouncing listener drops a tap that comes right after another before calling profile().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    target.recyclerViewnew = Utils.findRequiredViewAsType(source, R.id.recyclerViewnew, "field 'recyclerViewnew'", ListView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feed = null;
    target.img_avatar = null;
    target.recyclerViewnew = null;
    target.mPullToRefresh = null;

    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
  }
}
