/*
 * Looks up each of AgendaDetailActivity's views by id under a root view and stores it in the
 * activity's matching field, then hooks five clickable views to the activity's methods. The
 * one-argument constructor searches the window's decor view, so binding only works once the layout
 * is set. The five listener views are also kept in this object's own fields, so unbind can remove
 * their listeners after the activity's fields have been nulled. unbind works once; a second call
 * throws.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Connects AgendaDetailActivity's annotated fields and click methods to views in its layout. unbind
 * undoes both.
 */
public class AgendaDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind is detected.
   */
  private AgendaDetailActivity target;

  /**
   * Kept so unbind can detach the listener even after the activity's field for the same view is
   * nulled; the next four fields serve the same purpose.
   */
  private View btnEntercodeView;

  private View btnTakesurveyView;

  /**
   * backBtn has no field on the activity, so this is the only reference to it that unbind can
   * reach.
   */
  private View backBtnView;

  private View minusView;

  private View plusView;

  @UiThread
  public AgendaDetailActivity_ViewBinding(AgendaDetailActivity target) {
    // Searches the whole window, so it must run after setContentView, or every required lookup
    // below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgendaDetailActivity_ViewBinding(final AgendaDetailActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that gets both a field and a click method.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type. A layout missing any of these ids therefore fails at bind time
    // rather than later with a null.
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_speakers = Utils.findRequiredViewAsType(source, R.id.tv_speakers, "field 'tv_speakers'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sponcers = Utils.findRequiredViewAsType(source, R.id.tv_sponcers, "field 'tv_sponcers'", TextView.class);
    // A view bound to both a field and a method is found once untyped, cast for the field,
    // remembered for unbind and then given a listener. The description names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'addAgenda'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", ImageView.class);
    plusView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's event has been
    // fully handled, so a quick double tap on plus calls addAgenda once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAgenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'removeAgenda'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeAgenda();
      }
    });
    target.sponcerImage = Utils.findRequiredViewAsType(source, R.id.sponcerImage, "field 'sponcerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_entercode, "field 'btn_entercode' and method 'enterCode'");
    target.btn_entercode = Utils.castView(view, R.id.btn_entercode, "field 'btn_entercode'", Button.class);
    btnEntercodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_takesurvey, "field 'btn_takesurvey' and method 'takeSurvey'");
    target.btn_takesurvey = Utils.castView(view, R.id.btn_takesurvey, "field 'btn_takesurvey'", Button.class);
    btnTakesurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeSurvey();
      }
    });
    target.speakerView = Utils.findRequiredViewAsType(source, R.id.speakerView, "field 'speakerView'", RecyclerView.class);
    target.registerLinkView = Utils.findRequiredViewAsType(source, R.id.registerLinkView, "field 'registerLinkView'", RecyclerView.class);
    target.agendaDocumentsView = Utils.findRequiredViewAsType(source, R.id.agendaDocumentsView, "field 'agendaDocumentsView'", RecyclerView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImage'", ImageView.class);
    target.tv_weblinks = Utils.findRequiredViewAsType(source, R.id.tv_weblinks, "field 'tv_weblinks'", TextView.class);
    target.tv_presentation = Utils.findRequiredViewAsType(source, R.id.tv_presentation, "field 'tv_presentation'", TextView.class);
    target.code_surveyLayout = Utils.findRequiredViewAsType(source, R.id.code_surveyLayout, "field 'code_surveyLayout'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.viewMore, "field 'viewMore'", TextView.class);
    target.descriptionlayout = Utils.findRequiredViewAsType(source, R.id.descriptionlayout, "field 'descriptionlayout'", LinearLayout.class);
    target.speakerLayout = Utils.findRequiredViewAsType(source, R.id.speakerLayout, "field 'speakerLayout'", LinearLayout.class);
    target.sponcerLayout = Utils.findRequiredViewAsType(source, R.id.sponcerLayout, "field 'sponcerLayout'", LinearLayout.class);
    target.weblinksLayout = Utils.findRequiredViewAsType(source, R.id.weblinksLayout, "field 'weblinksLayout'", LinearLayout.class);
    target.presentationLayout = Utils.findRequiredViewAsType(source, R.id.presentationLayout, "field 'presentationLayout'", LinearLayout.class);
    target.speakerMain = Utils.findRequiredViewAsType(source, R.id.speakerMain, "field 'speakerMain'", LinearLayout.class);
    target.linearimagelayout = Utils.findRequiredViewAsType(source, R.id.linearimagelayout, "field 'linearimagelayout'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // backBtn is bound only for its click, so nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'goBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a repeated call reaches the exception
    // instead of touching the views again.
    AgendaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected even if the activity outlives
    // them.
    target.tv_location = null;
    target.tv_date = null;
    target.tv_speakers = null;
    target.tv_duration = null;
    target.tv_time = null;
    target.tv_sponcers = null;
    target.plus = null;
    target.minus = null;
    target.sponcerImage = null;
    target.btn_entercode = null;
    target.btn_takesurvey = null;
    target.speakerView = null;
    target.registerLinkView = null;
    target.agendaDocumentsView = null;
    target.headerImage = null;
    target.tv_weblinks = null;
    target.tv_presentation = null;
    target.code_surveyLayout = null;
    target.tv_count = null;
    target.description = null;
    target.viewMore = null;
    target.descriptionlayout = null;
    target.speakerLayout = null;
    target.sponcerLayout = null;
    target.weblinksLayout = null;
    target.presentationLayout = null;
    target.speakerMain = null;
    target.linearimagelayout = null;
    target.tv_address = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    btnEntercodeView.setOnClickListener(null);
    btnEntercodeView = null;
    btnTakesurveyView.setOnClickListener(null);
    btnTakesurveyView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
