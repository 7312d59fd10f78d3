/*
 * Hosts a four-page tab screen in a ViewPager and fetches feed, agenda and leaderboard data
 * through Retrofit and RxJava, passing the results to the page fragments through listener
 * interfaces. As the pager creates each fragment, onAttachFragment stores it as a listener. The
 * do* request methods run their call on a new thread and later push lists into those listeners on
 * the main thread. Tab clicks and page swipes both go through the select*Tab methods, which move
 * the pager and swap the four tab icons; selecting the feed tab also requests the feed again.
 * Result lists are activity fields refilled in place, except in onResume, which replaces them with
 * new empty lists before requesting the feed and leaderboards again.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.fragments.AgendaFragment;
import com.selvevex.chamber.fragments.FeedFragment;
import com.selvevex.chamber.fragments.LeaderBoardFragment;
import com.selvevex.chamber.fragments.MoreFragment;
import com.selvevex.chamber.interfaces.AgendaFragmentListener;
import com.selvevex.chamber.interfaces.EarnPointsFragmentListener;
import com.selvevex.chamber.interfaces.FeedFragmentListener;
import com.selvevex.chamber.interfaces.LeaderBoardListener;
import com.selvevex.chamber.interfaces.PageAdapterTitleListener;
import com.selvevex.chamber.models.EarnPoint;
import com.selvevex.chamber.models.LeaderBoard;
import com.selvevex.chamber.models.LeaderBoardContainer;
import com.selvevex.chamber.models.UserProfile;
import com.selvevex.chamber.models.agenda.AgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.Tracks;
import com.selvevex.chamber.models.feed.FeedContainer;
import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.models.feed.FeedSponsors;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.service.SocketIO;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity also implements the feed and agenda listener interfaces itself, so code holding it
 * as a listener has its lists forwarded to whichever fragment listeners have attached.
 */
