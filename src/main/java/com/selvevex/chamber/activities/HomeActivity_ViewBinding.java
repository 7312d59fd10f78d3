/*
 * Connects HomeActivity's view fields to its layout and sets up tap handlers for its navigation
 * views and its retry button. Each of the four destinations can be reached from two views, an
 * image and a text label, and both call the same HomeActivity method: goToFeed, goToAgenda,
 * goToLeaderboard or goToMore. The nine clickable views are kept in fields so that unbind can
 * remove their listeners after it has nulled every bound field of the target.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class HomeActivity_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until the first unbind; once it is null, any further unbind fails.
   */
  private HomeActivity target;

  private View view2131296572;

  private View view2131296563;

  private View view2131296577;

  private View view2131296580;

  private View view2131296375;

  private View view2131296901;

  private View view2131296900;

  private View view2131296902;

  private View view2131296903;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its typed field, kept in a field of its own and
    // given a listener. The cast reports the field name if the view at that id has a different
    // type.
    view = Utils.findRequiredView(source, R.id.img_feed, "field 'imgFeed' and method 'goToFeed'");
    target.imgFeed = Utils.castView(view, R.id.img_feed, "field 'imgFeed'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_agenda, "field 'imgAgenda' and method 'goToAgenda'");
    target.imgAgenda = Utils.castView(view, R.id.img_agenda, "field 'imgAgenda'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAgenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_leaderboard, "field 'imgLeaderboard' and method 'goToLeaderboard'");
    target.imgLeaderboard = Utils.castView(view, R.id.img_leaderboard, "field 'imgLeaderboard'", ImageView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLeaderboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'goToMore'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMore();
      }
    });
    // These three views get no listener. noNetworkLayout is kept as a plain View, so any view type
    // at that id binds.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    // The retry button calls reloadData on HomeActivity.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'reloadData'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    // textView2 pairs with imgFeed, since both call goToFeed, so tapping the label does the same
    // as tapping the icon.
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'goToFeed'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFeed();
      }
    });
    // The field named textView is the label paired with imgAgenda, and both call goToAgenda.
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'goToAgenda'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAgenda();
      }
    });
    // textView3 pairs with imgLeaderboard and textView4 with imgMore, in the same way.
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'goToLeaderboard'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLeaderboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'goToMore'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMore();
      }
    });
  }

  @Override
  public void unbind() {
    // The target's fields are cleared before the listeners are removed. The view references kept
    // in this class let the listeners be removed even after the target's fields are null.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFeed = null;
    target.imgAgenda = null;
    target.imgLeaderboard = null;
    target.imgMore = null;
    target.mViewPager = null;
    target.rootLayout = null;
    target.noNetworkLayout = null;
    target.btnRetry = null;
    target.textView2 = null;
    target.textView = null;
    target.textView3 = null;
    target.textView4 = null;

    // Removing each listener drops the anonymous listener's hold on target, so the activity is no
    // longer reachable through these views.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
