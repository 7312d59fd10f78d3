/*
 * Connects each view field of an exhibitor row holder to the view with the matching id under the
 * given root view, and clears those fields again on unbind. The constructor does every lookup at
 * once, so a holder is either fully bound or construction fails. After that, unbind may run only
 * once: a second call finds the target already cleared and throws.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;
import com.selvevex.chamber.utils.SwipeLayout;

public class ExhibitorAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private ExhibitorAdapter.GridViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class; Butter Knife's
   * Utils throws, naming the quoted field in its message, when the id is absent or the view has
   * another type.
   */
  public ExhibitorAdapter$GridViewHolder_ViewBinding(ExhibitorAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvTextPoints = Utils.findRequiredViewAsType(source, R.id.tv_text_points, "field 'tvTextPoints'", TextView.class);
    target.fav_lay = Utils.findRequiredViewAsType(source, R.id.fav_lay, "field 'fav_lay'", RelativeLayout.class);
    target.fav_icon = Utils.findRequiredViewAsType(source, R.id.fav_icon, "field 'fav_icon'", ImageView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", ImageView.class);
    target.fav = Utils.findRequiredViewAsType(source, R.id.fav, "field 'fav'", ImageView.class);
    target.note_lay = Utils.findRequiredViewAsType(source, R.id.note_lay, "field 'note_lay'", RelativeLayout.class);
    target.view_background = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'view_background'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is taken into a local and the field nulled first, so this run can still clear the
    // views while any later call hits the null check.
    ExhibitorAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be released independently of the holder object.
    target.layoutMain = null;
    target.tvText = null;
    target.img_avatar = null;
    target.tvSubText = null;
    target.tvPoints = null;
    target.tvTextPoints = null;
    target.fav_lay = null;
    target.fav_icon = null;
    target.notes = null;
    target.fav = null;
    target.note_lay = null;
    target.view_background = null;
    target.swipeLayout = null;
    target.view_foreground = null;
  }
}
