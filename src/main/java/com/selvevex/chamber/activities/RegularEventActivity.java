/*
 * Shows one regular event passed in the intent and lets the user enter it. onCreate sets fonts,
 * fills the title, date range, description and image from the event, and builds the progress HUD.
 * A tap on Enter Event checks connectivity and then calls doEnrollEvent with the session and
 * person ids from preferences and the event's id. doEnrollEvent records the event in preferences
 * before opening HomeActivity, and shows an error toast or dialog otherwise.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.models.event.RegularEvent;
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

/**
 * A regular event's details (extra "regular_Event"). Enter Event enrolls the user and opens the
 * event's home screen.
 */
public class RegularEventActivity extends AppCompatActivity {
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.event_title)
    TextView event_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.event_img)
    ImageView event_img;
    @BindView(R.id.enter_event)
    Button enter_event;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    /**
     * The HUD below is created once in onCreate and shown only around the enroll request.
     */
    private Context mContext;
    private ApiService mApiService;
    private KProgressHUD mProgressDialog;
    /**
     * Set from the intent extra in onCreate; later read by enterEvent for the event id.
     */
    private RegularEvent event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = RegularEventActivity.this;
        ButterKnife.bind(this);
        mApiService = WebManager.getApiServiceInstance(mContext);
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // Title and description get different weights of the same font family from OwlTypeFaces.
        event_title.setTypeface(OwlTypeFaces.getMontserratSemiBold(mContext));
        tv_description.setTypeface(OwlTypeFaces.getMontserratRegular(mContext));

        // Requires extras holding a RegularEvent under "regular_Event", since its fields are read
        // right away.
        event = (RegularEvent) getIntent().getExtras().getSerializable("regular_Event");
        // The header is left blank on this screen.
        tv_header.setText("");
        event_title.setText(event.getName());
        // Start and end dates are each formatted by AppUtils.parseUSEventDate and joined with " -
        // ".
        tv_date.setText(AppUtils.parseUSEventDate(event.getStartDate()) + " - " + AppUtils.parseUSEventDate(event.getEndDate()));
        // The description is passed through AppUtils.stripHtml before display.
        tv_description.setText(AppUtils.stripHtml(event.getDescription()));
        // The image URL is AppConstants.Regular_Event_Image_Path followed by the event's image
        // name. Glide's thumbnail(0.5f) first shows a half-size version while the full image
        // loads.
        Glide.with(mContext).load(AppConstants.Regular_Event_Image_Path + event.getImage()).thumbnail(0.5f).into(event_img);
        enter_event.setText("Enter Event");
    }

    @OnClick(R.id.img_arrow)
    public void goBack() {
        finish();
    }

    /**
     * Offline, only a toast is shown and no enrollment request is sent.
     */
    @OnClick(R.id.enter_event)
    public void enterEvent() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            // Ids come from two sources: session and person ids from preferences, and the event id
            // from the event passed in.
            doEnrollEvent(AppPreferenceUtils.getSId(mContext), event.getId().toString(), AppPreferenceUtils.getPId(mContext));
        } else {
            AppUtils.showToast(mContext, getString(R.string.check_internet));
        }
    }

    /**
     * Enrolls the user; on success the event becomes the current one, as EventViewActivity stores
     * it, and its home screen opens.
     */
    private void doEnrollEvent(String sid, final String eid, String pid) {
        // subscribeOn below runs the request on a new thread, and observeOn brings callbacks back
        // to the main thread.
        Observable<Response<EnrollEventContainer>> observable = mApiService.EnrollEvent(sid, eid, pid);
        mProgressDialog.show();
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnrollEventContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressDialog.dismiss();
                        // Failures are only logged, so the user stays on this screen with no
                        // message.
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<EnrollEventContainer> value) {
                        mProgressDialog.dismiss();
                        // Any status other than 200 goes to ErrorFactory and a toast. A 200 whose
                        // body is null shows nothing at all.
                        if (value.code() == 200) {
                            EnrollEventContainer response = value.body();
                            // A reply code other than "success" shows the server's reply message
                            // through AppUtils.showError.
                            if (response != null && response.getReplyCode().equals("success")) {
                                // Saves the event id passed in as eid, which is final so the
                                // callback can use it.
                                AppPreferenceUtils.setEId(mContext, eid);
                                AppPreferenceUtils.setEventDetail(mContext, response);
                                // Keeps the first ten characters of each date. A start or end
                                // string shorter than ten characters makes substring throw.
                                AppPreferenceUtils.setEventStartdate(mContext, response.getEvent().getStartDate().substring(0, 10));
                                AppPreferenceUtils.setEventEnddate(mContext, response.getEvent().getEndDate().substring(0, 10));
                                // All preferences are written before this call, so they are in
                                // place when HomeActivity starts. This activity is not finished,
                                // so it stays on the back stack.
                                startActivity(new Intent(mContext, HomeActivity.class));
                            } else if (response != null) {
                                AppUtils.showError(mContext, response.getReplyMsg());
                            }
                        } else {
                            com.selvevex.chamber.error.Error error = ErrorFactory.createError(value.code());
                            AppUtils.showToast(mContext, error.getMessage().toString());
                        }
                    }
                });
    }
}
