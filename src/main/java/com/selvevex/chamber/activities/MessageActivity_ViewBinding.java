/*
 * Wires MessageActivity's annotated fields and click handlers: each view is looked up by id under
 * the given root, checked against its declared type and stored on the activity. The four clickable
 * views get listeners that call the activity's handler methods. Those views are also kept here, so
 * unbind can detach their listeners and clear every field, after which this binding cannot be used
 * again.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewTvUsers;
  private View viewTvExhibitors;
  private View viewSearch;
  private View viewBtnRetry;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The activity form binds against the window's decor view, so each id is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_users, "field 'tv_users' and method 'goToUsersFragment'");
    target.tv_users = Utils.castView(view, R.id.tv_users, "field 'tv_users'", TextView.class);
    viewTvUsers = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the tab
    // handler and its load only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToUsersFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exhibitors, "field 'tv_exhibitors' and method 'goToExhibitorsFragment'");
    target.tv_exhibitors = Utils.castView(view, R.id.tv_exhibitors, "field 'tv_exhibitors'", TextView.class);
    viewTvExhibitors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToExhibitorsFragment();
      }
    });
    // view1 and view2 are declared as plain View, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'searchEction'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEction();
      }
    });
    target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'reloadData'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.mViewPager = null;
    target.tv_users = null;
    target.tv_exhibitors = null;
    target.view1 = null;
    target.view2 = null;
    target.searchView = null;
    target.img_avatar = null;
    target.search = null;
    target.noNetworkLayout = null;
    target.btnRetry = null;

    // Listeners are cleared through the stored views, because the target fields were set to null
    // above.
    viewTvUsers.setOnClickListener(null);
    viewTvUsers = null;
    viewTvExhibitors.setOnClickListener(null);
    viewTvExhibitors = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
