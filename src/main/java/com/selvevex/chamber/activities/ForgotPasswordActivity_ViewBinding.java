/*
 * Connects ForgotPasswordActivity's view fields to the views in its layout and sends taps on the
 * submit button to submit and taps on the back arrow to finishActivity. The constructor fills the
 * fields and keeps the two clickable views, so that unbind can later remove their listeners and
 * clear every reference. unbind may run only once.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder
{
  private ForgotPasswordActivity target;

  private View view2131296376;

  private View view2131296564;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is missing from source, so a layout without any of
    // these four ids breaks binding rather than leaving a field null.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296376 = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled,
    // which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgBack' and method 'finishActivity'");
    target.imgBack = Utils.castView(view, R.id.img_arrow, "field 'imgBack'", ImageView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnSubmit = null;
    target.imgBack = null;
    target.tvHeader = null;

    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
  }
}
