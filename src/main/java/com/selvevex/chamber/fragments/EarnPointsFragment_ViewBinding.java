/*
 * Looks up nine views of EarnPointsFragment by id, checks each view's type, and assigns each to
 * its matching field. unbind nulls the same nine fields. There are no click handlers, so the
 * binding keeps only the target reference, and clearing that makes a repeat unbind throw.
 */
package com.selvevex.chamber.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class EarnPointsFragment_ViewBinding implements Unbinder {
    private EarnPointsFragment target;

    public EarnPointsFragment_ViewBinding(EarnPointsFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed: a missing id or a view of another class fails at once
        // with an exception that names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
        target.userlayout = Utils.findRequiredViewAsType(source, R.id.userlayout, "field 'userlayout'", RelativeLayout.class);
        target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
        target.tv_sno = Utils.findRequiredViewAsType(source, R.id.tv_sno, "field 'tv_sno'", TextView.class);
        target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
        target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    }

    @Override
    public void unbind() {
        EarnPointsFragment target = this.target;
        // The target is dropped first, so a second unbind is reported instead of silently nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without keeping references to it.
        // Code that runs after this must not use them.
        target.mRecyclerView = null;
        target.mPullToRefresh = null;
        target.userlayout = null;
        target.img_top = null;
        target.tv_sno = null;
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_organization = null;
        target.tv_points = null;
    }
}
