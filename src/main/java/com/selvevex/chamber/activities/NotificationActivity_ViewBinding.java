/*
 * Connects NotificationActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each view by id and assigns it to the activity field. For img_back,
 * logout and btn_retry it also attaches a listener that calls goBack, logout or retry, and it
 * keeps those three views so unbind can detach the listeners. unbind clears every bound field and
 * may be called only once.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view7f090077;

  private View view7f090137;

  private View view7f090181;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout or the view has another
    // type, and the message uses the given description to name the field.
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.switchstatus = Utils.findRequiredViewAsType(source, R.id.switchstatus, "field 'switchstatus'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f090137 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.img_link = Utils.findRequiredViewAsType(source, R.id.img_link, "field 'img_link'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_verizon = Utils.findRequiredViewAsType(source, R.id.tv_verizon, "field 'tv_verizon'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", ImageView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'retry'");
    target.btn_retry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_avatar = null;
    target.switchstatus = null;
    target.img_back = null;
    target.img_link = null;
    target.tv_name = null;
    target.tv_verizon = null;
    target.check = null;
    target.logout = null;
    target.noNetworkLayout = null;
    target.btn_retry = null;
    target.mRecyclerView = null;

    // Removing the listeners means the views no longer hold references to the activity after
    // unbinding.
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
