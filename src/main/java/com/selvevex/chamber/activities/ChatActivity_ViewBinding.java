/*
 * Connects ChatActivity's view fields to the views of its layout and wires the back and send
 * buttons to goBack and SendMessage. unbind undoes all of it. The one-argument constructor looks
 * up views in the window's decor view, so setContentView must have run first. Each required lookup
 * fails at bind time if its id is missing from the layout.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View imgBackView;

  private View sendImageView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two clickable views are kept in fields so that unbind can detach their listeners later.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.typeMessagelayout = Utils.findRequiredViewAsType(source, R.id.typeMessagelayout, "field 'typeMessagelayout'", LinearLayout.class);
    target.img_pin = Utils.findRequiredViewAsType(source, R.id.img_pin, "field 'img_pin'", ImageView.class);
    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'SendMessage'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendImageView = view;
    // The clicked view is passed on as SendMessage's View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SendMessage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target is cleared first, so unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_avatar = null;
    target.img_back = null;
    target.header = null;
    target.tv_header = null;
    target.listView = null;
    target.typeMessagelayout = null;
    target.img_pin = null;
    target.typetext = null;
    target.send = null;

    // Removing the listeners drops the references they hold to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    sendImageView.setOnClickListener(null);
    sendImageView = null;
  }
}
