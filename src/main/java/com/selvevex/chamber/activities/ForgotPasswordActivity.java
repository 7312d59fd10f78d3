/*
 * Shows a full-screen form where the user enters an email address to recover a password, checks it
 * locally and then sends it with a stored id to the forgot-password API call. onCreate must run
 * first, because it binds the views, styles the header and builds the progress overlay and the API
 * service that submit and executeForGotPasswordTask use later. The request runs on a new thread
 * and its result comes back on the main thread. There the overlay is dismissed and either a reply
 * toast is shown and the screen closes, or an error message is toasted.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.Message;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgotPasswordActivity extends AppCompatActivity
{
    private static final String TAG = ForgotPasswordActivity.class.getSimpleName();
    private Context mContext;
    /**
     * Built once in onCreate and shown or hidden around each request; it is cancellable, so the
     * user can close it while the call is still pending.
     */
    private KProgressHUD mProgressDialog = null;
    private ApiService mApiService;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_arrow)
    ImageView imgBack;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Hides the status bar so the form fills the screen; the next line also hides the action
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mContext = this;
        // Must come after setContentView, because binding looks up etEmail, btnSubmit, imgBack and
        // tvHeader in the inflated layout and wires the two click handlers below.
        ButterKnife.bind(this);
        Typeface typeface = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvHeader.setTypeface(typeface);
        tvHeader.setText(getString(R.string.recover));
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mApiService = WebManager.getApiServiceInstance(mContext);
    }

    private void showProgressDialog()
    {
        mProgressDialog.show();

    }

    private void dismissProgressDialog()
    {
        mProgressDialog.dismiss();
    }


    @OnClick(R.id.img_arrow)
    public void finishActivity()
    {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void submit()
    {
        // Two checks run in order, AppUtils.isValid first and then isValidEmail, and each failure
        // puts its own message on the field instead of sending a request. For example, text that
        // passes isValid but fails isValidEmail gets "Please enter valid email".
        if (AppUtils.isValid(etEmail.getText().toString())) {
            if (AppUtils.isValidEmail(etEmail.getText().toString())) {
                // The field text is read again here rather than kept in a variable; the id from
                // AppPreferenceUtils.getPId is sent along with the email.
                executeForGotPasswordTask(etEmail.getText().toString(), AppPreferenceUtils.getPId(mContext));
            }
            else
            {
                etEmail.setError("Please enter valid email");
            }
        }
        else
        {
            etEmail.setError("Please enter email");
        }
    }

    private void executeForGotPasswordTask(String email, String pId)
    {
        Observable<Response<Message>> observable = mApiService.forgotPassword(email, pId);
        // Shown before subscribing; onError and onNext both dismiss it, while onCompleted leaves
        // it as is.
        showProgressDialog();
        // Work runs on a fresh thread for each call and results arrive on the main thread, which
        // the toasts, the preference write and finish below need.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<Message>>()
        {
            public void onCompleted() {
            }

            // A failed request only hides the overlay; no message is shown and the screen stays
            // open for another try.
            public void onError(Throwable e)
            {
                dismissProgressDialog();
            }

            public void onNext(Response<Message> messageResponse)
            {
                dismissProgressDialog();
                // A response with a body shows its reply text, flags the leaderboard for refresh
                // and closes this screen; any other status shows its error and keeps the screen.
                if (messageResponse!=null && messageResponse.body()!=null)
                {
                    Message message = messageResponse.body();

                    AppUtils.showToast(mContext, message.getReplyMsg());
                    AppPreferenceUtils.setLeaderBoardRefresh(mContext, true);
                    finish();
                }
                else
                {
                    // The HTTP status code is mapped through ErrorFactory to the message shown to
                    // the user.
                    AppUtils.showToast(mContext, ErrorFactory.createError(messageResponse.code()).getMessage());
                }
            }
        });
    }


}
