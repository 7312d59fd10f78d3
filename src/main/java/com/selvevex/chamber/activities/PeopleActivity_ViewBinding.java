/*
 * Connects a PeopleActivity's view fields to views found in a layout tree, sends clicks on five of
 * those views to activity methods, and undoes all of it on unbind. The constructor looks up each
 * required view by id under the source view, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps its own reference, so that unbind can detach the
 * listener after the target's fields are cleared. unbind may run only once after construction; a
 * second call throws IllegalStateException.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class PeopleActivity_ViewBinding implements Unbinder {
  private PeopleActivity target;

  /**
   * Each of these view fields holds one clickable view from the constructor, so unbind can still
   * reach it after nulling the matching target field.
   */
  private View view7f090135;

  private View view7f09021c;

  private View view7f09021d;

  private View view7f09021a;

  private View view7f090077;

  /**
   * The window's decor view is the search root, so ids are resolved across the whole window
   * content.
   */
  public PeopleActivity_ViewBinding(PeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleActivity_ViewBinding(final PeopleActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent under source or the view has another type, the lookup fails with an
    // exception; the quoted text names the field in that message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the field and the click method, so the description names both
    // bindings that need this view.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
    target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    view7f090135 = view;
    // The listener captures target, so the activity stays reachable from the view until unbind
    // clears it; the debouncing base suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_exhibitors, "field 'layoutExhibitors' and method 'goToExhibitorsFragment'");
    target.layoutExhibitors = Utils.castView(view, R.id.rl_exhibitors, "field 'layoutExhibitors'", RelativeLayout.class);
    view7f09021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToExhibitorsFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_speakers, "field 'layoutSpeakers' and method 'goToSpeakersFragment'");
    target.layoutSpeakers = Utils.castView(view, R.id.rl_speakers, "field 'layoutSpeakers'", RelativeLayout.class);
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSpeakersFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attendees, "field 'layoutAttendees' and method 'goToAttendeesFragment'");
    target.layoutAttendees = Utils.castView(view, R.id.rl_attendees, "field 'layoutAttendees'", RelativeLayout.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAttendeesFragment();
      }
    });
    target.tvExhibitors = Utils.findRequiredViewAsType(source, R.id.tv_exhibitors, "field 'tvExhibitors'", TextView.class);
    target.tvSpeakers = Utils.findRequiredViewAsType(source, R.id.tv_speakers, "field 'tvSpeakers'", TextView.class);
    target.tvAttendees = Utils.findRequiredViewAsType(source, R.id.tv_attendees, "field 'tvAttendees'", TextView.class);
    // These four fields are stored as plain View with no cast, so any view type at these ids
    // satisfies them.
    target.viewExhibitors = Utils.findRequiredView(source, R.id.view11, "field 'viewExhibitors'");
    target.viewSpeakers = Utils.findRequiredView(source, R.id.view2, "field 'viewSpeakers'");
    target.viewAttendees = Utils.findRequiredView(source, R.id.view3, "field 'viewAttendees'");
    target.viewother = Utils.findRequiredView(source, R.id.viewother, "field 'viewother'");
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    // The retry button is the only binding here that triggers reloadData.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'reloadData'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  /**
   * Clears the target reference before nulling fields, so a repeated call fails fast instead of
   * running on a detached activity.
   */
  @Override
  public void unbind() {
    PeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.img_avatar = null;
    target.img_arrow = null;
    target.layoutExhibitors = null;
    target.layoutSpeakers = null;
    target.layoutAttendees = null;
    target.tvExhibitors = null;
    target.tvSpeakers = null;
    target.tvAttendees = null;
    target.viewExhibitors = null;
    target.viewSpeakers = null;
    target.viewAttendees = null;
    target.viewother = null;
    target.noNetworkLayout = null;
    target.btnRetry = null;
    target.search = null;
    target.searchedit = null;
    target.tvHeader = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null at this point; this drops each anonymous listener's hold on the activity.
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
