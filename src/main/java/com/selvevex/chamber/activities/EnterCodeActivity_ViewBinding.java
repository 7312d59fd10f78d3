/*
 * Connects EnterCodeActivity's annotated fields and click handlers to the views in its layout, and
 * later releases them. The constructor looks up each id in the given root view, assigns the cast
 * views to the activity's fields, and attaches listeners that call submitCode and goBack. unbind
 * reverses all of this, and it can run only once.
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

public class EnterCodeActivity_ViewBinding implements Unbinder {
  private EnterCodeActivity target;

  /**
   * These two views are held here, apart from the activity's fields, so unbind can still remove
   * their click listeners after it has nulled those fields.
   */
  private View view7f090078;

  private View view7f090137;

  public EnterCodeActivity_ViewBinding(EnterCodeActivity target) {
    // Searches from the window's decor view, so the activity's setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public EnterCodeActivity_ViewBinding(final EnterCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without
    // btn_submit fails at bind time and not on the first click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submitCode'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f090078 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, which limits double submissions from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  public void unbind() {
    EnterCodeActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.img_back = null;
    target.tv_code = null;
    target.tv_text = null;
    target.et_code = null;

    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}
