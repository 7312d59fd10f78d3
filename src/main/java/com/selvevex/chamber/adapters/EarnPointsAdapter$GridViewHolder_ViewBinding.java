/*
 * Connects the earn-points row holder's five view fields to the views in its row, and clears them
 * again later. The constructor looks up each view by id in the source view and assigns it. unbind
 * sets every field to null.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class EarnPointsAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private EarnPointsAdapter.GridViewHolder target;

  public EarnPointsAdapter$GridViewHolder_ViewBinding(EarnPointsAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The holder's tvSubText field is bound to the view whose id is tv_organization.
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvSubText'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTextPoints = Utils.findRequiredViewAsType(source, R.id.tv_text_points, "field 'tvTextPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    EarnPointsAdapter.GridViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvText = null;
    target.tvSubText = null;
    target.tvPoints = null;
    target.tvTextPoints = null;
  }
}
