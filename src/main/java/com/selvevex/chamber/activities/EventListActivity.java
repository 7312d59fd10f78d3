/*
 * Runs the home screen that shows three lists (stored events, regular events and resources), each
 * filled by its own network request and shown in its own RecyclerView. onCreate binds the views,
 * starts the SocketIO service, marks the user as logged in, sets the avatar and fonts, and gives
 * each adapter its backing list. It then calls loadEvent, which the retry button also calls. When
 * online, loadEvent sends getEvents, getRegularEvents and getResources with the stored sid and
 * pid. Each request runs on a new thread and delivers its result on the main thread, where onNext
 * refills the list its adapter holds and notifies the adapter.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.EventAdapter;
import com.selvevex.chamber.adapters.RegularEventAdapter;
import com.selvevex.chamber.adapters.ResourceAdapter;
import com.selvevex.chamber.error.Error;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.event.Event;
import com.selvevex.chamber.models.event.EventContainer;
import com.selvevex.chamber.models.event.RegularEvent;
import com.selvevex.chamber.models.event.RegularEventContainer;
import com.selvevex.chamber.models.resource.ResouceResponseModal;
import com.selvevex.chamber.models.resource.ResourceData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.service.SocketIO;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Event list which is responsible for showing a list of Stored events.
 */
public class EventListActivity extends AppCompatActivity {

