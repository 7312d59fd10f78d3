/*
 * Connects SpeakerDetailActivity's annotated fields and click methods to the views in its layout.
 * The constructor finds each view by id and casts it into the matching activity field. For
 * clickable views it also keeps a reference and installs a listener that calls the activity's
 * method. unbind reverses all of this, nulling the fields and removing the listeners, and a second
 * call throws.
 */
package com.selvevex.chamber.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvevex.chamber.R;
import com.selvevex.chamber.views.NonScrollListView;

public class SpeakerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private SpeakerDetailActivity target;

  private View viewWebsite;

  private View viewPhone;

  private View viewLinkedin;

  private View viewPin;

  private View viewTwitter;

  private View viewFacebook;

  private View viewFinish;

  /**
   * Uses the window's decor view as the root for lookups, so it only works after the activity has
   * set its content view.
   */
  public SpeakerDetailActivity_ViewBinding(SpeakerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpeakerDetailActivity_ViewBinding(final SpeakerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_visit_website, "field 'btnWebsite' and method 'visitWebsite'");
    target.btnWebsite = Utils.castView(view, R.id.btn_visit_website, "field 'btnWebsite'", Button.class);
    viewWebsite = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap opens one website
    // or dialer, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.visitWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'Phone'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Phone();
      }
    });
    // Views without a click method are found and cast in one step, and no reference to them is
    // kept.
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_soc, "field 'imgSoc' and method 'visitLinkedin'");
    target.imgSoc = Utils.castView(view, R.id.img_soc, "field 'imgSoc'", ImageView.class);
    viewLinkedin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.visitLinkedin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pin, "field 'imgPin' and method 'visiPinInterest'");
    target.imgPin = Utils.castView(view, R.id.img_pin, "field 'imgPin'", ImageView.class);
    viewPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.visiPinInterest();
      }
    });
    target.imgInsta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'imgInsta'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_twitter, "field 'imgTwitter' and method 'visitTwitter'");
    target.imgTwitter = Utils.castView(view, R.id.img_twitter, "field 'imgTwitter'", ImageView.class);
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.visitTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_facebook, "field 'imgFacebook' and method 'visitFacebook'");
    target.imgFacebook = Utils.castView(view, R.id.img_facebook, "field 'imgFacebook'", ImageView.class);
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.visitFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'goBack'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.agendasList = Utils.findRequiredViewAsType(source, R.id.agendasList, "field 'agendasList'", NonScrollListView.class);
  }

  @Override
  public void unbind() {
    SpeakerDetailActivity target = this.target;
    // Refuses a second unbind, because the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWebsite = null;
    target.btnPhone = null;
    target.img_avatar = null;
    target.btnSubmit = null;
    target.imgSoc = null;
    target.imgPin = null;
    target.imgInsta = null;
    target.imgTwitter = null;
    target.imgFacebook = null;
    target.imgFinish = null;
    target.tvDescription = null;
    target.tvName = null;
    target.tvCompany = null;
    target.scrollView = null;
    target.agendasList = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // listener objects after unbinding.
    viewWebsite.setOnClickListener(null);
    viewWebsite = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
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
