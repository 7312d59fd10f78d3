/*
 * Connects a ProfileAdapter.GridViewHolder to the seven views of its agenda row by id, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary class name plus _ViewBinding, so the two names must stay in step. The holder's
 * fields must also stay non-private, because the lines below write to them directly.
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

public class ProfileAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private ProfileAdapter.GridViewHolder target;

  @UiThread
  public ProfileAdapter$GridViewHolder_ViewBinding(ProfileAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type there, so after
    // construction the holder never has a null field.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.mainRlayout = Utils.findRequiredViewAsType(source, R.id.mainRlayout, "field 'mainRlayout'", RelativeLayout.class);
    target.linearimagelayout = Utils.findRequiredViewAsType(source, R.id.linearimagelayout, "field 'linearimagelayout'", LinearLayout.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_count = null;
    target.tv_duration = null;
    target.rlayout = null;
    target.mainRlayout = null;
    target.linearimagelayout = null;
    target.plus = null;
  }
}
