/*
 * Links LeaderBoardFragment's fields to views found under a root view and wires three click
 * listeners to the fragment's click methods; unbind reverses both steps. Every lookup is required,
 * so a missing id or a wrong view type throws, with the quoted field description in the message.
 * The views that carry click listeners are kept in fields only so that unbind can detach those
 * listeners.
 */
package com.selvevex.chamber.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses it as the guard against a second call.
     */
    private LeaderBoardFragment target;

    /**
     * These hold the three clickable views, used by unbind to remove their listeners.
     */
    private View view2131296930;
    private View view2131296952;
    private View view2131296565;

    @UiThread
    public LeaderBoardFragment_ViewBinding(final LeaderBoardFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The lookup and the cast are separate steps so the same view becomes both the field and
        // the click source; the description names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_Ranking, "field 'tvRanking' and method 'goToRankingFragment'");
        target.tvRanking = Utils.castView(view, R.id.tv_Ranking, "field 'tvRanking'", TextView.class);
        view2131296930 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so one tap triggers one tab change.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRankingFragment();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_earnpoints, "field 'tvEarnPoints' and method 'goToEarnPointsFragment'");
        target.tvEarnPoints = Utils.castView(view, R.id.tv_earnpoints, "field 'tvEarnPoints'", TextView.class);
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToEarnPointsFragment();
            }
        });
        // These are plain View fields, so no cast is needed.
        target.viewRanking = Utils.findRequiredView(source, R.id.view1, "field 'viewRanking'");
        target.viewEarnPoints = Utils.findRequiredView(source, R.id.view2, "field 'viewEarnPoints'");
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'profile'");
        target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
        view2131296565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile();
            }
        });
        target.userlayout = Utils.findRequiredViewAsType(source, R.id.userlayout, "field 'userlayout'", RelativeLayout.class);
        target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
        target.tv_sno = Utils.findRequiredViewAsType(source, R.id.tv_sno, "field 'tv_sno'", TextView.class);
        target.img_avatarn = Utils.findRequiredViewAsType(source, R.id.img_avatarn, "field 'img_avatarn'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
        target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
        target.tv_text_points = Utils.findRequiredViewAsType(source, R.id.tv_text_points, "field 'tv_text_points'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaderBoardFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views after unbind.
        target.mViewPager = null;
        target.tvRanking = null;
        target.tvEarnPoints = null;
        target.viewRanking = null;
        target.viewEarnPoints = null;
        target.img_avatar = null;
        target.userlayout = null;
        target.img_top = null;
        target.tv_sno = null;
        target.img_avatarn = null;
        target.tv_name = null;
        target.tv_organization = null;
        target.tv_points = null;
        target.tv_text_points = null;

        // Removing the listeners means the views no longer reference the fragment through their
        // click handlers.
        view2131296930.setOnClickListener(null);
        view2131296930 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
    }
}
