/*
 * Binds the list and refresh views of ExhibitorsFragment to its layout, and clears them on unbind.
 * The constructor must run before the fragment uses either field.
 */
package com.selvevex.chamber.fragments.people;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class ExhibitorsFragment_ViewBinding implements Unbinder {
  private ExhibitorsFragment target;

  @UiThread
  public ExhibitorsFragment_ViewBinding(ExhibitorsFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here with an exception naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorsFragment target = this.target;
    // A second unbind throws, since the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullToRefresh = null;
  }
}
