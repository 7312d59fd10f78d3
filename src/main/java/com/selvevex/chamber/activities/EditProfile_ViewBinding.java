/*
 * Binds the EditProfile views: the constructor finds each required view by id in a source view,
 * assigns it to the activity's field and wires click listeners to goBack, uploadPic and
 * updateProfile. unbind nulls those fields and removes the listeners, and can run only once per
 * binding.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class EditProfile_ViewBinding implements Unbinder {
    private EditProfile target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f090134;

    private View view7f090135;

    private View view7f09007a;

    public EditProfile_ViewBinding(EditProfile target) {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditProfile_ViewBinding(final EditProfile target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description text is
        // used in that exception's message.
        view = Utils.findRequiredView(source, R.id.img_arrow, "field 'img_arrow' and method 'goBack'");
        target.img_arrow = Utils.castView(view, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
        view7f090134 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar' and method 'uploadPic'");
        target.img_avatar = Utils.castView(view, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
        view7f090135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadPic();
            }
        });
        target.tv_fname = Utils.findRequiredViewAsType(source, R.id.tv_fname, "field 'tv_fname'", TextView.class);
        target.tv_lname = Utils.findRequiredViewAsType(source, R.id.tv_lname, "field 'tv_lname'", TextView.class);
        target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
        target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'updateProfile'");
        target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateProfile();
            }
        });
    }

    @Override
    public void unbind() {
        EditProfile target = this.target;
        // A second unbind throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_arrow = null;
        target.tv_header = null;
        target.img_avatar = null;
        target.tv_fname = null;
        target.tv_lname = null;
        target.tv_companyname = null;
        target.tv_title = null;
        target.et_first_name = null;
        target.et_last_name = null;
        target.et_company_name = null;
        target.et_title = null;
        target.btn_update = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
    }
}
