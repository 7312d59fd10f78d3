/*
 * Finds the fragment's views in its inflated layout and writes them straight into the fragment's
 * package-visible fields. It also attaches click listeners that forward to the fragment's handler
 * methods, and unbind reverses all of this. Each lookup goes through Utils, which fails
 * construction if an id is missing or the view has the wrong type. Every clickable row is also
 * kept in a field of its own so its listener can be detached later. unbind may be called only
 * once: target is set to null, so a second call throws.
 */
package com.selvevex.chamber.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Binds the views of {@link MoreFragment} and its click handlers.
 */
public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, where null marks the bindings as cleared.
     */
    private MoreFragment target;

    /**
     * Each of these nine fields holds one clickable row so that unbind can remove its listener.
     * Rows that are bound without a handler get no such field.
     */
    private View view2131296632;
    private View view2131296630;
    private View view2131296629;
    private View view2131296634;
    private View view2131296628;
    private View view2131296633;
    private View view2131296631;
    private View view2131296635;
    private View view2131296627;

    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        // Reused for each clickable row: it is found once, cast into the fragment's field, saved
        // in its own field and then given its listener.
        View view;
        // The alert row is bound without a listener, so this binding does nothing when it is
        // tapped.
        target.layoutAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'layoutAlert'", LinearLayout.class);
        // The description string names both the field and the method, so the error raised for a
        // missing id says which ones it was needed for.
        view = Utils.findRequiredView(source, R.id.ll_people, "field 'layoutPeople' and method 'goToPeopleActivity'");
        target.layoutPeople = Utils.castView(view, R.id.ll_people, "field 'layoutPeople'", LinearLayout.class);
        view2131296632 = view;
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first one's re-enable has run on the main thread, so a quick double tap starts the
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToPeopleActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_messages, "field 'layoutMessages' and method 'messagesScreen'");
        target.layoutMessages = Utils.castView(view, R.id.ll_messages, "field 'layoutMessages'", LinearLayout.class);
        view2131296630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messagesScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_map, "field 'layoutMap' and method 'goWebView'");
        target.layoutMap = Utils.castView(view, R.id.ll_map, "field 'layoutMap'", LinearLayout.class);
        view2131296629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWebView();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sponsors, "field 'layoutSponsors' and method 'goToSponsorsActivity'");
        target.layoutSponsors = Utils.castView(view, R.id.ll_sponsors, "field 'layoutSponsors'", LinearLayout.class);
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSponsorsActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "field 'layoutLogout' and method 'logout'");
        target.layoutLogout = Utils.castView(view, R.id.ll_logout, "field 'layoutLogout'", LinearLayout.class);
        view2131296628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selectevent, "field 'll_selectevent' and method 'select_event'");
        target.ll_selectevent = Utils.castView(view, R.id.ll_selectevent, "field 'll_selectevent'", LinearLayout.class);
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_event();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notification, "field 'll_notification' and method 'notificationScreen'");
        target.ll_notification = Utils.castView(view, R.id.ll_notification, "field 'll_notification'", LinearLayout.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notificationScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_survey, "field 'll_survey' and method 'goSurveyWebView'");
        target.ll_survey = Utils.castView(view, R.id.ll_survey, "field 'll_survey'", LinearLayout.class);
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSurveyWebView();
            }
        });
        // The text labels take no listeners, but they are still required, so a missing id fails
        // the whole constructor.
        target.tvtAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvtAlert'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.tvMessages = Utils.findRequiredViewAsType(source, R.id.tv_messages, "field 'tvMessages'", TextView.class);
        target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
        target.tvSponsors = Utils.findRequiredViewAsType(source, R.id.tv_sponsors, "field 'tvSponsors'", TextView.class);
        target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        target.tvSelectevent = Utils.findRequiredViewAsType(source, R.id.tv_selectevent, "field 'tvSelectevent'", TextView.class);
        target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
        target.tv_survey = Utils.findRequiredViewAsType(source, R.id.tv_survey, "field 'tv_survey'", TextView.class);
        // Each lookup stands on its own, so the badge row being bound after the labels does not
        // change the result.
        view = Utils.findRequiredView(source, R.id.ll_digital_badge, "field 'll_digital_badge' and method 'digitalbadge'");
        target.ll_digital_badge = Utils.castView(view, R.id.ll_digital_badge, "field 'll_digital_badge'", LinearLayout.class);
        view2131296627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.digitalbadge();
            }
        });
        target.tv_digital_badge = Utils.findRequiredViewAsType(source, R.id.tv_digital_badge, "field 'tv_digital_badge'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so the null check throws
        // on any later call.
        MoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field releases the fragment's hold on the old view tree after its
        // views are gone.
        target.layoutAlert = null;
        target.layoutPeople = null;
        target.layoutMessages = null;
        target.layoutMap = null;
        target.layoutSponsors = null;
        target.layoutLogout = null;
        target.ll_selectevent = null;
        target.ll_notification = null;
        target.ll_survey = null;
        target.tvtAlert = null;
        target.tvPeople = null;
        target.tvMessages = null;
        target.tvMap = null;
        target.tvSponsors = null;
        target.tvLogout = null;
        target.tvSelectevent = null;
        target.tvNotification = null;
        target.tv_survey = null;
        target.ll_digital_badge = null;
        target.tv_digital_badge = null;

        // Each listener is an inner class that keeps a reference to the fragment, so it is removed
        // from its row before the row reference is dropped.
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
        view2131296629.setOnClickListener(null);
        view2131296629 = null;
        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
    }
}