public class HomeActivity extends AbstractActivity
        implements FeedFragmentListener, AgendaFragmentListener {

    private static final String TAG = HomeActivity.class.getSimpleName();

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.img_feed)
    ImageView imgFeed;
    @BindView(R.id.img_agenda)
    ImageView imgAgenda;
    @BindView(R.id.img_leaderboard)
    ImageView imgLeaderboard;
    @BindView(R.id.img_more)
    ImageView imgMore;
    /**
     * Page index 0 to 3 follows the order of class names in mFragments: feed, agenda, leaderboard,
     * more.
     */
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Set to GONE by hideNoNetworkError before each online request.
     */
    @BindView(R.id.layout_no_network)
    View noNetworkLayout;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.btn_retry)
    Button btnRetry;

    private HomeActivityAdapter mFragmentAdapter;
    private ArrayList<FeedList> feedList;
    private ArrayList<FeedSponsors> feedSponsors;
    /**
     * Fully qualified fragment class names in page order; the adapter builds pages from these by
     * name, so reordering the list changes which page each tab index shows. The adapter keeps the
     * list object assigned in onCreate, not the one onResume builds later.
     */
    private ArrayList<String> mFragments;
    private final String[] FRAGMENT_TITLES = new String[]{"", ""};
    /**
     * Null until the FeedFragment attaches. showNoNetworkError and loadfeed check for null;
     * doLoadFeed's onNext calls it directly.
     */
    private FeedFragmentListener feedFragmentListener;
    /**
     * Reassigned to the attaching fragment's activity in onAttachFragment and back to this in
     * onResume; used for preferences, toasts, the API service and fragment instantiation.
     */
    private Context mContext;
    /**
     * Set when the LeaderBoardFragment attaches; the leaderboard callbacks call it without a null
     * check, so they rely on that attach having happened first.
     */
    private LeaderBoardListener mLeaderBoardListener;
    private EarnPointsFragmentListener mEarnPointListener;
    private ApiService mApiService;
    /**
     * A single HUD is shared by every request. Each do* method shows it and its callbacks dismiss
     * it, so when requests overlap, the first one to finish hides it for all of them.
     */
    KProgressHUD mProgressDialog;
    /**
     * These three lists are refilled with clear and addAll, so the list objects already handed to
     * the leaderboard listener see the new contents.
     */
    private ArrayList<LeaderBoard> mLeaderBoards;
    private ArrayList<EarnPoint> mEarnPoints;
    private ArrayList<UserProfile> mUserProfile;
    private Snackbar mSnackBar;
    private List<AgendaList> mList;
    private List<Tracks> tracksList;
    private AgendaFragmentListener agendaFragmentListener;
    /**
     * Page value passed to doLoadFeed; it starts at 1 and no code here changes it.
     */
    int feedpage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Fullscreen flag and hidden action bar give the pager and tab bar the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Binding must come before the pager and tab icons are used below; the adapter constructor
        // also calls mViewPager.addOnPageChangeListener, so it must follow this.
        ButterKnife.bind(this);
        // Starts the SocketIO service; onResume starts it again on every resume.
        startService(new Intent(mContext, SocketIO.class));
        mFragments = new ArrayList<>();
        mFragments.add(FeedFragment.class.getName());
        mFragments.add(AgendaFragment.class.getName());
        mFragments.add(LeaderBoardFragment.class.getName());
        mFragments.add(MoreFragment.class.getName());
        // Built after mFragments is filled, because the adapter takes its page list from that
        // field when it is constructed.
        mFragmentAdapter = new HomeActivityAdapter(getSupportFragmentManager(), FRAGMENT_TITLES);
        // Keeps two pages alive on each side of the current one. From the agenda page (index 1)
        // that covers indices 0 to 3, so all four fragments are created and attached, and
        // onAttachFragment wires every listener.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mFragmentAdapter);
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Cancellable, so the user can close the HUD with Back if no callback dismisses it.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mLeaderBoards = new ArrayList<LeaderBoard>();
        mEarnPoints = new ArrayList<EarnPoint>();
        mUserProfile = new ArrayList<>();
        feedList = new ArrayList<>();
        feedSponsors = new ArrayList<>();
        mList = new ArrayList<>();
        tracksList = new ArrayList<>();

        // Opens on the agenda page; unlike selectFeedTab, this path sends no request.
        selectAgendaTab();

        // LENGTH_INDEFINITE keeps the bar on screen until its Dismiss action calls dismiss on this
        // same field.
        mSnackBar = Snackbar.make(rootLayout, "Network Not Available", Snackbar.LENGTH_INDEFINITE)
                .setAction("Dismiss", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSnackBar.dismiss();
                    }
                });
    }

    /**
     * The tab's row layout and its icon both lead to the same tab selection.
     */
    @OnClick({R.id.relative_layout_feed, R.id.img_feed})
    public void goToFeed() {
        selectFeedTab();
    }

    @OnClick({R.id.relative_layout_agenda, R.id.img_agenda})
    public void goToAgenda() {
        selectAgendaTab();
    }

    @OnClick({R.id.relative_layout_leaderboard, R.id.img_leaderboard})
    public void goToLeaderboard() {
        selectLeaderboardTab();
    }

    @OnClick({R.id.relative_layout_more, R.id.img_more})
    public void goToMore() {
        selectMoreTab();
    }

    /**
     * Resets the shared AppConstants.position, then requests the feed again and calls
     * loadEarnPoints; both do nothing while offline.
     */
    @OnClick(R.id.btn_retry)
    public void reloadData() {
        AppConstants.position = 0;
        getFeed();
        loadEarnPoints();

    }

    /**
     * Moves the pager and resets all four icons so only the feed icon shows as selected. This is
     * the one tab that also fetches, so every arrival on page 0, by click or swipe, sends a feed
     * request. When it is called from onPageSelected, setCurrentItem on the page already shown
     * does not select it again, so there is no loop.
     */
    private void selectFeedTab() {
        mViewPager.setCurrentItem(0);
        imgFeed.setImageResource(R.mipmap.feed_selected);
        imgAgenda.setImageResource(R.mipmap.agenda);
        imgLeaderboard.setImageResource(R.mipmap.leaderboard);
        imgMore.setImageResource(R.mipmap.more);
        getFeed();
    }

    private void selectAgendaTab() {
        mViewPager.setCurrentItem(1);
        imgFeed.setImageResource(R.mipmap.feed);
        imgAgenda.setImageResource(R.mipmap.agenda_selected);
        imgLeaderboard.setImageResource(R.mipmap.leaderboard);
        imgMore.setImageResource(R.mipmap.more);
    }

    private void selectLeaderboardTab() {
        mViewPager.setCurrentItem(2);
        imgFeed.setImageResource(R.mipmap.feed);
        imgAgenda.setImageResource(R.mipmap.agenda);
        imgLeaderboard.setImageResource(R.mipmap.leaderboard_selected);
        imgMore.setImageResource(R.mipmap.more);
    }

    private void selectMoreTab() {

        mViewPager.setCurrentItem(3);
        imgFeed.setImageResource(R.mipmap.feed);
        imgAgenda.setImageResource(R.mipmap.agenda);
        imgLeaderboard.setImageResource(R.mipmap.leaderboard);
        imgMore.setImageResource(R.mipmap.more_selected);
    }

    /**
     * Quiet refresh used from outside: it checks connectivity, then calls doRefreshLeaderBoards,
     * which shows no HUD and ignores errors. When offline it does nothing.
     */
    public void refreshLeaderBoards() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doRefreshLeaderBoards(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext));
        }
    }

    /**
     * Only resets the shared AppConstants.position; it sends no request.
     */
    public void refreshdata() {
        AppConstants.position = 0;
    }

    /**
     * Both agenda lists are emptied first. If offline and nothing is stored, they stay empty and
     * no listener is called.
     */
    public void getAgendas() {

        if(mList.size()>0) {
           mList.clear();
        }
        if(tracksList.size()>0) {
            tracksList.clear();
        }
        // Online path sends the agenda request; the listeners are filled later in doAgendas'
        // onNext.
        if (AppUtils.isConnectivityAvailable(mContext)) {
            Log.e("getAgendas if","getAgendas");
            hideNoNetworkError();
            doAgendas(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), AppConstants.EventStartdate);
        } else {
            Log.e("getAgendas else","getAgendas");
            // Offline: fall back to the agenda and tracks stored in preferences
            if(AppPreferenceUtils.getStoreAgenda(mContext)!=null) {
                if (AppPreferenceUtils.getStoreAgenda(mContext).size() > 0) {
                    mList = AppPreferenceUtils.getStoreAgenda(mContext);
                }
                if (AppPreferenceUtils.getStoreTrack(mContext).size() > 0) {
                    tracksList = AppPreferenceUtils.getStoreTrack(mContext);
                }
                // Requires the AgendaFragment to have attached already, because
                // agendaFragmentListener is used here without a null check.
                agendaFragmentListener.loadAgenda(mList);
                agendaFragmentListener.loadTracks(tracksList);
            }
        }
    }

    /**
     * When offline this overload does nothing, whereas getFeed(String) calls showNoNetworkError to
     * replay the lists already held.
     */
    public void getFeed() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadFeed(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), feedpage);
        }
    }

    /**
     * feed_date is only logged; both overloads send the same request with the same feedpage.
     */
    public void getFeed(String feed_date) {
        Log.e("sssssss", "" + feed_date);
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadFeed(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), feedpage);
        } else {
            showNoNetworkError();
        }
    }

    /**
     * Connected-only; the list fields keep their previous contents when offline.
     */
    public void loadLeaderboards() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadLeaderBoards(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext));
        }
    }

    public void loadEarnPoints() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadEarnPoints();
        }
    }

    /**
     * Uses the same endpoint as doAgendas. It differs by dismissing the HUD at the top of onNext,
     * not storing AppConstants.keyString, and walking the keys of the data object.
     */
    private void doLoadAgendas(String sid, String eid, String pid) {
        Log.e("doLoadAgendas", sid + " " + eid + " " + pid);
        Observable<Response<ResponseBody>> mListObservable = mApiService.getNewAgendas(sid, eid, pid);


        showProgressDialog();
        // subscribeOn runs the HTTP call on a fresh thread; observeOn brings the callbacks back to
        // the main thread so they can touch views and listeners.
        mListObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers transport and conversion failures; HTTP error statuses
                        // arrive in onNext as a Response with a non-200 code.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("response onError", e.toString() + " ");
                    }

                    @Override
                    public void onNext(final Response<ResponseBody> response) {
                        dismissProgressDialog();
                        if (mList.size() > 0) {
                            mList.clear();
                        }
                        Log.e("ResponseBody", " " + response.code());
                        if (response != null) {
                            Log.e("ResponseBody if", " " + response.code());
                            if (response.code() == 200) {
                                // The body is read once into a string so it can be parsed twice:
                                // by Gson into AgendaContainer and by org.json to walk the data
                                // object.
                                String json = AppUtils.convertStreamToString(response.body().byteStream());

                                AgendaContainer mAgendaContainer = new Gson().fromJson(json, AgendaContainer.class);
                                // Image base paths from the response are stored in static
                                // AppConstants fields, where any code in the app can read them.
                                AppConstants.IMAGE_PATH = mAgendaContainer.getImgPath();
                                AppConstants.Attendees_IMAGE_PATH = mAgendaContainer.getAttendeeImgPath();
                                Log.e("agendaContainer", mAgendaContainer.getReplyMsg() + " ");
                                tracksList.clear();
                                tracksList.addAll(mAgendaContainer.getTracks());
                                // getJSONObject throws if "data" is missing or not an object. The
                                // catch then logs it, and neither listener call runs.
                                try {
                                    JSONObject responseArray = new JSONObject(json);
                                    JSONObject data = responseArray.getJSONObject("data");
                                    Iterator<String> it = data.keys();
                                    // Each day's agenda is only logged; mList is not filled here
                                    while (it.hasNext()) {
                                        Log.e("agendaContainer key", " has next");
                                        JSONArray agendaList = data.getJSONArray(it.next());
                                        Log.e("agendaList", agendaList.toString());
                                    }
                                    Log.e("agendaContainer mList", mList.size() + " ");
                                    agendaFragmentListener.loadAgenda(mList);
                                    agendaFragmentListener.loadTracks(tracksList);

                                } catch (Exception e) {
                                    Log.e("agendaContainer", e.toString());
                                }


                            } else {
                                // Non-200 path: the error body is logged and ErrorFactory turns
                                // the status code into the message shown in a toast.
                                Log.e("ResponseBody else ", AppUtils.convertStreamToString(response.errorBody().byteStream()));
                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        } else {
                            Log.e("response", "respine null");
                        }
                    }
                });
    }

    /**
     * onCompleted also dismisses the HUD, so a successful call dismisses it twice, once in onNext
     * and once here.
     */
    private void doLoadFeed(String sid, String eid, String pid, int page) {
        Log.e("doLoadFeed", " sid =" + sid + " eid " + eid + " pid " + pid + " " + page);
        Observable<Response<FeedContainer>> mListObservable = mApiService.getFeedlist(sid, eid, pid);
        showProgressDialog();
        mListObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedContainer>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response onError", e.toString() + " ");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(final Response<FeedContainer> response) {
                        dismissProgressDialog();
                        // The body may be null for non-2xx responses, which is why this log line
                        // guards getReplyMsg.
                        Log.e("response", "onNext " + response.code() + " " + (response.body() != null ? response.body().getReplyMsg() : null) + " " + response.message());
                        if (response != null) {
                            Log.e("response", String.valueOf(response.body()) + " ");
                            if (response.code() == 200) {
                                FeedContainer mFeedContainer = response.body();
                                Log.e("response_feed", mFeedContainer.getFeedList().size() + " " + new Gson().toJson(mFeedContainer.getFeedList()));
                                if (mFeedContainer != null) {
                                    // Clear and addAll keep the same list objects the feed
                                    // fragment already received, rather than handing it new ones.
                                    feedList.clear();
                                    feedSponsors.clear();

                                    feedList.addAll(mFeedContainer.getFeedList());
                                    Log.e("feedList_size", "" + feedList.size());
                                    feedSponsors.addAll(mFeedContainer.getFeedSponsor());
                                    Log.e("feedSponsors_size", "" + feedSponsors.size());
                                    // These static values are set before loadfeed runs, so
                                    // anything the fragment reads from AppConstants while loading
                                    // sees this response's values.
                                    AppConstants.FeedFrequency = mFeedContainer.getFrequency();
                                    AppConstants.AdimgPath_Path = mFeedContainer.getAdimgPath();
                                    AppConstants.FeedimgPath_Path = mFeedContainer.getFeedimgPath();
                                    AppConstants.UserimgPath_Path = mFeedContainer.getUserimgPath();
                                    // Called without a null check, so the FeedFragment must be
                                    // attached before a feed response arrives.
                                    feedFragmentListener.loadfeed(feedList, feedSponsors);
                                }
                            } else {
                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        } else {
                            Log.e("response", "respine null");
                        }
                    }
                });
    }

    /**
     * Shows no error view. It replays whatever lists the activity currently holds to the attached
     * fragments; after onResume these are the new empty lists until a response refills them.
     */
    private void showNoNetworkError() {
        if (mLeaderBoardListener != null) {
            mLeaderBoardListener.loadLeaderBoards(mLeaderBoards);
            mLeaderBoardListener.loadEarnPoints(mEarnPoints);
            mLeaderBoardListener.loadUserProfile(mUserProfile);
        }
        if (feedFragmentListener != null) {
            feedFragmentListener.loadfeed(feedList, feedSponsors);
        }
    }

    public void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike doRefreshLeaderBoards, this shows the HUD, toasts on failure, and pushes the
     * leaderboard and points lists only when they are non-empty.
     */
    private void doLoadLeaderBoards(String sid, String eid, String pid) {
        Log.e("doLoadLeaderBoards", sid + " " + eid + " " + pid);
        Observable<Response<LeaderBoardContainer>> mListObservable = mApiService.leaderboard(sid, eid, pid);
        showProgressDialog();
        mListObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LeaderBoardContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(final Response<LeaderBoardContainer> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            if (response.code() == 200) {
                                LeaderBoardContainer mLeaderBoardContainer = response.body();
                                if (mLeaderBoardContainer != null) {
                                    Log.e("leaders", response.message() + " " + response.code() + " ");
                                    mLeaderBoards.clear();
                                    mLeaderBoards.addAll(mLeaderBoardContainer.getLeaderBoard());
                                    // Example: a response with 0 leaders and 3 points skips
                                    // loadLeaderBoards but still calls loadEarnPoints with 3 items
                                    // and loadUserProfile.
                                    if (mLeaderBoards.size() > 0) {
                                        mLeaderBoardListener.loadLeaderBoards(mLeaderBoards);
                                    }
                                    mEarnPoints.clear();
                                    mEarnPoints.addAll(mLeaderBoardContainer.getPoints());
                                    if (mEarnPoints.size() > 0) {
                                        mLeaderBoardListener.loadEarnPoints(mEarnPoints);
                                    }
                                    mUserProfile.clear();
                                    mUserProfile.addAll(mLeaderBoardContainer.getUserProfile());
                                    Log.e("mUser", "" + mUserProfile.size());
                                    mLeaderBoardListener.loadUserProfile(mUserProfile);
                                    AppConstants.LEADERBOARD_IMAGE_PATH=mLeaderBoardContainer.getImgPath();
                                }
                            } else {
                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        }
                    }
                });
    }

    private void doLoadEarnPoints() {

    }

    /**
     * Background variant: it shows no HUD, does nothing in onError, and always pushes all three
     * lists, even empty ones, so the listener sees a cleared state.
     */
    public void doRefreshLeaderBoards(String sid, String eid, String pid) {
        mApiService.leaderboard(sid, eid, pid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LeaderBoardContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final Response<LeaderBoardContainer> response) {
                        if (response != null) {
                            if (response.code() == 200) {
                                LeaderBoardContainer mLeaderBoardContainer = response.body();
                                if (mLeaderBoardContainer != null) {

                                    mLeaderBoards.clear();
                                    mUserProfile.clear();
                                    mEarnPoints.clear();

                                    mLeaderBoards.addAll(mLeaderBoardContainer.getLeaderBoard());
                                    mUserProfile.addAll(mLeaderBoardContainer.getUserProfile());
                                    mEarnPoints.addAll(mLeaderBoardContainer.getPoints());

                                    mLeaderBoardListener.loadLeaderBoards(mLeaderBoards);
                                    mLeaderBoardListener.loadEarnPoints(mEarnPoints);
                                    mLeaderBoardListener.loadUserProfile(mUserProfile);
                                    AppConstants.LEADERBOARD_IMAGE_PATH=mLeaderBoardContainer.getImgPath();
                                }
                            } else {
                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        }
                    }
                });

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // getActivity returns this activity, since the fragment is attaching to it.
        mContext = fragment.getActivity();
        if (fragment != null) {
            // The pager can attach a new fragment instance several times as pages are destroyed
            // and rebuilt; each attach replaces the stored listener with the newest instance.
            if (fragment instanceof FeedFragment) {
                feedFragmentListener = (FeedFragmentListener) fragment;
            }
            if (fragment instanceof LeaderBoardFragment) {
                mLeaderBoardListener = (LeaderBoardListener) fragment;
                // The leaderboard fetch starts right when the fragment attaches, so
                // mLeaderBoardListener is already set when onNext calls it.
                loadLeaderboards();
                loadEarnPoints();
            }

            if (fragment instanceof AgendaFragment) {
                agendaFragmentListener = ((AgendaFragmentListener) fragment);

            }
        }
    }

    /**
     * Null-guarded forwarders: calls made before the matching fragment attaches are dropped
     * silently.
     */
    @Override
    public void loadAgenda(List<AgendaList> list) {
        if (agendaFragmentListener != null) {
            agendaFragmentListener.loadAgenda(list);
        }
    }

    @Override
    public void loadTracks(List<Tracks> list) {
        if (agendaFragmentListener != null) {
            agendaFragmentListener.loadTracks(list);
        }
    }

    @Override
    public void loadfeed(List<FeedList> list, List<FeedSponsors> feedSponsors) {
        if (feedFragmentListener != null) {
            feedFragmentListener.loadfeed(list, feedSponsors);
        }
    }

    /**
     * Pages are rebuilt by class name from fragmentsLocal. Being a FragmentStatePagerAdapter, it
     * may destroy off-screen fragments and create new ones later, and each new one goes through
     * onAttachFragment. It also listens for page changes, so swipes update the tab icons.
     */
    private class HomeActivityAdapter
            extends FragmentStatePagerAdapter
            implements ViewPager.OnPageChangeListener, PageAdapterTitleListener {
        private ArrayList<String> fragmentsLocal;
        private String[] fragmentTitles;

        HomeActivityAdapter(FragmentManager fragmentManager, String[] fragmentTitles) {
            super(fragmentManager);
            // Keeps a reference to the activity's list, not a copy; later changes to that same
            // list object change getCount and getItem.
            this.fragmentsLocal = mFragments;
            this.fragmentTitles = fragmentTitles;
            // Registers itself on the pager during construction, which is why ButterKnife must
            // bind mViewPager before the adapter is created.
            mViewPager.addOnPageChangeListener(this);
        }

        @Override
        public Fragment getItem(int index) {
            // Fragment.instantiate creates the class by reflection with no arguments, so each
            // listed fragment needs a public no-argument constructor.
            return Fragment.instantiate(mContext, fragmentsLocal.get(index));
        }

        @Override
        public int getCount() {
            return fragmentsLocal.size();
        }

        @Override
        public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Handles both swipes and setCurrentItem calls; indices outside 0 to 3 change nothing.
         */
        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    selectFeedTab();
                    break;
                case 1:
                    selectAgendaTab();
                    break;
                case 2:
                    selectLeaderboardTab();
                    break;
                case 3:
                    selectMoreTab();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // Called on every scroll state change (idle, dragging, settling). The pager then asks
            // getItemPosition again; with the default answer of unchanged, the existing fragments
            // are kept.
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the titles array directly with the page position.
            return fragmentTitles[position];
        }

        @Override
        public void setTitles(String[] titles) {
            // Replaces the whole titles array; the activity's FRAGMENT_TITLES field is left as it
            // was.
            fragmentTitles = titles;
        }
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * onResume also runs right after onCreate, so a first launch creates these lists twice and
     * starts the service twice. Fragments that attached in between receive the new lists only on
     * the next push.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
        ButterKnife.bind(this);
        startService(new Intent(mContext, SocketIO.class));
        mLeaderBoards = new ArrayList<LeaderBoard>();
        mEarnPoints = new ArrayList<EarnPoint>();
        mUserProfile = new ArrayList<>();
        feedList = new ArrayList<>();
        feedSponsors = new ArrayList<>();
        mList = new ArrayList<>();
        tracksList = new ArrayList<>();
        mFragments = new ArrayList<>();
        mFragments.add(FeedFragment.class.getName());
        mFragments.add(AgendaFragment.class.getName());
        mFragments.add(LeaderBoardFragment.class.getName());
        mFragments.add(MoreFragment.class.getName());

        // Feed and leaderboard requests run on every resume; the agenda loads only when getAgendas
        // is called.
        getFeed();
        loadLeaderboards();
        loadEarnPoints();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * The EventStartdate argument is only a parameter here; the request sends only sid, eid and
     * pid.
     */
    private void doAgendas(String sid, String eid, String pid, String EventStartdate) {
        Log.e("doLoadAgendas", sid + " " + eid + " " + pid);
        Observable<Response<ResponseBody>> mListObservable = mApiService.getNewAgendas(sid, eid, pid);

        showProgressDialog();
        mListObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response onError", e.toString() + " ");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(final Response<ResponseBody> response) {
                        // Both lists are emptied as soon as the response arrives, so the agenda
                        // fragment receives a fresh state even when the tracks list comes back
                        // empty.
                        mList.clear();
                        tracksList.clear();

                        Log.e("ResponseBody", " " + response.code());
                        if (response != null) {
                            Log.e("ResponseBody if", " " + response.code());
                            if (response.code() == 200) {
                                // Read as a raw string so Gson can map it, and org.json can then
                                // check for the data object.
                                String json = AppUtils.convertStreamToString(response.body().byteStream());

                                AgendaContainer mAgendaContainer = new Gson().fromJson(json, AgendaContainer.class);


                                AppConstants.IMAGE_PATH = mAgendaContainer.getImgPath();
                                AppConstants.Attendees_IMAGE_PATH = mAgendaContainer.getAttendeeImgPath();
                                // Besides the image paths, this loader stores the container's keys
                                // in AppConstants.keyString for code elsewhere in the app.
                                AppConstants.keyString = mAgendaContainer.getKeys();
                                Log.e("agendaContainer", mAgendaContainer.getReplyMsg() + " ");
                                mList.clear();
                                tracksList.clear();
                                tracksList.addAll(mAgendaContainer.getTracks());
                                try {
                                    JSONObject responseArray = new JSONObject(json);
                                    // Only the presence of "data" matters here. If it is missing,
                                    // control jumps to the catch before the listeners are called
                                    // or the HUD is dismissed, and the HUD stays until the user
                                    // cancels it.
                                    JSONObject data = responseArray.getJSONObject("data");

                                    Log.e("agendaContainer_mList", mList.size() + " ");
                                    agendaFragmentListener.loadAgenda(mList);
                                    agendaFragmentListener.loadTracks(tracksList);
                                    dismissProgressDialog();

                                } catch (Exception e) {
                                    Log.e("agendaContainer", e.toString());
                                }


                            } else {
                                // Every failure branch dismisses the HUD itself, because
                                // onCompleted here does nothing.
                                dismissProgressDialog();
                                Log.e("ResponseBody else ", AppUtils.convertStreamToString(response.errorBody().byteStream()));
                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        } else {
                            dismissProgressDialog();
                            Log.e("response", "respine null");
                        }
                    }
                });
    }


}
