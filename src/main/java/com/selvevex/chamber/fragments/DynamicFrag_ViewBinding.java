/*
 * Binds the views of DynamicFrag from an inflated layout: a list, a no-network layout and a retry
 * button. A debouncing click listener on the button calls reloadData. unbind reverses this by
 * clearing the three fields and detaching the listener. A second unbind call throws, because the
 * target reference is gone.
 */
package com.selvevex.chamber.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class DynamicFrag_ViewBinding implements Unbinder {
    private DynamicFrag target;

    /**
     * Keeps the retry button so that unbind can remove its click listener after the fragment's
     * fields are cleared.
     */
    private View view7f090077;

    public DynamicFrag_ViewBinding(final DynamicFrag target, View source) {
        this.target = target;

        View view;
        target.recyclerViewnew = Utils.findRequiredViewAsType(source, R.id.recyclerViewnew, "field 'recyclerViewnew'", ListView.class);
        target.noNetworkLayout = Utils.findRequiredView(source, R.id.layout_no_network, "field 'noNetworkLayout'");
        // The button is found once as a plain View and then cast. The same object both fills the
        // field and carries the reloadData listener.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'reloadData'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        view7f090077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadData();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicFrag target = this.target;
        // The reference is nulled before the fields are cleared, so any later call hits this check
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewnew = null;
        target.noNetworkLayout = null;
        target.btnRetry = null;

        view7f090077.setOnClickListener(null);
        view7f090077 = null;
    }
}
