/*
 * Binds the annotated fields and click handlers of ExhibitorDetailActivity. The constructor finds
 * each required view by id under the source view and casts it into the activity's field. For the
 * clickable views it also installs a listener that calls the matching activity method. unbind
 * reverses this by clearing the target, the fields and the listeners, and it works only once per
 * binding.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

/**
 * Keeps each clickable view in a field of its own so unbind can remove that view's listener after
 * the activity's fields have been cleared.
 */
public class ExhibitorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private ExhibitorDetailActivity target;

  private View websiteClickable;
  private View phoneClickable;
  private View submitClickable;
  private View linkedinClickable;
  private View pinClickable;
  private View twitterClickable;
  private View facebookClickable;
  private View finishClickable;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ExhibitorDetailActivity_ViewBinding(ExhibitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExhibitorDetailActivity_ViewBinding(final ExhibitorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, naming
    // both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.btn_visit_website, "field 'btnWebsite' and method 'visitWebsite'");
    target.btnWebsite = Utils.castView(view, R.id.btn_visit_website, "field 'btnWebsite'", Button.class);
    websiteClickable = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been processed on
    // the main thread, so a fast double tap calls visitWebsite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'Phone'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
    phoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'sendCode'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType,
    // and no view reference is kept for them here.
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.background_img = Utils.findRequiredViewAsType(source, R.id.background_img, "field 'background_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_soc, "field 'imgSoc' and method 'visitLinkedin'");
    target.imgSoc = Utils.castView(view, R.id.img_soc, "field 'imgSoc'", ImageView.class);
    linkedinClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitLinkedin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pin, "field 'imgPin' and method 'visiPinInterest'");
    target.imgPin = Utils.castView(view, R.id.img_pin, "field 'imgPin'", ImageView.class);
    pinClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiPinInterest();
      }
    });
    target.img_insta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'img_insta'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_twitter, "field 'img_twitter' and method 'visitTwitter'");
    target.img_twitter = Utils.castView(view, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    twitterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_facebook, "field 'img_facebook' and method 'visitFacebook'");
    target.img_facebook = Utils.castView(view, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    facebookClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitFacebook();
      }
    });
    // The close icon routes to goBack, which gives the same navigation as the activity's
    // onBackPressed.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'goBack'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    finishClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The remaining plain views are bound last, and the order of these lookups does not matter,
    // since each one depends only on the source view.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ecode = Utils.findRequiredViewAsType(source, R.id.ecode, "field 'ecode'", EditText.class);
    target.code_lay = Utils.findRequiredViewAsType(source, R.id.code_lay, "field 'code_lay'", LinearLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.contactLable = Utils.findRequiredViewAsType(source, R.id.contactLable, "field 'contactLable'", TextView.class);
    target.contactBooth = Utils.findRequiredViewAsType(source, R.id.contactBooth, "field 'contactBooth'", TextView.class);
    target.locationlayout = Utils.findRequiredViewAsType(source, R.id.locationlayout, "field 'locationlayout'", RelativeLayout.class);
    target.boothlayout = Utils.findRequiredViewAsType(source, R.id.boothlayout, "field 'boothlayout'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first call already nulled target.
   */
  @Override
  public void unbind() {
    ExhibitorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity stops holding view references after unbinding.
    target.btnWebsite = null;
    target.btnPhone = null;
    target.btnSubmit = null;
    target.img_avatar = null;
    target.background_img = null;
    target.imgSoc = null;
    target.imgPin = null;
    target.img_insta = null;
    target.img_twitter = null;
    target.img_facebook = null;
    target.imgFinish = null;
    target.tvDescription = null;
    target.tvName = null;
    target.ecode = null;
    target.code_lay = null;
    target.tv_location = null;
    target.contactLable = null;
    target.contactBooth = null;
    target.locationlayout = null;
    target.boothlayout = null;

    // Each stored clickable view drops its listener, so the views no longer hold callbacks into
    // the activity, and the reference is then cleared.
    websiteClickable.setOnClickListener(null);
    websiteClickable = null;
    phoneClickable.setOnClickListener(null);
    phoneClickable = null;
    submitClickable.setOnClickListener(null);
    submitClickable = null;
    linkedinClickable.setOnClickListener(null);
    linkedinClickable = null;
    pinClickable.setOnClickListener(null);
    pinClickable = null;
    twitterClickable.setOnClickListener(null);
    twitterClickable = null;
    facebookClickable.setOnClickListener(null);
    facebookClickable = null;
    finishClickable.setOnClickListener(null);
    finishClickable = null;
  }
}
