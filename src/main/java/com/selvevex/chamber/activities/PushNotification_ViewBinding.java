/*
 * Connects PushNotification's annotated fields and click methods to views found under a source
 * view, and releases them on unbind. ButterKnife.bind(this) in PushNotification.onCreate reaches
 * this class through the one-argument constructor, which searches the window's decor view. The
 * back and retry views are kept in private fields so their listeners can be detached once the
 * target's fields are cleared.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class PushNotification_ViewBinding implements Unbinder {
  private PushNotification target;

  /**
   * Each holds a clickable view only so unbind can remove its listener.
   */
  private View view7f090137;

  private View view7f090077;

  public PushNotification_ViewBinding(PushNotification target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushNotification_ViewBinding(final PushNotification target, View source) {
    this.target = target;

    View view;
    // A missing img_back or a non-ImageView view at that id stops binding with an exception naming
    // both the field and goBack.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    // Clicking retry calls retry(), which repeats the connectivity check and request.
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

  /**
   * A second call throws because target is cleared on the first.
   */
  @Override
  public void unbind() {
    PushNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_header = null;
    target.noNetworkLayout = null;
    target.btn_retry = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
