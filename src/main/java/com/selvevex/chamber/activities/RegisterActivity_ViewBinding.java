/*
 * Fills RegisterActivity's form fields, radio controls and layout sections from the views under a
 * root view, and wires four click targets. The button calls registerProfile, the arrow calls
 * finishActivity, the profile image calls uploadPic and the terms text calls OpenWEbView. Views
 * that take clicks are cast once for the activity field and kept again in this binding, so unbind
 * can remove their listeners. unbind first nulls target, then each activity field, then the
 * listeners. A second unbind therefore throws.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects RegisterActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; nulled by unbind, which marks the binding as spent.
   */
  private RegisterActivity target;

  /**
   * These four views carry the click listeners that unbind detaches.
   */
  private View imgArrowView;

  private View termsView;

  private View profileView;

  private View btnRegisterView;

  /**
   * The window's decor view is the root, so the content view must be set before this runs.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw IllegalStateException whose
    // message quotes the field name.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'registerProfile'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // The debounced listener ignores a tap that arrives before the previous one is handled, so one
    // double tap cannot call registerProfile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerProfile();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    // The id is img_arrow but the field is imgBack, so the message and cast name the field, while
    // this binding stores the view as imgArrowView.
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgBack' and method 'finishActivity'");
    target.imgBack = Utils.castView(view, R.id.img_arrow, "field 'imgBack'", ImageView.class);
    imgArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.radio_grp_one = Utils.findRequiredViewAsType(source, R.id.radio_grp_one, "field 'radio_grp_one'", RadioGroup.class);
    target.radio_grp_two = Utils.findRequiredViewAsType(source, R.id.radio_grp_two, "field 'radio_grp_two'", RadioGroup.class);
    // chkYes and chkNo are RadioButtons bound by their own ids, apart from the two RadioGroups
    // above.
    target.chkYes = Utils.findRequiredViewAsType(source, R.id.chkYes, "field 'chkYes'", RadioButton.class);
    target.chkNo = Utils.findRequiredViewAsType(source, R.id.chkNo, "field 'chkNo'", RadioButton.class);
    target.yes_text = Utils.findRequiredViewAsType(source, R.id.yes_text, "field 'yes_text'", RelativeLayout.class);
    target.yes_layout = Utils.findRequiredViewAsType(source, R.id.yes_layout, "field 'yes_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'uploadPic'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", ImageView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPic();
      }
    });
    // The terms text is both a field and a click target, so it is found once, cast, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'OpenWEbView'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenWEbView();
      }
    });
    // career is bound last and has no click handler.
    target.career = Utils.findRequiredViewAsType(source, R.id.career, "field 'career'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Rejects a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etCompanyName = null;
    target.etTitle = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnRegister = null;
    target.tvHeader = null;
    target.imgBack = null;
    target.radio_grp_one = null;
    target.radio_grp_two = null;
    target.chkYes = null;
    target.chkNo = null;
    target.yes_text = null;
    target.yes_layout = null;
    target.profile = null;
    target.terms = null;
    target.career = null;

    // Detaching listeners lets the views drop the anonymous classes, which capture the activity.
    imgArrowView.setOnClickListener(null);
    imgArrowView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
