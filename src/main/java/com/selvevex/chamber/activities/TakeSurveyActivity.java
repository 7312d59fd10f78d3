/*
 * Shows the survey attached to an agenda item passed in the launching intent under
 * "agenda_detail", and submits it in one of two forms. When the item carries survey questions, a
 * QuestionAnswerAdapter lists them and its collected answers go to sendQuestionAnswer; otherwise
 * the user types a code, which doSendSurvey posts together with the item's points. Both senders
 * read identifiers from AppPreferenceUtils, call ApiService on a new thread with the progress HUD
 * showing, and handle the reply on the main thread. Non-null replies reopen AgendaDetailActivity
 * with the item and finish this screen, except a 302 in the question path, which shows the update
 * dialog; transport errors only show a toast and leave the screen open.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.QuestionAnswerAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.SurveyDataQuestions;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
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

public class TakeSurveyActivity extends AppCompatActivity {

    private static final String TAG = TakeSurveyActivity.class.getSimpleName();

    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_survey)
    TextView tv_survey;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.questionLayout)
    LinearLayout questionLayout;
    @BindView(R.id.questionList)
    NonScrollListView questionList;


    private Context mContext;
    private ApiService mApiService;
    KProgressHUD mProgressDialog;

    /**
     * Fixed value sent as post_type by both submit paths; nothing in this class changes it.
     */
    String Survey_Type = "4";
    /**
     * mAgendaDetail is the item read from the intent; its question list picks the layout and the
     * submit path, and its is_survey flag is set to "1" on success before it is handed back to
     * AgendaDetailActivity.
     */
    private AgendaList mAgendaList, mAgendaDetail;

    private Typeface monostSemiBold;
    private Typeface monostRegular;

    /**
     * Assigned only when the item has questions; submitSurvey repeats the same size test, so
     * qaAdapter is set whenever it is read there.
     */
    List<SurveyDataQuestions> mQuestionList;
    QuestionAnswerAdapter qaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_survey);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();

        mContext = TakeSurveyActivity.this;
        ButterKnife.bind(this);

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        mApiService = WebManager.getApiServiceInstance(mContext);
        // One HUD is built here and reused by showProgressDialog and dismissProgressDialog.
        // Because it is cancellable, the user can close it while a request keeps running; the
        // reply callbacks call dismiss again regardless.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        tv_survey.setTypeface(monostSemiBold);
        tv_text.setTypeface(monostRegular);

        // Precondition: the launching intent must carry an AgendaList under "agenda_detail",
        // because the title, text, question list and both submit paths all dereference this
        // object.
        mAgendaDetail = (AgendaList) getIntent().getExtras().getSerializable("agenda_detail");
        tv_survey.setText(mAgendaDetail.getSurvey_title());
        tv_text.setText(mAgendaDetail.getSurvey_questions());

        Log.e("12466", mAgendaDetail.getSurveydataQuestions().size() + "");

        // Question surveys show the answer list; otherwise the user enters a code
        if (mAgendaDetail.getSurveydataQuestions().size() > 0) {
            // In the question branch the code field and instruction text are hidden, so the list
            // and the submit button are the only inputs.
            questionLayout.setVisibility(View.VISIBLE);
            et_code.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            mQuestionList = mAgendaDetail.getSurveydataQuestions();
            qaAdapter = new QuestionAnswerAdapter(mQuestionList, mContext);
            questionList.setAdapter(qaAdapter);
        }else {
            questionLayout.setVisibility(View.GONE);
            et_code.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void submitSurvey() {



        // Same test as in onCreate, so this branch runs exactly when the question list is shown.
        // This path makes no empty or connectivity check; a network failure only shows up through
        // the observer's onError toast.
        if (mAgendaDetail.getSurveydataQuestions().size() > 0) {
            sendQuestionAnswer(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext),
                    AppPreferenceUtils.getPId(mContext), Survey_Type, String.valueOf(mAgendaDetail.getSurvey()),
                    qaAdapter.getAnswer(), "instruction", String.valueOf(mAgendaDetail.getId()));
        } else {
            // Only an exactly empty string is rejected here; for example "" shows the enterCode
            // toast and sends nothing, while a code of spaces passes through to doSendSurvey.
            if (et_code.getText().toString().equals("")) {
                AppUtils.showToast(mContext, mContext.getString(R.string.enterCode));
            } else if (AppUtils.isConnectivityAvailable(mContext)) {
                doSendSurvey(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext),
                        AppPreferenceUtils.getPId(mContext), String.valueOf(mAgendaDetail.getPoint()),
                        et_code.getText().toString(), Survey_Type, String.valueOf(mAgendaDetail.getSurvey()),
                        String.valueOf(mAgendaDetail.getId()));
            } else {
                AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
            }
        }
    }

    /**
     * Passes its eight arguments in order to ApiService.sendmultipleQuestionAns; the answers
     * string comes from qaAdapter.getAnswer() and instructions is the literal "instruction".
     */
    private void sendQuestionAnswer(final String s_idEncoded, final String e_idEncoded,
                                    final String p_idEncoded, final String post_type, final String post_id, final String answers,
                                    final String instructions, final String id) {
        

        Log.e("sendQuestionAnswer", s_idEncoded + "\n" + e_idEncoded + "\n" + p_idEncoded + "\n" + post_type +
                "\n" + post_id + "\n" + answers + "\n" + instructions + "\n" + id);

        Observable<Response<SendCodeContainer>> observable = mApiService.sendmultipleQuestionAns(s_idEncoded, e_idEncoded, p_idEncoded, post_type, post_id,
                answers, instructions, id);
        // The HUD is shown before subscribing, and both onError and onNext dismiss it; onCompleted
        // stays empty because onNext already did all the work.
        showProgressDialog();
        // The request runs on a new thread and is observed on the main thread, so the callbacks
        // can touch views, show toasts and start activities directly.
        observable.subscribeOn(Schedulers.newThread())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SendCodeContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error this screen stays open with its input intact, so
                        // the user can press submit again.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<SendCodeContainer> sendCodeContainerResponse) {
                        dismissProgressDialog();

                        // A null response only leaves the HUD dismissed; no toast is shown and no
                        // navigation happens.
                        if (sendCodeContainerResponse != null) {
                            if (sendCodeContainerResponse.code() == 200) {
                                Log.e("surveycode", sendCodeContainerResponse.body() + " " + sendCodeContainerResponse.code());
                                SendCodeContainer surveycodecontainer = sendCodeContainerResponse.body();

                                if (surveycodecontainer != null) {
                                    // Only a reply code of "success" sets the flag and shows the
                                    // server message; any other reply code, or a null body,
                                    // reopens the detail screen silently with is_survey unchanged.
                                    if (surveycodecontainer.getReplyCode().equals("success")) {
                                        // The flag is set before putExtra so the item passed to
                                        // AgendaDetailActivity carries the completed state.
                                        mAgendaDetail.setIs_survey("1");
                                        AppUtils.showToast(mContext, surveycodecontainer.getReplyMsg().toString());
                                        Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                        intent.putExtra("agenda_detail", mAgendaDetail);
                                        startActivity(intent);
                                        // finish after startActivity removes this screen, so going
                                        // back from the new detail screen does not return to the
                                        // survey.
                                        finish();
                                    } else {

                                        Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                        intent.putExtra("agenda_detail", mAgendaDetail);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {

                                    Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                    intent.putExtra("agenda_detail", mAgendaDetail);
                                    startActivity(intent);
                                    finish();
                                }

                            } else if (sendCodeContainerResponse.code() == 302) {
                                // A 302 is treated as an update prompt; unlike the other statuses,
                                // this screen stays open and no detail screen is started.
                                AppUtils.showUpdateDialogBox(mContext);
                            } else {
                                // Any other status is turned into a message by ErrorFactory; for
                                // example a 500 gives ErrorFactory.createError(500), whose message
                                // is toasted before the detail screen is reopened without the
                                // flag.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(sendCodeContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                                Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                intent.putExtra("agenda_detail", mAgendaDetail);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }
                });

    }

    /**
     * Follows the same threading, HUD and navigation pattern as sendQuestionAnswer, but calls
     * ApiService.sendSurvey with the item's point value and the typed code.
     */
    private void doSendSurvey(final String s_idEncoded, final String e_idEncoded,
                              final String p_idEncoded, final String point, final String code, final String post_type, final String post_id,
                              final String id) {

        Log.e("doSendSurvey", s_idEncoded + " " + e_idEncoded + " " + p_idEncoded + " " + point + " " + code + " " +
                post_type + " " + post_id + " " + id);
        Observable<Response<SendCodeContainer>> observable = mApiService.sendSurvey(s_idEncoded, e_idEncoded,
                p_idEncoded, point, code, post_type, post_id, id);

        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SendCodeContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<SendCodeContainer> sendCodeContainerResponse) {
                        dismissProgressDialog();

                        if (sendCodeContainerResponse != null) {
                            if (sendCodeContainerResponse.code() == 200) {
                                Log.e("surveycode", sendCodeContainerResponse.body() + " " + sendCodeContainerResponse.code());
                                SendCodeContainer surveycodecontainer = sendCodeContainerResponse.body();

                                if (surveycodecontainer != null) {
                                    if (surveycodecontainer.getReplyCode().equals("success")) {
                                        // Success here depends on the exact reply message text:
                                        // only that sentence clears the code field and sets
                                        // is_survey to "1". A "success" reply with any other
                                        // message is toasted, and the detail screen reopens with
                                        // the flag unchanged.
                                        if (surveycodecontainer.getReplyMsg().equals("Congratulations!!! Your points have been added to the leaderboard.")) {
                                                et_code.setText("");
                                            AppUtils.showToast(mContext, surveycodecontainer.getReplyMsg().toString());
                                            mAgendaDetail.setIs_survey("1");
                                            Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                            intent.putExtra("agenda_detail", mAgendaDetail);
                                            startActivity(intent);
                                            finish();
                                        } else
                                        {
                                            AppUtils.showToast(mContext, surveycodecontainer.getReplyMsg().toString());
                                            Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                            intent.putExtra("agenda_detail", mAgendaDetail);
                                            startActivity(intent);
                                            finish();
                                        }

                                    } else {

                                        Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                        intent.putExtra("agenda_detail", mAgendaDetail);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {

                                    Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                    intent.putExtra("agenda_detail", mAgendaDetail);
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                // This path has no 302 case, so every status other than 200,
                                // including 302, is mapped through ErrorFactory and then returns
                                // to the detail screen.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(sendCodeContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                                Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                                intent.putExtra("agenda_detail", mAgendaDetail);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }
                });
    }

    /**
     * Wrappers around the shared HUD; the submit paths call show once per request, and each
     * observer callback that ends a request calls dismiss.
     */
    private void showProgressDialog() {
        mProgressDialog.show();

    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }
}
