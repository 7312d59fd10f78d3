/*
 * Binds SponsorsActivity's annotated fields to the views under a root view and attaches click
 * listeners that call profile, goBack and reloadData, then undoes all of it in unbind. Every
 * lookup is required, so a layout that lacks any of these ids fails at construction with a message
 * naming the field. The three clickable views are also kept in fields of their own so unbind can
 * detach their listeners.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class SponsorsActivity_ViewBinding implements Unbinder {
    private SponsorsActivity target;

    private View view7f090135;

    private View view7f090134;

    private View view7f090077;

    public SponsorsActivity_ViewBinding(SponsorsActivity target) {
        // With no root given, the window's decor view is used, so the lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SponsorsActivity_ViewBinding(final SponsorsActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click target; castView then checks the view's
        // type.
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
        target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
        view7f090135 = view;
        // The debouncing listener drops a rapid second click and passes the first on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgBack' and method 'goBack'");
        target.imgBack = Utils.castView(view, R.id.img_arrow, "field 'imgBack'", ImageView.class);
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        // Kept as a plain View, so there is no cast and no type check.
        target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'reloadData'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        view7f090077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadData();
            }
        });
        target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    }

    @Override
    public void unbind() {
        SponsorsActivity target = this.target;
        // Clearing target first makes a second unbind call throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_avatar = null;
        target.mRecyclerView = null;
        target.mPullToRefresh = null;
        target.imgBack = null;
        target.tvHeader = null;
        target.noNetworkLayout = null;
        target.progress = null;
        target.btnRetry = null;
        target.searchedit = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f090077.setOnClickListener(null);
        view7f090077 = null;
    }
}
