/*
 * Ties NoteListActivity's list, header, note field, retry button and back arrow to its layout and
 * routes clicks to goBack, retry and addNote. The constructor resolves each id under a root view
 * and stores the result in the activity's field. Each view that takes a click is also kept here,
 * so unbind can clear its listener after nulling the activity's fields. After one unbind the
 * binding is spent.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects NoteListActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class NoteListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks this to refuse a second call.
   */
  private NoteListActivity target;

  private View imgBackView;

  private View btnRetryView;

  private View sendView;

  /**
   * Uses the decor view, so lookups cover the whole window once the content view has been set.
   */
  @UiThread
  public NoteListActivity_ViewBinding(NoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The no-network layout is kept as a plain View, with no type check.
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'retry'");
    target.btn_retry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    btnRetryView = view;
    // Debounced, so a double tap on retry starts only one load.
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
    // The send button has only a handler and no activity field, so the binding's own sendView is
    // its only stored reference.
    view = Utils.findRequiredView(source, R.id.send, "method 'addNote'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNote();
      }
    });
  }

  @Override
  public void unbind() {
    NoteListActivity target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.noNetworkLayout = null;
    target.tv_header = null;
    target.et_note = null;
    target.btn_retry = null;
    target.img_back = null;

    // Clearing the listeners lets the views release the anonymous classes, which hold the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