    private static final String TAG = EventListActivity.class.getSimpleName();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.reguler_recyclerView)
    RecyclerView mreguler_recyclerView;

    @BindView(R.id.resource_events)
    RecyclerView resource_events;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.notification)
    ImageView notification;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.logout)
    TextView tvLogOut;

    @BindView(R.id.tv_events_text)
    TextView tvEventsText;

    @BindView(R.id.layout_no_network)
    View noNetworkLayout;

    @BindView(R.id.btn_retry)
    Button btn_retry;

    @BindView(R.id.res_layout)
    RelativeLayout res_layout;

    @BindView(R.id.regular_lay_title)
    TextView regular_lay_title;

    @BindView(R.id.res_lay_title)
    TextView res_lay_title;

    @BindView(R.id.counttext)
    TextView counttext;

    @BindView(R.id.regular_layout)
    RelativeLayout regular_layout;

    /**
     * The three lists below are the same instances handed to the adapters in onCreate, so the
     * callbacks must clear and addAll into them rather than assign new lists, or the adapters
     * would keep showing the old contents.
     */
    private Context mContext;
    private ApiService mApiService;
    private EventAdapter mAdapter;
    private RegularEventAdapter mRegularAdapter;
    private ResourceAdapter rAdapter;
    /**
     * One HUD is shared by all three requests: each request calls show, and any onNext calls
     * dismiss, so the first response to arrive closes it for all of them.
     */
    private KProgressHUD mProgressDialog;

    private ArrayList<RegularEvent> mregularList;
    private ArrayList<Event> mList;
    private List<ResourceData> resourceList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_new);
        // Full-screen flag plus the hidden action bar below leave only the activity's own layout
        // on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout, and before tvDate and the other bound fields are used below.
        ButterKnife.bind(this);
        // Starts the SocketIO service every time this activity is created.
        startService(new Intent(mContext, SocketIO.class));
        // Set to true here and back to false only in logout().
        AppPreferenceUtils.setUserLoggedIn(mContext, true);
        mApiService = WebManager.getApiServiceInstance(mContext);
        tvDate.setText(AppUtils.getDateEEMMDD(System.currentTimeMillis()));
        // The avatar URL is the stored image path concatenated with the profile image name, used
        // only when that name is non-null and non-empty; otherwise the bundled dp drawable is
        // shown.
        if (AppPreferenceUtils.getProfileImage(mContext)!=null && !AppPreferenceUtils.getProfileImage(mContext).equals("")) {
            Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext)).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);
        } else {
            // thumbnail(0.5f) makes Glide load a half-size version first and show it until the
            // full image is ready.
            Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(img_avatar);
        }
        // Font for user name
        Typeface semiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvUserName.setTypeface(semiBold);
        // Font for events text
        tvEventsText.setTypeface(semiBold);
        // font for todays date
        Typeface regularFont = OwlTypeFaces.getMontserratRegular(mContext);
        tvDate.setTypeface(regularFont);
        regular_lay_title.setTypeface(semiBold);
        res_lay_title.setTypeface(semiBold);
        mList = new ArrayList<>();
        mregularList = new ArrayList<>();
        resourceList = new ArrayList<>();
        // The adapter keeps a reference to mList itself, so later clear/addAll calls become
        // visible once notifyDataSetChanged is called.
        mAdapter = new EventAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Events scroll sideways in a single row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(EventListActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // regular events list
        mRegularAdapter = new RegularEventAdapter(mContext, mregularList);
        mreguler_recyclerView.setAdapter(mRegularAdapter);
        mreguler_recyclerView.setLayoutManager(new LinearLayoutManager(EventListActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mreguler_recyclerView.setItemAnimator(new DefaultItemAnimator());
        mreguler_recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // resource list
        rAdapter = new ResourceAdapter(mContext, resourceList);
        resource_events.setAdapter(rAdapter);
        // Resources are laid out in a two-column grid instead of a row.
        resource_events.setLayoutManager(new GridLayoutManager(mContext, 2));

        resource_events.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // With nested scrolling off, the grid scrolls together with the enclosing NestedScrollView
        // rather than on its own.
        resource_events.setNestedScrollingEnabled(false);

        // Cancellable means the user can close the spinner before the requests finish; dim 0.5
        // half-darkens the screen behind it.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);

        // If there is no internet connectivity then showing some message and a refresh button.
        loadEvent();
    }

    /**
     * Lets the user rerun the connectivity check and all three requests from the no-network
     * layout.
     */
    @OnClick(R.id.btn_retry)
    public void retry(){
        loadEvent();
    }


    /**
     * Nothing is requested while offline. The content scroll view is swapped for the no-network
     * layout, and the retry button in that layout calls this method again. When online, the three
     * requests are sent back to back with the same sid and pid read from preferences and are not
     * ordered relative to one another.
     */
    private void loadEvent(){
        if(AppUtils.isConnectivityAvailable(mContext)) {
            scrollView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            getEvents(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext));
            getRegularEvents(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext));
            getResources(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext));
        }else{
            scrollView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Tapping the avatar opens NotificationActivity with type "global", exactly as the
     * notification icon does.
     */
    @OnClick(R.id.img_avatar)
    public void profile() {
        startActivity(new Intent(mContext, NotificationActivity.class).putExtra("type", "global"));
    }

    @OnClick(R.id.notification)
    public void notification() {
        startActivity(new Intent(mContext, NotificationActivity.class).putExtra("type", "global"));

    }


    /**
     * Routes the menu's logout item to the same logout() that the bound logout text view calls.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.event_list, menu);
        MenuItem logout = menu.findItem(R.id.logout);
        logout.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                logout();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The logged-in flag is cleared before LoginActivity starts. CLEAR_TASK together with NEW_TASK
     * empties the back stack, so pressing back on the login screen does not return here.
     */
    @OnClick(R.id.logout)
    public void logout() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppPreferenceUtils.setUserLoggedIn(mContext, false);
        startActivity(intent);
    }

    /**
     * Simple method to display a progress dialog, so that we know that some network operation
     * is getting executed.
     */
    private void showProgressDialog() {
        mProgressDialog.show();
    }

    /**
     * Simple method to dismiss the progress dialog when information is retrieved successfully.
     */
    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    public void getResources(String sid, String pid) {
        // Fetches resources. On a 200 response, the event image path is stored in
        // AppConstants.Event_resource_Path and resourceList is replaced. A null data list or
        // onError hides res_layout. Any other status code shows a toast.
        Log.e("getResources", sid + " " + pid);
        Observable<Response<ResouceResponseModal>> observable = mApiService.getResources(sid, pid);
        showProgressDialog();
        // subscribeOn keeps the request off the main thread; observeOn brings the callbacks back
        // to it so they can touch views.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResouceResponseModal>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        res_layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Response<ResouceResponseModal> response) {
                        // Dismissed first so every delivered response, success or error code,
                        // closes the shared HUD.
                        dismissProgressDialog();
                        if (response != null) {
                            if (response.code() == 200) {
                                ResouceResponseModal data = response.body();
                                // The path is stored before the null check, so it is updated even
                                // when the list is missing.
                                AppConstants.Event_resource_Path = data.getEventimgPath();
                                // With no list, the whole resource section is hidden and
                                // resourceList keeps its previous contents.
                                if (data.getData() == null) {
                                    res_layout.setVisibility(View.GONE);
                                    return;
                                }
                                if (data != null) {
                                    resourceList.clear();
                                    resourceList.addAll(data.getData());
                                    rAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // For a non-200 code, the message ErrorFactory builds for that
                                // code is shown as a toast, and the list stays as it was.
                                Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    /**
     * Method to fetch the list of stored events from backend
     */
    public void getEvents(String sid, String pid) {
        // Besides refilling mList, a 200 response copies image paths, the sponsor image and map
        // values into static AppConstants fields, which outlive this activity, and updates the
        // notification badge.
        Log.e("getEvents", sid + " " + pid);
        Observable<Response<EventContainer>> observable = mApiService.getEvents(sid, pid);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EventContainer>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Response<EventContainer> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            if (response.code() == 200) {
                                EventContainer data = response.body();
                                AppConstants.Event_Image_Path = data.getEventimgPath();
                                AppConstants.LeaderboardimgPath = data.getLeaderboardimgPath();
                                AppConstants.ld_spncr_image_pic = data.getSubuser().getLdSpncrImagePic();
                                AppConstants.floorMapimgPath = data.getFloorMapimgPath();
                                AppConstants.exhibitorMapimgPath = data.getExhibitorMapimgPath();

                                AppConstants.floorMap = data.getSubuser().getFloor_map();
                                AppConstants.exhibitorMap = data.getSubuser().getExhibitor_map();

                                // Only the exact string "0" hides the badge; any other value, for
                                // example "5", is shown as text.
                                if (data.getGlobal_noty_count().equals("0")) {
                                    counttext.setVisibility(View.GONE);
                                } else {
                                    counttext.setVisibility(View.VISIBLE);
                                    counttext.setText("" + data.getGlobal_noty_count());
                                }
                                // A null events value hides the event row and skips the list
                                // update.
                                if (data.getEvents() == null) {
                                    mRecyclerView.setVisibility(View.GONE);
                                    return;
                                }
                                if (data != null) {
                                    mList.clear();
                                    // Only the entry returned by get(1) is added, so other entries
                                    // in getEvents() are not shown here.
                                    mList.addAll(data.getEvents().get(1));
                                    Log.e("123346Event", "" + mList.size());
                                    // With exactly one event, a CENTER_HORIZONTAL rule is added to
                                    // the RecyclerView's RelativeLayout params so the single card
                                    // sits in the middle; setLayoutParams triggers the relayout.
                                    if (mList.size() == 1) {
                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
                                        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                                        mRecyclerView.setLayoutParams(params); //causes layout update
                                    }
                                    // Made visible again because an earlier null or error response
                                    // may have hidden the row.
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    mAdapter.notifyDataSetChanged();

                                }
                            } else {
                                // A non-200 code hides the event row and shows the ErrorFactory
                                // message for that code.
                                mRecyclerView.setVisibility(View.GONE);
                                Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }


    public void getRegularEvents(String sid, String pid) {
        // Same flow as getResources but for regular events: the image path goes to
        // AppConstants.Regular_Event_Image_Path, and the whole getEvents() list is shown.
        // regular_layout is hidden on a null list, a non-200 code or onError.
        Log.e("regularevent", sid + " " + pid);
        Observable<Response<RegularEventContainer>> observable = mApiService.getRegularEvents(sid, pid);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RegularEventContainer>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        regular_layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Response<RegularEventContainer> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            if (response.code() == 200) {
                                RegularEventContainer data = response.body();
                                AppConstants.Regular_Event_Image_Path = data.getEventimgPath();
                                if (data.getEvents() == null) {
                                    regular_layout.setVisibility(View.GONE);
                                    return;
                                }
                                if (data != null) {
                                    mregularList.clear();
                                    Log.e("mregularList123", data.getEvents().size() + " " + data.getEvents().toString());
                                    mregularList.addAll(data.getEvents());
                                    mRegularAdapter.notifyDataSetChanged();
                                }

                            } else {
                                regular_layout.setVisibility(View.GONE);
                                Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    /**
     * Repeats the events request from getEvents with no HUD, no AppConstants or badge updates and
     * no visibility changes; only mList is replaced, and errors passed to onError are ignored.
     */
    public void refreshEvents(String sid, String pid) {

        Observable<Response<EventContainer>> observable = mApiService.getEvents(sid, pid);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EventContainer>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<EventContainer> response) {
                        if (response != null) {
                            if (response.code() == 200) {
                                EventContainer data = response.body();
                                if (data.getEvents() == null) {

                                    return;
                                }
                                if (data != null) {
                                    mList.clear();
                                    mList.addAll(data.getEvents().get(1));
                                    mAdapter.notifyDataSetChanged();

                                }
                            } else {
                                Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }


}
