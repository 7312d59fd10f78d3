/*
 * Binds the user list screen's text views, list, refresh layout and progress bar into a
 * UsersFragment, and unbind nulls the same five fields so the fragment keeps no views after
 * release.
 */
package com.selvevex.chamber.fragments.message;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class UsersFragment_ViewBinding implements Unbinder {
  private UsersFragment target;

  public UsersFragment_ViewBinding(UsersFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops binding with an exception naming the quoted
    // field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UsersFragment target = this.target;
    // The binding can be released only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_detail = null;
    target.mRecyclerView = null;
    target.mPullToRefresh = null;
    target.progress = null;
  }
}
