/*
 * Shows a menu of event shortcuts in which each row is a LinearLayout that opens another screen
 * when tapped. The view lookups and click wiring come from ButterKnife binding in onCreateView.
 * The context and one semibold typeface are captured in onCreate and applied to every label after
 * binding. visibleComponent then hides or shows rows from flags on the event detail kept in app
 * preferences. It runs again in every onResume, so a changed stored event is reflected when the
 * user comes back. Logout and event selection clear stored state and start a fresh task, while a
 * progress HUD covers the one network call, getMoreAction.
 */
package com.selvevex.chamber.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.DigitalBadge;
import com.selvevex.chamber.activities.EventListActivity;
import com.selvevex.chamber.activities.LoginActivity;
import com.selvevex.chamber.activities.MessageActivity;
import com.selvevex.chamber.activities.PeopleActivity;
import com.selvevex.chamber.activities.PushNotification;
import com.selvevex.chamber.activities.SponsorsActivity;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.models.more_action.MoreActionContainer;
import com.selvevex.chamber.models.more_action.MoreData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends Fragment {
    private static final String TAG = MoreFragment.class.getSimpleName();
    private ApiService mApiService;
    private Context mContext;
    @BindView(R.id.tv_alert)
    TextView tvtAlert;
    @BindView(R.id.tv_digital_badge)
    TextView tv_digital_badge;
    @BindView(R.id.tv_people)
    TextView tvPeople;

    @BindView(R.id.tv_messages)
    TextView tvMessages;

    @BindView(R.id.tv_map)
    TextView tvMap;

    @BindView(R.id.tv_sponsors)
    TextView tvSponsors;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.tv_selectevent)
    TextView tvSelectevent;

    @BindView(R.id.tv_notification)
    TextView tvNotification;

    @BindView(R.id.ll_alert)
    LinearLayout layoutAlert;

    @BindView(R.id.ll_people)
    LinearLayout layoutPeople;

    @BindView(R.id.ll_messages)
    LinearLayout layoutMessages;

    @BindView(R.id.ll_map)
    LinearLayout layoutMap;

    @BindView(R.id.ll_digital_badge)
    LinearLayout ll_digital_badge;

    @BindView(R.id.ll_sponsors)
    LinearLayout layoutSponsors;

    @BindView(R.id.ll_logout)
    LinearLayout layoutLogout;

    @BindView(R.id.ll_selectevent)
    LinearLayout ll_selectevent;

    @BindView(R.id.ll_notification)
    LinearLayout ll_notification;

    @BindView(R.id.ll_survey)
    LinearLayout ll_survey;

    @BindView(R.id.tv_survey)
    TextView tv_survey;
    /**
     * Loaded once in onCreate and shared by all ten label TextViews, so it must be set before
     * onCreateView runs.
     */
    private Typeface mTypeFace;
    /**
     * Rebuilt in both onCreateView and onResume so it is always tied to the current activity;
     * showProgressDialog and dismissProgressDialog need it to be non-null.
     */
    KProgressHUD mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as the context for every intent, preference read, typeface
        // and HUD in this class, and onResume refreshes it.
        mContext = getActivity();
        mTypeFace = OwlTypeFaces.getMontserratSemiBold(mContext);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout attributes are not
        // resolved against container.
        View view = inflater.inflate(R.layout.fragment_more, null);
        // Binding has to come before any of the view fields below are used, because until then
        // they are still null.
        ButterKnife.bind(this, view);
        mApiService = WebManager.getApiServiceInstance(mContext);


        // Cancellable lets the user dismiss the spinner with back, and a dim amount of 0.5 darkens
        // the screen behind it by half.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        tvtAlert.setTypeface(mTypeFace);
        tvPeople.setTypeface(mTypeFace);
        tvMessages.setTypeface(mTypeFace);
        tvMap.setTypeface(mTypeFace);
        tvSponsors.setTypeface(mTypeFace);
        tv_survey.setTypeface(mTypeFace);
        tvSelectevent.setTypeface(mTypeFace);
        tvLogout.setTypeface(mTypeFace);
        tv_digital_badge.setTypeface(mTypeFace);
        tvNotification.setTypeface(mTypeFace);
        // This call depends on the bound row layouts, so it has to stay after ButterKnife.bind.
        visibleComponent();

        return view;
    }


    @OnClick(R.id.ll_people)
    public void goToPeopleActivity() {
        Intent intent = new Intent(mContext, PeopleActivity.class);
        // With CLEAR_TOP, if PeopleActivity is already in the task, the activities above it are
        // finished and it is brought forward, so no second copy is stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    @OnClick(R.id.ll_map)
    public void goWebView() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("Map","Map");
        // The link is the map file of the event detail stored in preferences; it is passed under
        // "map_link" along with a "Map" extra whose key and value are the same.
        intent.putExtra("map_link", AppPreferenceUtils.getEventDetail(mContext).getEvent().getMapFile());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    @OnClick(R.id.ll_survey)
    public void goSurveyWebView() {
        Log.e("ll_survey", AppConstants.survey_link + "");
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("ll_survey","ll_survey");
        // Follows the same pattern as the map entry, with keys "ll_survey" and "ll_survey_link"
        // and the stored event's survey link.
        intent.putExtra("ll_survey_link", AppPreferenceUtils.getEventDetail(mContext).getEvent().getSurveyLink());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    @OnClick(R.id.ll_sponsors)
    public void goToSponsorsActivity() {
        // Unlike the people and map entries, no flags are set here, so each tap pushes a new
        // SponsorsActivity.
        Intent intent = new Intent(mContext, SponsorsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_logout)
    public void logout() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task before
        // LoginActivity starts, so back cannot return to the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The logged-in flag is written before the login screen starts, so anything that reads it
        // from there on sees a logged-out user.
        AppPreferenceUtils.setUserLoggedIn(mContext, false);
        startActivity(intent);
    }
    @OnClick(R.id.ll_messages)
    public void messagesScreen() {
        startActivity(new Intent(mContext, MessageActivity.class));
    }
    @OnClick(R.id.ll_notification)
    public void notificationScreen() {
        startActivity(new Intent(mContext, PushNotification.class));
    }
    @OnClick(R.id.ll_digital_badge)
    public void digitalbadge() {
        startActivity(new Intent(mContext, DigitalBadge.class));
    }
    @OnClick(R.id.ll_selectevent)
    public void select_event() {
        // The stored event id is set to an empty string before the event list opens, using the
        // same task-clearing flags as logout, so the user must pick an event again.
        AppPreferenceUtils.setEId(mContext,"");
        Intent intent = new Intent(mContext, EventListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The context, API service and HUD are all re-read here so they match the activity the
        // fragment is currently attached to.
        mContext = getActivity();
        mApiService = WebManager.getApiServiceInstance(mContext);


        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        visibleComponent();
    }

    /**
     * Sends sid, pid and eid to moreAction and shows the HUD while the request runs. Retrofit
     * delivers both callbacks on the Android main thread, and each of them dismisses the HUD.
     */
    private void getMoreAction(String sid,String pid,String eid) {

        Log.e("getMoreAction", sid+" "+pid+" "+eid+"");
        Call<MoreActionContainer> call = mApiService.moreAction(sid, pid, eid);
        showProgressDialog();
        call.enqueue(new Callback<MoreActionContainer>() {
            @Override
            public void onResponse(Call<MoreActionContainer> call, Response<MoreActionContainer> response) {
                dismissProgressDialog();
                // Only status 200 is handled; any other code just closes the HUD and leaves the
                // rows as they are.
                if (response.code() == 200) {
                    MoreActionContainer container = response.body();
                    if (container.getData() != null) {
                        List<MoreData> moreData = container.getData();
                        // The first entry is read only for logging. Row visibility still comes
                        // from the stored event, not from this response.
                        MoreData moreData1 = moreData.get(0);
                        Log.e("MoreData", moreData.size() + " " + new Gson().toJson(moreData1));


                        visibleComponent();
                    } else {
                        visibleComponent();
                    }
                }
            }
            @Override
            public void onFailure(Call<MoreActionContainer> call, Throwable t) {
                dismissProgressDialog();
                Log.e("onFailure", t.toString() + "");
            }
        });

    }

    /**
     * Every check re-reads the event detail from preferences. A flag of 0 sets the row to GONE, so
     * it takes no space, and any other value makes it VISIBLE. The people row is hidden only when
     * both the exhibitor and speaker flags are 0; for example, exhibitor 0 and speaker 1 shows it.
     * The alert, notification, select-event and logout rows are never changed here.
     */
    private void visibleComponent() {
        if(AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsExhibitor() == 0 && AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsSpeaker() == 0 ) {
            layoutPeople.setVisibility(View.GONE);
        } else {
            layoutPeople.setVisibility(View.VISIBLE);
        }
        if(AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsMap() == 0) {
            layoutMap.setVisibility(View.GONE);
        } else {
            layoutMap.setVisibility(View.VISIBLE);
        }

        if(AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsSponsors() == 0) {
            layoutSponsors.setVisibility(View.GONE);
        } else {
            layoutSponsors.setVisibility(View.VISIBLE);
        }
        if(AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsChat() == 0) {
            layoutMessages.setVisibility(View.GONE);
        } else {
            layoutMessages.setVisibility(View.VISIBLE);
        }

        if(AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsSurvey() == 0) {
            ll_survey.setVisibility(View.GONE);
        } else {
            ll_survey.setVisibility(View.VISIBLE);
        }
        if(AppPreferenceUtils.getEventDetail(mContext).getEvent().getIs_digital_badge() == 0) {
            ll_digital_badge.setVisibility(View.GONE);
        } else {
            ll_digital_badge.setVisibility(View.VISIBLE);
        }

    }
    private void showProgressDialog() {
        mProgressDialog.show();
    }
    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

}
