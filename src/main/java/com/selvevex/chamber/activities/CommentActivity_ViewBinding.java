/*
 * Finds CommentActivity's six bound views under a root view and wires img_back, btn_retry and send
 * to goBack, retry and sendComment. unbind nulls the fields and removes those three listeners; it
 * works once, and a second call throws.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects CommentActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View imgBackView;

  private View btnRetryView;

  /**
   * send has no field on the activity, so this is the only reference to it that unbind can reach.
   */
  private View sendView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // layout_no_network is bound as a plain View, so any view type under that id is accepted.
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'retry'");
    target.btn_retry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Bound for its click only. A layout without send fails here with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.send, "method 'sendComment'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noNetworkLayout = null;
    target.tv_header = null;
    target.et_comment = null;
    target.btn_retry = null;
    target.img_back = null;

    // Removing the listeners drops the views' references to the activity, which the listeners
    // capture.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
