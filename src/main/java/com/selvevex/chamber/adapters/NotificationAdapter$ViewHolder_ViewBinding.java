/*
 * Connects a NotificationAdapter.ViewHolder to the views of its row layout and later releases
 * them. The constructor looks up five views by id in the row view, casts each to its field's type
 * and writes it straight into the holder's package-visible field. unbind reverses this and may run
 * only once.
 */
package com.selvevex.chamber.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view there has
    // another type; the quoted text names the field in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tv_text_date = Utils.findRequiredViewAsType(source, R.id.tv_text_date, "field 'tv_text_date'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tv_text_date = null;
    target.tv_date = null;
    target.tv_msg = null;
    target.view_foreground = null;
  }
}
