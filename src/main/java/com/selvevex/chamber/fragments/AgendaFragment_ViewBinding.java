/*
 * Wires four annotated AgendaFragment fields to views found in the given source view and routes
 * avatar clicks to profile(); unbind nulls those fields and detaches the click listener.
 */
package com.selvevex.chamber.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;
import com.google.android.material.tabs.TabLayout;

public class AgendaFragment_ViewBinding implements Unbinder {
  private AgendaFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View avatarView;

  @UiThread
  public AgendaFragment_ViewBinding(final AgendaFragment target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the source view or the view has the
    // wrong type.
    target.tv_agenda = Utils.findRequiredViewAsType(source, R.id.tv_agenda, "field 'tv_agenda'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
    target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so repeated taps do
    // not start several profile screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AgendaFragment target = this.target;
    // Clearing target makes a second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agenda = null;
    target.img_avatar = null;
    target.frame = null;
    target.tabLayout = null;

    // The listener is detached so the avatar view no longer holds a reference back to the
    // fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
