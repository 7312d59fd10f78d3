/*
 * Shows one sponsor's details and lets the user submit a code for that sponsor. onCreate reads the
 * Sponsor passed in the intent, binds the views and calls getSponsorDetails with the stored S, P
 * and E ids. A successful response fills mSponsor, and setDetail then decides which views are
 * shown. The click handlers for code submit, phone, website and social icons all read mSponsor, so
 * they depend on that fetch having succeeded first. Both network calls show the shared progress
 * HUD before subscribing, run the request on a new thread and deliver callbacks on the main
 * thread, where onError or onNext dismisses the HUD.
 */
package com.selvevex.chamber.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.Error;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
import com.selvevex.chamber.models.sponsors.Sponsor;
import com.selvevex.chamber.models.sponsors.SponsorDetail;
import com.selvevex.chamber.models.sponsors.SponsorDetailContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SponsorDetailActivity extends AppCompatActivity {
    private static final String TAG = SponsorDetailActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions for CALL_PHONE and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    private Context mContext;
    private ApiService mApiService;
    private KProgressHUD mProgressDialog;

    /**
     * Assigned only in getSponsorDetails' success path and null until then, so every handler that
     * reads it assumes the fetch has completed.
     */
    private SponsorDetail mSponsor;
    /**
     * Sponsor passed in by the caller; only its id is used here, to request the full detail.
     */
    private Sponsor sponsor;

    private Typeface typefaceMontSemiBold;
    private Typeface typefaceMontRegular;

    @BindView(R.id.btn_visit_website)
    Button btnWebsite;
    @BindView(R.id.btn_phone)
    Button btnPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_soc)
    ImageView imgSoc;
    @BindView(R.id.img_pin)
    ImageView imgPin;
    @BindView(R.id.img_insta)
    ImageView imgInsta;
    @BindView(R.id.img_twitter)
    ImageView img_twitter;
    @BindView(R.id.img_facebook)
    ImageView img_facebook;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.background_logo)
    ImageView background_logo;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.codeMainlayout)
    LinearLayout codeMainlayout;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.lableLayout)
    LinearLayout lableLayout;

    /**
     * Sent unchanged as the codeType argument of every code submission from this screen.
     */
    String Code_Type = "6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        Bundle bundle = getIntent().getExtras();
        // The caller must put a Serializable Sponsor under the key "sponsor_id"; its id drives the
        // detail fetch below.
        sponsor = (Sponsor) bundle.getSerializable("sponsor_id");

        mContext = this;

        // Must run before the typefaces are applied to tv_name and tv_description, because the
        // bound view fields are unset until this call.
        ButterKnife.bind(this);

        // One HUD shared by both requests. Cancellable means the user can dismiss it, but no
        // subscription is held, so dismissing it does not stop the request.
        mProgressDialog = KProgressHUD
                .create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        mApiService = WebManager.getApiServiceInstance(mContext);

        typefaceMontSemiBold = OwlTypeFaces.getMontserratSemiBold(this);
        typefaceMontRegular = OwlTypeFaces.getMontserratRegular(this);

        tv_name.setTypeface(typefaceMontSemiBold);
        tv_description.setTypeface(typefaceMontRegular);
        // Arguments go in the order S, P, E here; getSponsorDetails forwards them to the API in
        // the order S, E, P.
        getSponsorDetails(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext), AppPreferenceUtils.getEId(mContext), String.valueOf(sponsor.getId()));

    }

    /**
     * Copies mSponsor into the views. For each optional field, a non-empty value fills or shows
     * its view and an empty one hides it.
     */
    private void setDetail() {

        if (AppUtils.isValid(mSponsor.getCompanyName()))
            tv_name.setText(mSponsor.getCompanyName().toString());
        // With no image name, the bundled avatar mipmap is loaded instead of a server URL built
        // from SPONSOR_IMAGE_PATH.
        if(mSponsor.getImage()!=null && !mSponsor.getImage().equals("")){
            Glide.with(mContext)
                    .load(AppConstants.SPONSOR_IMAGE_PATH+mSponsor.getImage())
                    .into(img_avatar);
        }else {
            Glide.with(mContext)
                    .load(R.mipmap.avatar)
                    .into(img_avatar);
        }

        // The background is loaded only when an image name exists; otherwise background_logo keeps
        // whatever the layout gives it.
        if(mSponsor.getImage()!=null && !mSponsor.getImage().equals("")){
            Glide.with(mContext)
                    .load(AppConstants.SPONSOR_IMAGE_PATH+mSponsor.getImage())

                    .into(background_logo);
        }

        // This is the last Glide request into img_avatar, so it replaces the image or avatar load
        // started above, and the logo is what ends up shown, with R.drawable.dp while it loads. It
        // uses the application context, so the load follows the application's lifecycle rather
        // than this activity's.
        Glide.with(mContext.getApplicationContext())
                .load(AppConstants.SPONSOR_IMAGE_PATH + mSponsor.getLogo())
                .apply(new RequestOptions().placeholder(R.drawable.dp))
                .into(img_avatar);

        if (AppUtils.isValid(mSponsor.getDescription()))
            tv_description.setText(mSponsor.getDescription().toString());

        // A phone number that is neither null nor empty makes the button visible and enabled, and
        // labels it with the number. Otherwise it is hidden and disabled.
        if (mSponsor.getPhone() != null && !mSponsor.getPhone().equals("")) {
            btnPhone.setVisibility(View.VISIBLE);
            btnPhone.setEnabled(true);
            btnPhone.setText(mSponsor.getPhone().toString());
            btnPhone.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
        } else {
            btnPhone.setVisibility(View.GONE);
            btnPhone.setEnabled(false);
            btnPhone.setBackground(mContext.getResources().getDrawable(R.drawable.grey_nanana));
        }

        // The website button is enabled with the red background only when a website value exists;
        // otherwise it is hidden, disabled and given the grey drawable.
        if (mSponsor.getWebsite() != null && !mSponsor.getWebsite().equals("")) {
            btnSubmit.setVisibility(View.VISIBLE);
            btnWebsite.setEnabled(true);
            btnWebsite.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
        } else {
            btnWebsite.setVisibility(View.GONE);
            btnWebsite.setEnabled(false);
            btnWebsite.setBackgroundColor(mContext.getResources().getColor(R.color.grey_9A9A9A));
            btnWebsite.setBackground(mContext.getResources().getDrawable(R.drawable.grey_nanana));
        }

        // Both flags are compared as the string "1", so getIsCodeAvailable, and getRedeemed when a
        // code is available, must be non-null. For example, available "1" and redeemed "0" shows
        // the code entry; redeemed "1" shows the label instead.
        if (mSponsor.getIsCodeAvailable().equals("1")) {
            codeMainlayout.setVisibility(View.VISIBLE);
            if (mSponsor.getRedeemed().equals("1")) {
                lableLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.GONE);
            } else {
                lableLayout.setVisibility(View.GONE);
                codeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            codeMainlayout.setVisibility(View.GONE);
        }

        // Each social icon is shown only when its link is non-empty. imgPin and imgInsta are not
        // changed here.
        if (mSponsor.getFb() != null && !mSponsor.getFb().equals(""))
            img_facebook.setVisibility(View.VISIBLE);
        else img_facebook.setVisibility(View.GONE);

        if (mSponsor.getTwitter() != null && !mSponsor.getTwitter().equals(""))
            img_twitter.setVisibility(View.VISIBLE);
        else img_twitter.setVisibility(View.GONE);

        if (mSponsor.getLinkedIn() != null && !mSponsor.getLinkedIn().equals(""))
            imgSoc.setVisibility(View.VISIBLE);
        else imgSoc.setVisibility(View.GONE);

    }

    /**
     * Sends the typed code only when AppUtils.isValid accepts it. The ids are passed in the order
     * S, E, P, matching doSendCode's parameters.
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        if (AppUtils.isValid(etCode.getText().toString())) {
            doSendCode(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(mSponsor.getPoint()), etCode.getText().toString(), Code_Type, String.valueOf(mSponsor.getId()));
        } else {
            // Marks the field with an error instead of sending anything.
            etCode.setError("Please enter answer");
        }
    }

    /**
     * Submits the code for this sponsor. The point value is written to the log but is not among
     * the arguments passed to sponsorsendCode.
     */
    private void doSendCode(String sId, String eId, String pId, final String point, String code, String codeType, String sponsorId) {
        Log.e("doSendCode", sId + " " + eId + " " + pId + " " + point + " " + code + " " + codeType + " " + sponsorId);
        final Observable<Response<SendCodeContainer>> observable =
                mApiService.sponsorsendCode(sId, eId, pId, code, codeType, sponsorId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SendCodeContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether transport or parsing, ends here and shows the same
                        // check-internet toast.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<SendCodeContainer> sendCodeContainerResponse) {
                        dismissProgressDialog();
                        if (sendCodeContainerResponse != null) {

                            // A 200 with a body clears the field, shows the server's reply message
                            // and closes the screen. A 200 with a null body only hides the HUD.
                            // Any other code is turned into a message by ErrorFactory.
                            if (sendCodeContainerResponse.code() == 200) {
                                Log.e("sendcode", sendCodeContainerResponse.body() + " " + sendCodeContainerResponse.code());
                                SendCodeContainer container = sendCodeContainerResponse.body();
                                if (container != null) {
                                    etCode.setText("");
                                    AppUtils.showToast(mContext, container.getReplyMsg().toString());
                                    finish();
                                }
                            } else {
                                Error error = ErrorFactory.createError(sendCodeContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.img_finish)
    public void goBack() {
        finish();
    }

    /**
     * Reads mSponsor, so it relies on the detail fetch having filled it.
     */
    @OnClick(R.id.btn_visit_website)
    public void visitWebsite() {
        if (mSponsor.getWebsite() != null && !mSponsor.getWebsite().equals(""))
            openUrl(mSponsor.getWebsite());
        else {
            AppUtils.showToast(mContext, "no website found");
        }
    }

    @OnClick(R.id.btn_phone)
    public void Phone() {
        // From API 23 CALL_PHONE must be granted at runtime; below that, the permission is granted
        // at install and makeCall runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(SponsorDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
            else makeCall();
        } else makeCall();
    }

    @OnClick(R.id.img_soc)
    public void visitLinkedin() {
        // When the LinkedIn app is installed, this opens that app's launch screen rather than the
        // sponsor's link. If no launch intent exists, or starting it fails, nothing happens.
        // Without the app, the sponsor's LinkedIn value opens in a browser.
        if (AppUtils.isAppInstalled(getApplicationContext(), "com.linkedin.android")) {
            Intent LaunchIntent = mContext.getPackageManager()
                    .getLaunchIntentForPackage("com.linkedin.android");
            if (LaunchIntent != null)
                try {
                    startActivity(LaunchIntent);
                } catch (ActivityNotFoundException ignored) {
                }
        } else
            openUrl(mSponsor.getLinkedIn());
    }

    /**
     * Bound to img_pin; clicking it currently performs no action.
     */
    @OnClick(R.id.img_pin)
    public void visiPinInterest() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_CALL:
                // An empty grantResults array, which happens when the request was interrupted, is
                // treated as a denial, so no dialer opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    makeCall();

        }

    }

    /**
     * ACTION_DIAL opens the dialer with the sponsor's number filled in. If CALL_PHONE is not
     * granted at this point, the method returns silently.
     */
    private void makeCall() {
        String number = mSponsor.getPhone();
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            return;
        startActivity(callIntent);
    }

    @OnClick(R.id.img_twitter)
    public void visitTwitter() {
        // Same flow as visitLinkedin: open the installed Twitter app's launch screen, otherwise
        // open the sponsor's Twitter value as a URL.
        if (AppUtils.isAppInstalled(getApplicationContext(), "com.twitter.android")) {
            Intent LaunchIntent = mContext.getPackageManager()
                    .getLaunchIntentForPackage("com.twitter.android");
            if (LaunchIntent != null)
                try {
                    startActivity(LaunchIntent);
                } catch (ActivityNotFoundException ignored) {
                }
        } else
            openUrl(mSponsor.getTwitter());
    }

    @OnClick(R.id.img_facebook)
    public void visitFacebook() {
        // Same flow again for the Facebook app and the sponsor's Fb value.
        if (AppUtils.isAppInstalled(getApplicationContext(), "com.facebook.katana")) {
            Intent LaunchIntent = mContext.getPackageManager()
                    .getLaunchIntentForPackage("com.facebook.katana");
            if (LaunchIntent != null)
                try {
                    startActivity(LaunchIntent);
                } catch (ActivityNotFoundException ignored) {
                }
        } else
            openUrl(mSponsor.getFb());
    }

    private void openUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(url));
        startActivity(openUrlIntent);
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * Fetches the sponsor detail and, on success, stores it in mSponsor and calls setDetail. Note
     * that the API receives eId before pId, which is the reverse of this method's parameter order.
     */
    public void getSponsorDetails(String sId, String pId, String eId, String spnsorId) {
        final Observable<Response<SponsorDetailContainer>> observable =
                mApiService.getSponsorDetails(sId, eId, pId, spnsorId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SponsorDetailContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<SponsorDetailContainer> sponsorDetailContainerResponse) {
                        dismissProgressDialog();
                        if (sponsorDetailContainerResponse != null) {

                            if (sponsorDetailContainerResponse.code() == 200) {
                                SponsorDetailContainer container = sponsorDetailContainerResponse.body();
                                // A missing body or detail returns early, leaving mSponsor null
                                // and the views unfilled.
                                if (container == null) return;
                                if (container.getSponsorDetail() == null) return;
                                mSponsor = container.getSponsorDetail();
                                setDetail();
                            } else {
                                Error error = ErrorFactory.createError(sponsorDetailContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }
}
