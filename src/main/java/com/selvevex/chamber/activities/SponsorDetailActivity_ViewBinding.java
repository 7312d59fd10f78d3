/*
 * Connects SponsorDetailActivity's view fields and click methods to the views of its layout.
 * Construction finds each id under the source view, casts the view to the field's type and assigns
 * it. For each of the eight clickable views, it also keeps the view in its own field and attaches
 * a debouncing listener that calls the matching activity method. unbind reverses this by nulling
 * the activity's fields and detaching those listeners, which is why the clickable views are held
 * here rather than read back from the activity.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;

public class SponsorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private SponsorDetailActivity target;

  private View viewWebsite;
  private View viewPhone;
  private View viewSubmit;
  private View viewLinkedin;
  private View viewPin;
  private View viewTwitter;
  private View viewFacebook;
  private View viewFinish;

  @UiThread
  public SponsorDetailActivity_ViewBinding(SponsorDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole content is searched. It must
    // run after setContentView, or the ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SponsorDetailActivity_ViewBinding(final SponsorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.btn_visit_website, "field 'btnWebsite' and method 'visitWebsite'");
    target.btnWebsite = Utils.castView(view, R.id.btn_visit_website, "field 'btnWebsite'", Button.class);
    viewWebsite = view;
    // The debouncing listener ignores a click that arrives before the previously posted click has
    // been handled, so a quick double tap on a button calls its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'Phone'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Phone();
      }
    });
    // Views with no click method are looked up and cast in one step and are not kept for unbind.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_soc, "field 'imgSoc' and method 'visitLinkedin'");
    target.imgSoc = Utils.castView(view, R.id.img_soc, "field 'imgSoc'", ImageView.class);
    viewLinkedin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitLinkedin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pin, "field 'imgPin' and method 'visiPinInterest'");
    target.imgPin = Utils.castView(view, R.id.img_pin, "field 'imgPin'", ImageView.class);
    viewPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiPinInterest();
      }
    });
    target.imgInsta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'imgInsta'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_twitter, "field 'img_twitter' and method 'visitTwitter'");
    target.img_twitter = Utils.castView(view, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_facebook, "field 'img_facebook' and method 'visitFacebook'");
    target.img_facebook = Utils.castView(view, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'goBack'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.background_logo = Utils.findRequiredViewAsType(source, R.id.background_logo, "field 'background_logo'", ImageView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.codeMainlayout = Utils.findRequiredViewAsType(source, R.id.codeMainlayout, "field 'codeMainlayout'", LinearLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lableLayout, "field 'lableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SponsorDetailActivity target = this.target;
    // Guards against unbinding twice, since the fields and listeners below would already have been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the layout; any later use of
    // them in the activity will throw.
    target.btnWebsite = null;
    target.btnPhone = null;
    target.etCode = null;
    target.btnSubmit = null;
    target.imgSoc = null;
    target.imgPin = null;
    target.imgInsta = null;
    target.img_twitter = null;
    target.img_facebook = null;
    target.imgFinish = null;
    target.img_avatar = null;
    target.background_logo = null;
    target.tv_description = null;
    target.tv_name = null;
    target.codeMainlayout = null;
    target.codeLayout = null;
    target.lableLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity as target.
    viewWebsite.setOnClickListener(null);
    viewWebsite = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLinkedin.setOnClickListener(null);
    viewLinkedin = null;
    viewPin.setOnClickListener(null);
    viewPin = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
