/*
 * Connects a PopupAdapter.GridViewHolder to its name text and row layout by id, and throws if
 * either is missing or has another type. unbind clears its target first, so a second call throws
 * rather than clearing the fields again.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class PopupAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private PopupAdapter.GridViewHolder target;

  @UiThread
  public PopupAdapter$GridViewHolder_ViewBinding(PopupAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // The holder sets a typeface on tv_name right after this runs, so this lookup must succeed
    // first.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopupAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rlayout = null;
  }
}
