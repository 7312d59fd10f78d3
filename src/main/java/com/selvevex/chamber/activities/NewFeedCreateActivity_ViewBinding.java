/*
 * Binds the feed-post screen's views to fields of NewFeedCreateActivity and routes their clicks to
 * its handlers. The constructor resolves each id under a root view; views that also take clicks
 * are cast once for the field and then given a listener. Those clicks reach tagAgenda, goBack,
 * reloadData, Camera, CancelImage, galary and publishfeed. Each clickable view is also kept in a
 * field here so unbind can detach its listener. unbind nulls every activity field first and then
 * releases the listeners, and works only once.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects NewFeedCreateActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class NewFeedCreateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private NewFeedCreateActivity target;

  /**
   * Each of these seven views holds one click listener set in the constructor, and unbind clears
   * the listener through this field.
   */
  private View btnRetryView;

  private View imgFinishView;

  private View publishView;

  private View cameraView;

  private View galaryView;

  private View cancelView;

  private View tvTagView;

  /**
   * Searches the whole window through its decor view, so call it after the activity's content view
   * is set.
   */
  @UiThread
  public NewFeedCreateActivity_ViewBinding(NewFeedCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFeedCreateActivity_ViewBinding(final NewFeedCreateActivity target, View source) {
    this.target = target;

    View view;
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The tag view serves both as a field and as a click target, so it is looked up once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tv_tag' and method 'tagAgenda'");
    target.tv_tag = Utils.castView(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagAgenda();
      }
    });
    // Lookups that fail, either because the id is absent or because the view is of another type,
    // throw IllegalStateException with the quoted field name in the message.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.imagelayout = Utils.findRequiredViewAsType(source, R.id.imagelayout, "field 'imagelayout'", RelativeLayout.class);
    target.selectedimg = Utils.findRequiredViewAsType(source, R.id.selectedimg, "field 'selectedimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish' and method 'goBack'");
    target.img_finish = Utils.castView(view, R.id.img_finish, "field 'img_finish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'reloadData'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    // The debounced listener drops a second tap that arrives before the first is handled, so
    // reloadData is not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera, "field 'camera' and method 'Camera'");
    target.camera = Utils.castView(view, R.id.camera, "field 'camera'", ImageButton.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'CancelImage'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageButton.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CancelImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.galary, "field 'galary' and method 'galary'");
    target.galary = Utils.castView(view, R.id.galary, "field 'galary'", ImageButton.class);
    galaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.galary();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'publishfeed'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", Button.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishfeed();
      }
    });
    // noNetworkLayout is stored as a plain View, with no cast, so any view type with this id fits.
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
  }

  @Override
  public void unbind() {
    NewFeedCreateActivity target = this.target;
    // Fails fast on a repeated call, because target was already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_avatar = null;
    target.tv_name = null;
    target.tv_tag = null;
    target.note = null;
    target.count = null;
    target.imagelayout = null;
    target.selectedimg = null;
    target.img_finish = null;
    target.btnRetry = null;
    target.camera = null;
    target.cancel = null;
    target.galary = null;
    target.publish = null;
    target.noNetworkLayout = null;

    // Detaching the listeners releases the anonymous classes, which hold the activity.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galaryView.setOnClickListener(null);
    galaryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    tvTagView.setOnClickListener(null);
    tvTagView = null;
  }
}
