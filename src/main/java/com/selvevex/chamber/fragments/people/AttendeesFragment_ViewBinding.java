/*
 * Wires the three views that AttendeesFragment declares with @BindView to the inflated layout, and
 * clears them again on unbind. Binding must happen before any fragment code touches those fields.
 */
package com.selvevex.chamber.fragments.people;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AttendeesFragment_ViewBinding implements Unbinder {
  private AttendeesFragment target;

  @UiThread
  public AttendeesFragment_ViewBinding(AttendeesFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout has no view with that id,
    // or if the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.userlayout = Utils.findRequiredViewAsType(source, R.id.userlayout, "field 'userlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendeesFragment target = this.target;
    // Calling unbind a second time throws, because the first call dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    target.userlayout = null;
  }
}
