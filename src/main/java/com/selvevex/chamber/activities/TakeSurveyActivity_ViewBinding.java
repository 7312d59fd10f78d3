/*
 * Connects TakeSurveyActivity's annotated view fields and click methods to views found under a
 * root view, and undoes this in unbind. The submit button and back image are also kept in this
 * class's own fields, so unbind can detach their click listeners after clearing the activity's
 * references.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;
import com.selvevex.chamber.views.NonScrollListView;

public class TakeSurveyActivity_ViewBinding implements Unbinder {
  private TakeSurveyActivity target;

  /**
   * These two fields hold the submit and back views so that unbind can remove their listeners.
   */
  private View view7f090078;

  private View view7f090137;

  public TakeSurveyActivity_ViewBinding(TakeSurveyActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public TakeSurveyActivity_ViewBinding(final TakeSurveyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a renamed
    // layout id breaks binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submitSurvey'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f090078 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling submitSurvey.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSurvey();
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
    target.tv_survey = Utils.findRequiredViewAsType(source, R.id.tv_survey, "field 'tv_survey'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'questionLayout'", LinearLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", NonScrollListView.class);
  }

  @Override
  public void unbind() {
    TakeSurveyActivity target = this.target;
    // unbind may run only once; target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.img_back = null;
    target.tv_survey = null;
    target.tv_text = null;
    target.et_code = null;
    target.questionLayout = null;
    target.questionList = null;

    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}
