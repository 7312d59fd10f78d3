/*
 * Shows one speaker's detail screen. onCreate reads a Speaker passed in the intent and requests
 * that speaker's full detail, using session, project and event ids from stored preferences. A
 * successful reply stores the SpeakerDetail in the speaker field and calls setDetail, which fills
 * the name, company, bio, avatar, phone and website buttons and the agenda list. The phone,
 * website and social click handlers all read that same field, so before the reply arrives they do
 * nothing or only show a message. The close icon and the system back button both open
 * PeopleActivity and finish this screen.
 */
package com.selvevex.chamber.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.SpeakerAgendaAdapterN;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.people.speaker.Speaker;
import com.selvevex.chamber.models.people.speaker.SpeakerDetail;
import com.selvevex.chamber.models.people.speaker.SpeakerDetailContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.views.NonScrollListView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpeakerDetailActivity extends AppCompatActivity {
    /**
     * Request code sent with the CALL_PHONE permission request in Phone().
     */
    private static final int REQUEST_PHONE_CALL = 1;
    private static final String TAG = SpeakerDetailActivity.class.getSimpleName();
    SpeakerAgendaAdapterN mAdapter;
    /**
     * Set only by a successful detail reply and null until then; setDetail and every click handler
     * read it.
     */
    SpeakerDetail speaker;
    List<AgendaList> agendaDetail;
    private Context mContext;
    private Typeface typefaceMontSemiBold;
    private Typeface typefaceMontRegular;
    private Speaker sp;
    private KProgressHUD mProgressDialog;
    private SpeakerDetail mSpeakerDetail;
    private ApiService mApiService;

    @BindView(R.id.btn_visit_website)
    Button btnWebsite;

    @BindView(R.id.btn_phone)
    Button btnPhone;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.img_soc)
    ImageView imgSoc;

    @BindView(R.id.img_pin)
    ImageView imgPin;

    @BindView(R.id.img_finish)
    ImageView imgFinish;

    @BindView(R.id.img_insta)
    ImageView imgInsta;

    @BindView(R.id.img_twitter)
    ImageView imgTwitter;

    @BindView(R.id.img_facebook)
    ImageView imgFacebook;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.agendasList)
    NonScrollListView agendasList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Must follow setContentView, because the binding looks up each view in the window's
        // inflated layout and throws if a required id is absent.
        ButterKnife.bind(this);
        // Posted so the jump to the top runs after the first layout pass, once the content height
        // is known.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        // The caller must put a Speaker under "speaker_detail"; only its id is used here, to
        // request the full detail.
        sp = (Speaker) getIntent().getExtras().getSerializable("speaker_detail");

        // Built once and reused by show and dismiss. Because it is cancellable the user can close
        // it early, but the reply is still handled when it arrives.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mApiService = WebManager.getApiServiceInstance(mContext);
        typefaceMontSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        typefaceMontRegular = OwlTypeFaces.getMontserratRegular(mContext);
        tvName.setTypeface(typefaceMontSemiBold);
        tvCompany.setTypeface(typefaceMontRegular);
        tvDescription.setTypeface(typefaceMontRegular);
        // The numeric speaker id is sent as a string, alongside the three ids kept in preferences.
        getSpeakerDetails(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext),
                AppPreferenceUtils.getEId(mContext), String.valueOf(sp.getId()));
    }

    /**
     * Expects speaker to be non-null; its only caller, onNext, checks this before calling. Any
     * field that fails its check keeps whatever the layout already shows.
     */
    private void setDetail() {
        if (AppUtils.isValid(speaker.getPhone())) {
            btnPhone.setText(speaker.getPhone().toString());

        }
        if (AppUtils.isValid(speaker.getBio())) {
            tvDescription.setText(speaker.getBio().toString());

        }
        // The name is shown only when both first and last name pass isValid, joined by one space,
        // for example "Ana" and "Ruiz" become "Ana Ruiz".
        if (AppUtils.isValid(speaker.getName()) && AppUtils.isValid(speaker.getLname())) {
            tvName.setText(speaker.getName().toString() + " " + speaker.getLname().toString());

        }
        if (AppUtils.isValid(speaker.getCompanyName())) {
            tvCompany.setText(speaker.getCompanyName());

        }


        // A non-empty phone enables the button with a red background; otherwise it is disabled and
        // grey, so Phone() cannot be reached from it.
        if (speaker.getPhone() != null && !speaker.getPhone().equals("")) {
            btnPhone.setEnabled(true);
            btnPhone.setText(speaker.getPhone().toString());
            btnPhone.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
        } else {
            btnPhone.setEnabled(false);
            btnPhone.setBackground(mContext.getResources().getDrawable(R.drawable.grey_nanana));

        }

        if (speaker.getWebsite() != null && !speaker.getWebsite().equals("")) {
            btnWebsite.setEnabled(true);
            btnWebsite.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));

        } else {
            btnWebsite.setEnabled(false);
            btnWebsite.setBackground(mContext.getResources().getDrawable(R.drawable.grey_nanana));

        }
        if (speaker.getImage() != null && !speaker.getImage().equals("")) {
            // The avatar URL is the base path constant followed by the image name. With no image
            // name, the bundled placeholder mipmap is shown instead.
            Glide.with(mContext).load(AppConstants.Sspeaker_IMAGE_PATH + speaker.getImage()).into(img_avatar);

        } else {
            Glide.with(mContext).load(R.mipmap.exhibitor_detail_avatar).into(img_avatar);

        }
        agendaDetail = speaker.getAgendaDetail();
        // With no agenda list no adapter is set, so the list stays empty.
        if (agendaDetail != null) {
            mAdapter = new SpeakerAgendaAdapterN(agendaDetail, mContext);
            agendasList.setAdapter(mAdapter);
        }


    }

    /**
     * The close icon opens PeopleActivity with "page" set to "1" and finishes this screen.
     */
    @OnClick(R.id.img_finish)
    public void goBack() {
        startActivity(new Intent(mContext, PeopleActivity.class).putExtra("page", "1"));
        finish();
    }

    /**
     * System back also returns to PeopleActivity, but without the "page" extra.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(mContext, PeopleActivity.class));
        finish();

    }


    @OnClick(R.id.img_pin)
    public void visiPinInterest() {
    }

    @OnClick(R.id.btn_visit_website)
    public void visitWebsite() {
        // Rechecks the website because the handler can run before the reply has arrived.
        if (speaker != null && speaker.getWebsite() != null && !speaker.getWebsite().equals("")) {
            openUrl(speaker.getWebsite());
        } else {
            AppUtils.showToast(mContext, "no website found");
        }

    }

    @OnClick(R.id.btn_phone)
    public void Phone() {


        // Below Android M the permission is granted at install, so the call intent is built at
        // once. From M on, when the permission is missing this tap only shows the permission
        // prompt, and no call starts on that tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED)

            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
            } else {
                makeCall();
            }
        } else {
            makeCall();
        }
    }

    /**
     * Builds a dial intent for "tel:" plus the phone, for example "tel:5551234". It starts the
     * intent only when CALL_PHONE is granted and returns silently otherwise.
     */
    private void makeCall() {
        if (speaker == null) return;
        String phone = speaker.getPhone();
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }

    /**
     * The img_soc icon opens the speaker's LinkedIn link.
     */
    @OnClick(R.id.img_soc)
    public void visitLinkedin() {
        if (speaker != null) openUrl(speaker.getLnUrl());
    }

    @OnClick(R.id.img_facebook)
    public void visitFacebook() {
        if (speaker != null) openUrl(speaker.getFbUrl());
    }

    @OnClick(R.id.img_twitter)
    public void visitTwitter() {
        if (speaker != null) openUrl(speaker.getTwUrl());

    }

    private void openUrl(String url) {
        // A speaker without that link opens nothing
        if (url == null) return;
        // Links without a scheme are opened as plain http
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * The request runs on a new thread and results arrive on the main thread. The progress dialog
     * is dismissed on the reply or the error.
     */
    public void getSpeakerDetails(String sessionId, String projectId, String eventId, String speaker_Id) {
        Log.e("getSpeakerDetails", sessionId + " " + eventId + " " + projectId + " " + speaker_Id);
        Observable<Response<SpeakerDetailContainer>> observable = mApiService.getSpeakerDetails(sessionId, eventId, projectId, speaker_Id);
        // Shown before subscribing; either onError or onNext dismisses it.
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SpeakerDetailContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<SpeakerDetailContainer> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            // Only HTTP 200 fills the screen; any other code becomes a toast
                            // message.
                            if (response.code() == 200) {

                                SpeakerDetailContainer container = response.body();
                                // An empty body or a missing detail returns quietly, with the
                                // dialog already dismissed and the screen left unfilled.
                                if (container == null)
                                    return;
                                if (container.getSpeakerDetail() == null)
                                    return;
                                // Stores the reply's image path in a shared static field, where
                                // other code can read it.
                                AppConstants.Speaker_detail_IMAGE_PATH = container.getImgPath();
                                speaker = container.getSpeakerDetail();
                                setDetail();
                            } else {

                                // ErrorFactory maps the status code, for example 404, to an Error
                                // whose message is shown as a toast.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                            }
                        }
                    }
                });
    }


}
