/*
 * Connects a ProfileActivity's fields to views found under a source view and routes clicks on the
 * back, attending, activity and logout views to the matching activity methods. Each required view
 * is located by id and cast to its field's type; a missing or wrongly typed view stops
 * construction with an exception naming the field. Clickable views are also kept in private fields
 * so unbind can detach their listeners, and unbind throws if it is called a second time.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * These view fields hold the four clickable views only for listener removal in unbind.
   */
  private View view7f090137;

  private View view7f0902a9;

  private View view7f0902a3;

  private View view7f090181;

  /**
   * Binds against the activity window's decor view, covering the whole content tree.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.switchstatus = Utils.findRequiredViewAsType(source, R.id.switchstatus, "field 'switchstatus'", SwitchCompat.class);
    // One lookup both fills img_back and attaches the goBack click handler, so the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.img_link = Utils.findRequiredViewAsType(source, R.id.img_link, "field 'img_link'", ImageView.class);
    // tv_name is cast to EditText, so the view at this id must be an EditText or a subclass, or
    // binding fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_verizon = Utils.findRequiredViewAsType(source, R.id.tv_verizon, "field 'tv_verizon'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_attending, "field 'tv_attending' and method 'goToAttending'");
    target.tv_attending = Utils.castView(view, R.id.tv_attending, "field 'tv_attending'", TextView.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAttending();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'goToActivityFragment'");
    target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToActivityFragment();
      }
    });
    // viewAttending and view2 take the views as plain View with no type check.
    target.viewAttending = Utils.findRequiredView(source, R.id.view1, "field 'viewAttending'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    // The field and the click method share the name logout; the listener calls the method, not the
    // field.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", ImageView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  /**
   * Nulling this.target first makes a second unbind throw rather than clear an already released
   * activity.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_avatar = null;
    target.switchstatus = null;
    target.img_back = null;
    target.img_link = null;
    target.tv_name = null;
    target.tv_verizon = null;
    target.edit = null;
    target.mViewPager = null;
    target.tv_attending = null;
    target.tv_activity = null;
    target.viewAttending = null;
    target.view2 = null;
    target.check = null;
    target.noNetworkLayout = null;
    target.logout = null;

    // Detaching each listener removes the captured target reference held by the view.
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
  }
}
