/*
 * Shows one agenda item's point title and description, takes a typed code, posts it to the server
 * through ApiService.sendCode, and then reopens AgendaDetailActivity with the updated item.
 * onCreate must run first, because it binds the views, builds the progress HUD and the API
 * service, and reads mAgendaDetail, and submitCode and doSendCode all depend on these. The item's
 * point type and its IsEnterCheckInCode flag decide, both in the shown text and in the request,
 * whether the code counts as a check-in or a checkout. A success reply then changes the matching
 * flag on that same object before it is passed back.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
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

/**
 * Screen where the user types a code for one agenda item. It needs the AgendaList extra under
 * "agenda_detail" and returns to AgendaDetailActivity with that same key once the server answers
 * with success.
 */
public class EnterCodeActivity extends AppCompatActivity {

    private static final String TAG = EnterCodeActivity.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @BindView(R.id.tv_text)
    TextView tv_text;

    private ApiService mApiService;
    KProgressHUD mProgressDialog;

    /**
     * Passed as the type argument of each sendCode call made from submitCode.
     */
    String Code_Type = "3";
    String Survey_Type = "4";

    private Typeface monostSemiBold,monostRegular;

    /**
     * Deserialized from the launching intent in onCreate. submitCode reads it, and the success
     * handler changes and forwards this same instance.
     */
    private AgendaList mAgendaDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_code);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mContext = this;
        // Binding must follow setContentView, because the generated binder looks up btn_submit,
        // et_code and the other ids in the window's decor view and throws if any is missing.
        ButterKnife.bind(this);

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        mApiService = WebManager.getApiServiceInstance(mContext);

        // Built once and reused: doSendCode shows it before each request, and onNext or onError
        // dismisses it. A user closing it through setCancellable(true) does not stop the request,
        // so the reply handler still runs.
        mProgressDialog = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        tv_code.setTypeface(monostSemiBold);
        tv_text.setTypeface(monostRegular);

        // getExtras() and the cast expect the launcher to have put an AgendaList under this key;
        // without it, this line or the getPointType call below throws.
        mAgendaDetail = (AgendaList) getIntent().getExtras().getSerializable("agenda_detail");

        // For a "double" item, the check-in point is shown while IsEnterCheckInCode is "0", and
        // the regular point after that; every other point type shows the regular point. Example: a
        // double item with flag "0" shows getCheckinPointTitle and getCheckinPointDescription.
        if(mAgendaDetail.getPointType().equals("double")) {
            if(mAgendaDetail.getIsEnterCheckInCode().equals("0")) {
                tv_code.setText(mAgendaDetail.getCheckinPointTitle());
                tv_text.setText(mAgendaDetail.getCheckinPointDescription());
            } else {
                tv_code.setText(mAgendaDetail.getPoint_title());
                tv_text.setText(mAgendaDetail.getPoint_description());
            }
        } else {
            tv_code.setText(mAgendaDetail.getPoint_title());
            tv_text.setText(mAgendaDetail.getPoint_description());
        }
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    /**
     * An empty field shows the enterCode toast and sends nothing; the text is not trimmed, so a
     * single space is sent as the code. A double item with flag "0" sends getCheckinPoint with
     * "checkin", flag "1" sends getPoint with "checkout", and a single item sends getPoint with
     * "checkout". Any other point type, or a double flag that is neither "0" nor "1", sends
     * nothing and shows nothing.
     */
    @OnClick(R.id.btn_submit)
    public void submitCode() {

        if (et_code.getText().toString().equals("") ) {
            AppUtils.showToast(mContext, mContext.getString(R.string.enterCode));
        } else {
            if (AppUtils.isConnectivityAvailable(mContext)) {
                if(mAgendaDetail.getPointType().equals("double")){
                    Log.e("enterCode","if 123");
                    if(mAgendaDetail.getIsEnterCheckInCode().equals("0")){
                        Log.e("enterCode","if 123 if");
                        doSendCode(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext),
                                String.valueOf(mAgendaDetail.getCheckinPoint()) ,et_code.getText().toString(), Code_Type, String.valueOf(mAgendaDetail.getId()) ,"checkin");
                    }else if(mAgendaDetail.getIsEnterCheckInCode().equals("1")){
                        Log.e("enterCode","else_if 123 else_if");
                        doSendCode(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext),
                                String.valueOf(mAgendaDetail.getPoint()) ,et_code.getText().toString(), Code_Type, String.valueOf(mAgendaDetail.getId()) ,"checkout");
                    }
                }else if(mAgendaDetail.getPointType().equals("single")){
                    doSendCode(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext),
                            String.valueOf(mAgendaDetail.getPoint()) ,et_code.getText().toString(), Code_Type, String.valueOf(mAgendaDetail.getId()) ,"checkout");
                }
            } else {
                AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
            }
        }
    }

    /**
     * Uses the session ids from AppPreferenceUtils and forwards agenda_id and checkType unchanged.
     * The request runs on a new thread and the callbacks run on the main thread, which the Toast
     * calls, view updates and startActivity in the observer need.
     */
    private void doSendCode(String sId, String eId, String pId, String point_val, String code_val, String type, String agenda_id,String checkType) {

        Log.e("doSendCode", sId + " " + eId + " " + pId + " " + point_val + " " + code_val + " " +type +" "+agenda_id);

        // Retrofit's RxJava adapter does not make the HTTP call until subscribe below, so the HUD
        // is already showing when the request starts.
        Observable<Response<SendCodeContainer>> mCall = mApiService.sendCode(sId, eId, pId, point_val, code_val, type, agenda_id,checkType);

        showProgressDialog();

        mCall.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SendCodeContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport or parsing failure ends here and is reported with the
                        // check_internet message, whatever its real cause.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<SendCodeContainer> response) {
                        dismissProgressDialog();
                        if (null != response) {
                            // Only HTTP 200 is parsed. Any other status, for example 404, goes to
                            // ErrorFactory.createError, and the message comes from the status code
                            // alone. A 200 reply with a null body shows nothing.
                            if (response.code() == 200) {
                                Log.e("sendcode", response.body() + " " + response.code());
                                SendCodeContainer container = response.body();

                                if (null != container) {
                                    // A "success" reply code returns to the detail screen in both
                                    // branches, but only the exact congratulation text also
                                    // updates the flags. A non-success reply keeps the user here
                                    // with the server's message, so they can try another code.
                                    if (container.getReplyCode().equals("success")) {
                                        // This is an exact string match: any other success text,
                                        // even one that differs only in case, takes the else
                                        // branch and returns without changing any flag.
                                        if(container.getReplyMsg().equals("Congratulations!!! Your points have been added to the leaderboard.")){
                                            et_code.setText("");
                                            AppUtils.showToast(mContext, container.getReplyMsg().toString());
                                            // A first success on a double item marks the check-in
                                            // as done, so reopening this screen shows and sends
                                            // the checkout point. A second success then sets
                                            // Is_enterCode. Example: flag "0" becomes "1" while
                                            // is_enterCode is left as it was. Single items set
                                            // Is_enterCode directly.
                                            if(mAgendaDetail.getPointType().equals("double")) {
                                                if (mAgendaDetail.getIsEnterCheckInCode().equals("0")) {
                                                    mAgendaDetail.setIsEnterCheckInCode("1");
                                                    Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                                    intent.putExtra("agenda_detail" , mAgendaDetail);
                                                    // CLEAR_TOP clears the activities above an existing
                                                    // AgendaDetailActivity in the task, so the detail
                                                    // screen returns with the updated item instead of a
                                                    // second copy being stacked.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                    finish();
                                                }else if (mAgendaDetail.getIsEnterCheckInCode().equals("1")) {
                                                    mAgendaDetail.setIs_enterCode("1");
                                                    Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                                    intent.putExtra("agenda_detail" , mAgendaDetail);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }else{
                                                mAgendaDetail.setIs_enterCode("1");
                                                Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                                intent.putExtra("agenda_detail" , mAgendaDetail);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }else{
                                            AppUtils.showToast(mContext, container.getReplyMsg().toString());
                                            Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                            intent.putExtra("agenda_detail" , mAgendaDetail);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            finish();
                                        }

                                    } else {
                                        AppUtils.showToast(mContext, container.getReplyMsg());
                                    }
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    /**
     * Called at the start of both onNext and onError, so the HUD is gone before any toast or
     * navigation.
     */
    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }
}
