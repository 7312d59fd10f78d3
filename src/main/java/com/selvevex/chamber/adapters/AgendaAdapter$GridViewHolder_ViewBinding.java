/*
 * Fills the eight view fields of an agenda row holder by looking each id up inside the row's view;
 * findRequiredViewAsType fails at once if an id is absent or has another view type. unbind sets
 * the same eight fields back to null. No listeners are attached here, so nulling the fields is all
 * unbind has to undo.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class AgendaAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private AgendaAdapter.GridViewHolder target;

  @UiThread
  public AgendaAdapter$GridViewHolder_ViewBinding(AgendaAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.mainRlayout = Utils.findRequiredViewAsType(source, R.id.mainRlayout, "field 'mainRlayout'", RelativeLayout.class);
    target.linearimagelayout = Utils.findRequiredViewAsType(source, R.id.linearimagelayout, "field 'linearimagelayout'", LinearLayout.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgendaAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind throws instead of nulling the holder's fields a
    // second time.
    this.target = null;

    target.tv_address = null;
    target.tv_count = null;
    target.tv_duration = null;
    target.rlayout = null;
    target.mainRlayout = null;
    target.linearimagelayout = null;
    target.plus = null;
    target.minus = null;
  }
}
