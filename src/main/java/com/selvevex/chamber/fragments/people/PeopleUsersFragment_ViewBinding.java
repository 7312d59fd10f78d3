/*
 * Binds a PeopleUsersFragment's recycler view and pull-to-refresh layout from an inflated view,
 * and clears them again. The constructor looks up each id and throws if the view is absent or of
 * another type; unbind nulls the same two fields.
 */
package com.selvevex.chamber.fragments.people;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class PeopleUsersFragment_ViewBinding implements Unbinder {
  private PeopleUsersFragment target;

  public PeopleUsersFragment_ViewBinding(PeopleUsersFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeopleUsersFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullToRefresh = null;
  }
}
