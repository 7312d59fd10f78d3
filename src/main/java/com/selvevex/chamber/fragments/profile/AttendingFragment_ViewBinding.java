/*
 * Binds AttendingFragment's list view and pull-to-refresh layout by id from an inflated view,
 * throwing if either is missing or of the wrong type. unbind nulls both fields and throws if
 * called after the bindings are already cleared.
 */
package com.selvevex.chamber.fragments.profile;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AttendingFragment_ViewBinding implements Unbinder {
  private AttendingFragment target;

  public AttendingFragment_ViewBinding(AttendingFragment target, View source) {
    this.target = target;

    target.recyclerViewnewatt = Utils.findRequiredViewAsType(source, R.id.recyclerViewnewatt, "field 'recyclerViewnewatt'", ListView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttendingFragment target = this.target;
    // target is cleared first, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewnewatt = null;
    target.mPullToRefresh = null;
  }
}
