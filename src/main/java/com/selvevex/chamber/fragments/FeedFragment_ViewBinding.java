/*
 * Binds six views of FeedFragment and wires the avatar to profile and the plus button to NewFeed
 * through debouncing click listeners. The two clickable views are kept in fields so unbind can
 * detach their listeners after clearing the fragment's view fields. A second unbind throws.
 */
package com.selvevex.chamber.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class FeedFragment_ViewBinding implements Unbinder {
    private FeedFragment target;

    /**
     * The avatar view, held only so unbind can remove its listener.
     */
    private View view7f090135;

    /**
     * The plus button view, held for the same reason.
     */
    private View view7f0901ee;

    public FeedFragment_ViewBinding(final FeedFragment target, View source) {
        this.target = target;

        View view;
        target.tv_feed = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tv_feed'", TextView.class);
        // Found as a plain View and then cast, so the same object fills the field and carries the
        // profile listener.
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
        target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
        view7f090135 = view;
        // The debouncing listener suppresses rapid repeat taps before calling the fragment's
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile();
            }
        });
        view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'NewFeed'");
        target.plus = Utils.castView(view, R.id.plus, "field 'plus'", ImageButton.class);
        view7f0901ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.NewFeed();
            }
        });
        target.recyclerViewnew = Utils.findRequiredViewAsType(source, R.id.recyclerViewnew, "field 'recyclerViewnew'", ListView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FeedFragment target = this.target;
        // The target is cleared first, so a repeat call fails here instead of touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feed = null;
        target.img_avatar = null;
        target.plus = null;
        target.recyclerViewnew = null;
        target.mPullToRefresh = null;
        target.progress = null;

        // The listeners are removed after the fields are cleared, because the held views are still
        // referenced here.
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
    }
}
