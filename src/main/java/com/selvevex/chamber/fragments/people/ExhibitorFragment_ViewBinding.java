package com.selvevex.chamber.fragments.people;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Assigns the three bound views of ExhibitorFragment from its inflated layout, and sets them back
 * to null on unbind.
 */
public class ExhibitorFragment_ViewBinding implements Unbinder {
  private ExhibitorFragment target;

  @UiThread
  public ExhibitorFragment_ViewBinding(ExhibitorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, so fragment_exhibitor must
    // contain recyclerView, pull_to_refresh and progress.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    target.progress = null;
  }
}
