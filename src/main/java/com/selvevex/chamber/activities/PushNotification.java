/*
 * Shows a full-screen list of notifications fetched from the server. onCreate sets the layout,
 * binds views, builds the spinner dialog and attaches a NotificationAdapter built over the empty
 * mList, then calls loadNotification. loadNotification checks connectivity: online, it hides the
 * no-network layout and requests notifications using three ids read from preferences plus the type
 * "push"; offline, it shows that layout, whose retry button runs the same check again. The
 * response callback refills mList in place and notifies the adapter, while the back button
 * finishes the activity.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.NotificationAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.notification.NotiData;
import com.selvevex.chamber.models.notification.NotificatioContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushNotification extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ApiService mApiService;
    private Typeface monostRegular, monostSemiBold;
    /**
     * Starts empty; filled only by a successful response that carries at least one notification.
     */
    private List<NotiData> mList;
    NotificationAdapter mAdapter;
    KProgressHUD mProgressDialog;
    private Context mContext;
    @BindView(R.id.layout_no_network)
    View noNetworkLayout;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.btn_retry)
    Button btn_retry;
    /**
     * Sent as the last argument of every notification request from this screen.
     */
    String type = "push";
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);


        // Full-screen flag and hidden action bar are applied after setContentView, before views
        // are bound.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();


        mContext = PushNotification.this;

        // Must follow setContentView: binding looks the annotated views up in the window, so they
        // are null until this call.
        ButterKnife.bind(this);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);


        mApiService = WebManager.getApiServiceInstance(mContext);
        // Cancellable lets the user dismiss the spinner with back; the request keeps running and
        // its callback still calls dismiss.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        tv_header.setTypeface(monostSemiBold);
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        // The adapter is built around mList while it is empty, so nothing shows until the first
        // successful response.
        mAdapter = new NotificationAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);


        loadNotification();

    }

    @OnClick(R.id.img_back)
    public void goBack(){
        finish();
    }

    @OnClick(R.id.btn_retry)
    public  void retry(){
        loadNotification();
    }

    /**
     * Offline, the request is skipped and the current list is left as it is, so items from an
     * earlier load stay visible behind the no-network layout.
     */
    private void loadNotification(){
        if (AppUtils.isConnectivityAvailable(mContext)){
            noNetworkLayout.setVisibility(View.GONE);
    getLoadNotification(AppPreferenceUtils.getSId(mContext) , AppPreferenceUtils.getEId(mContext) , AppPreferenceUtils.getPId(mContext) ,type);
        }else {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The spinner is shown before the asynchronous request is queued, and both callbacks dismiss
     * it, so each request closes its own spinner.
     */
    private void getLoadNotification(String sid, String eid, String pid, String type) {

        Call<NotificatioContainer> call = mApiService.pushnotification(sid, eid, pid, type);
        showProgressDialog();
        call.enqueue(new Callback<NotificatioContainer>() {
            @Override
            public void onResponse(Call<NotificatioContainer> call, Response<NotificatioContainer> response) {
                dismissProgressDialog();
                // Outcomes: code 200 with a non-empty data list replaces the list; 200 with an
                // empty list leaves earlier items unchanged; 200 with null data shows the reply
                // message; any other code becomes a toast from ErrorFactory; a null body does
                // nothing.
                if (response != null) {
                    if (response.code() == 200) {
                        NotificatioContainer notificatioContainer = response.body();
                        if (notificatioContainer != null) {
                            if (notificatioContainer.getData() != null) {
                                if (notificatioContainer.getData().size() > 0) {
                                    // Clearing before addAll replaces the old items instead of
                                    // appending, so a reload that returns 3 items shows 3 rather
                                    // than old plus 3.
                                    mList.clear();
                                    List<NotiData> notiDatas = notificatioContainer.getData();
                                    mList.addAll(notiDatas);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                AppUtils.showToast(mContext, notificatioContainer.getReplyMsg().toString());
                            }
                        }
                    } else {
                        // The HTTP status code alone selects the error text shown, e.g. a 500
                        // response maps to whatever message ErrorFactory gives for 500.
                        com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                        AppUtils.showToast(mContext, error.getMessage().toString());
                    }

                }

            }

            @Override
            public void onFailure(Call<NotificatioContainer> call, Throwable t) {
                // A transport failure only logs; no toast is shown and the list keeps its previous
                // contents.
                dismissProgressDialog();
                Log.e("onFailure", "" + t.toString());

            }
        });
    }

    /**
     * These wrappers are the only places that show or hide mProgressDialog.
     */
    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }


}
