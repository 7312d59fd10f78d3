/*
 * Shows the people screen for the current event: an exhibitors tab (labelled Employers for one
 * parent id), a speakers tab and an attendees tab over a ViewPager. onCreate reads the stored
 * event detail to decide which fragment class names go into mFragments, then builds the adapter
 * from that list. As each pager fragment attaches, onAttachFragment keeps it as a listener and
 * starts the matching network load, and the result is pushed back into that fragment. selectedPage
 * is updated by swipes and tab taps, and search text is sent to the filter of the fragment it
 * names. Every load shows one shared progress HUD and toggles a no-network layout.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.fragments.people.AttendeesFragment;
import com.selvevex.chamber.fragments.people.ExhibitorFragment;
import com.selvevex.chamber.fragments.people.PeopleUsersFragment;
import com.selvevex.chamber.fragments.people.SpeakersFragment;
import com.selvevex.chamber.interfaces.PageAdapterTitleListener;
import com.selvevex.chamber.interfaces.message.UsersFragmentListener;
import com.selvevex.chamber.interfaces.people.AttendeeListener;
import com.selvevex.chamber.interfaces.people.ExhibitorListener;
import com.selvevex.chamber.interfaces.people.SpeakerListener;
import com.selvevex.chamber.models.message.MessageUsersContainer;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.models.people.attendee.Attendee;
import com.selvevex.chamber.models.people.attendee.AttendeeContainer;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.models.people.exhibitor.ExhibitorContainer;
import com.selvevex.chamber.models.people.speaker.Speaker;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the exhibitor, speaker and users listener interfaces itself; the exhibitor and users
 * methods pass results on to the fragment listeners captured in onAttachFragment.
 */
public class PeopleActivity extends AppCompatActivity implements ExhibitorListener, SpeakerListener, UsersFragmentListener {

    private final static String TAG = PeopleActivity.class.getSimpleName();
    @BindView(R.id.rl_speakers)
    RelativeLayout layoutSpeakers;
    @BindView(R.id.rl_exhibitors)
    RelativeLayout layoutExhibitors;
    @BindView(R.id.rl_attendees)
    RelativeLayout layoutAttendees;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Shown by showNoNetworkError; hidden by hideNoNetworkError, which runs whenever a load starts
     * with connectivity available.
     */
    @BindView(R.id.layout_no_network)
    View noNetworkLayout;
    /**
     * viewSpeakers, viewExhibitors and viewAttendees are the tab underlines; each tab setter
     * leaves exactly one of them visible.
     */
    @BindView(R.id.view2)
    View viewSpeakers;
    @BindView(R.id.view11)
    View viewExhibitors;
    @BindView(R.id.view3)
    View viewAttendees;
    @BindView(R.id.tv_speakers)
    TextView tvSpeakers;
    @BindView(R.id.tv_exhibitors)
    TextView tvExhibitors;
    @BindView(R.id.tv_attendees)
    TextView tvAttendees;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    /**
     * Made visible once in onCreate and hidden by the speakers and attendees tab setters; the
     * exhibitors setter does not change it.
     */
    @BindView(R.id.viewother)
    View viewother;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.searchedit)
    EditText searchedit;
    /**
     * Reassigned in onResume as well as onCreate; used as the context for preferences, Glide,
     * toasts and the API service.
     */
    private Context mContext;
    private AttendeeListener mAttendeeListener;
    /**
     * Null until an ExhibitorFragment attaches, so any exhibitor response that arrives earlier is
     * only kept in mExhibitors.
     */
    private ExhibitorListener mExhibitorListener;
    /**
     * Fetched again from WebManager in onResume and when PeopleUsersFragment attaches, so each
     * request uses whatever service WebManager held at the last fetch.
     */
    private ApiService mApiService;
    /**
     * Cleared and refilled in place on each successful attendee response, and the same instance is
     * handed to the listener.
     */
    private ArrayList<Attendee> mAttendees;
    private ArrayList<Speaker> mSpeakers;
    /**
     * Cleared and refilled in place on each successful exhibitor response; the fragment receives
     * this same list object each time.
     */
    private ArrayList<Exhibitor> mExhibitors;
    private UsersFragmentListener usersFragmentListener;
    /**
     * Replaced with a new list on each successful users response rather than refilled in place.
     */
    private ArrayList<Users> users;
    /**
     * One HUD is shared by every request: each request shows it and dismisses it when it gets a
     * result or an error. It can be cancelled by the user.
     */
    private KProgressHUD mProgressDialog;
    private Typeface tabSelectedFace;
    private Typeface tabUnSelectedFace;
    /**
     * Fully qualified fragment class names in page order; a ViewPager position is an index into
     * this list, so its order fixes which fragment sits on which page.
     */
    private ArrayList<String> mFragments;
    /**
     * Page titles indexed by position through getPageTitle; this array holds two entries.
     */
    private final String[] FRAGMENT_TITLES = new String[]{
            "Exhibitors", "Speakers"};
    private PeopleAdapter mFragmentAdapter;
    private ExhibitorFragment exhibitorsFragment;
    private SpeakersFragment speakersFragment;
    private AttendeesFragment attendeesFragment;
    /**
     * 0 exhibitors, 1 speakers, 2 attendees. Written by the tab setters and the page listener;
     * read by the search TextWatcher to choose which filter runs.
     */
    public int selectedPage = 0;
    /**
     * Exhibitor page number sent with every exhibitor request; nothing in this class changes it
     * from 1.
     */
    int exePage = 1;

    /**
     * Forwards to the attached ExhibitorFragment; if none has attached yet, the list is dropped.
     */
    @Override
    public void loadExhibitors(ArrayList<Exhibitor> exhibitors) {
        if (mExhibitorListener != null) {
            mExhibitorListener.loadExhibitors(exhibitors);
        }
    }

    @Override
    public void loadSpeakers(ArrayList<Speaker> speakers) {

    }

    /**
     * Forwards to the attached PeopleUsersFragment; if none has attached yet, the list is dropped.
     */
    @Override
    public void UsersLoad(ArrayList<Users> user) {
        if (usersFragmentListener != null) {
            usersFragmentListener.UsersLoad(user);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Must run before any bound view is used. It also wires the @OnClick methods below.
        ButterKnife.bind(this);
        mContext = this;
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Built once here and only shown and dismissed later; dim 0.5 and animation speed 2 apply
        // to every request.
        mProgressDialog = KProgressHUD
                .create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        Typeface appTypeFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvHeader.setTypeface(appTypeFace);
        tabSelectedFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tabUnSelectedFace = OwlTypeFaces.getMontserratRegular(mContext);

        // Uses the stored profile image only when its name is non-null and non-empty, and joins it
        // to the stored image path, e.g. path "img/" plus name "a.jpg" gives "img/a.jpg".
        // Otherwise it loads the placeholder drawable.
        if (AppPreferenceUtils.getProfileImage(mContext) != null && !AppPreferenceUtils.getProfileImage(mContext).equals("")) {
            Glide.with(this).load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext)).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);
        } else {
            Glide.with(this).load(R.drawable.dp).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);
        }

        // These instances are never added to the pager. getItem builds fresh ones from the class
        // names, so these serve only for their class names and for the exhibitor search call.
        mFragments = new ArrayList<>();
        exhibitorsFragment = new ExhibitorFragment();
        speakersFragment = new SpeakersFragment();
        attendeesFragment = new AttendeesFragment();

        // When the parent id matches the constant, the speakers tab is hidden and only the
        // exhibitors fragment can be added, under the Employers label. Otherwise exhibitors and
        // then speakers are each added when their event flag equals 1. For example, isExhibitor 0
        // and isSpeaker 1 give mFragments = [speakers], so page 0 is the speakers fragment.
        if (AppPreferenceUtils.getPId(mContext).equalsIgnoreCase(AppConstants.CareerSource)) {
            if (AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsExhibitor() == 1) {
                layoutExhibitors.setVisibility(View.VISIBLE);
                mFragments.add(exhibitorsFragment.getClass().getName());
            } else {
                layoutExhibitors.setVisibility(View.GONE);
            }
            layoutSpeakers.setVisibility(View.GONE);
            tvExhibitors.setText("Employers");
        } else {
            // Overwritten a few lines below by the isSpeaker check, which sets the final
            // visibility.
            layoutSpeakers.setVisibility(View.VISIBLE);
            if (AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsExhibitor() == 1) {
                layoutExhibitors.setVisibility(View.VISIBLE);
                mFragments.add(exhibitorsFragment.getClass().getName());
            } else {
                layoutExhibitors.setVisibility(View.GONE);
            }

            if (AppPreferenceUtils.getEventDetail(mContext).getEvent().getIsSpeaker() == 1) {
                layoutSpeakers.setVisibility(View.VISIBLE);
                mFragments.add(speakersFragment.getClass().getName());
            } else {
                layoutSpeakers.setVisibility(View.GONE);
            }
        }

        viewother.setVisibility(View.VISIBLE);

        mAttendees = new ArrayList<>();
        mSpeakers = new ArrayList<>();
        mExhibitors = new ArrayList<>();
        users = new ArrayList<>();

        // Must come after mFragments is filled, because the adapter keeps a reference to that list
        // from construction.
        mFragmentAdapter = new PeopleAdapter(getSupportFragmentManager(), FRAGMENT_TITLES);
        // With a limit of two and at most three pages, every page stays created from any position,
        // so each fragment attaches once rather than on each swipe.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mFragmentAdapter);

        // getWidth is 0 until the view is laid out, so this listener resizes the exhibitors
        // underline after each layout pass. It is never removed.
        ViewTreeObserver vto_exh = tvExhibitors.getViewTreeObserver();
        vto_exh.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                viewExhibitors.getLayoutParams().width = tvExhibitors.getWidth();
            }
        });

        // A "page" extra opens the speakers tab at position 1. Otherwise only the exhibitors
        // styling is applied, and the pager stays at its default position 0.
        if (getIntent().hasExtra("page")) {
            selectSpeakersFragment();
        } else {
            setExhibitorsTabProperties();
        }

        img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only keeps selectedPage in step with swipes; tab styling for swipes comes from the
        // listener the adapter registers in its constructor.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectedPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Routes each text change by selectedPage: 0 calls the instance filter on
        // exhibitorsFragment, 1 calls the static speaker filter, and any other value calls the
        // static users filter.
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence filterString, int start, int before, int count) {
                // Filter as you type
                if (selectedPage == 0) {
                    if (!filterString.equals("")) {
                        Log.e("p", "" + selectedPage);
                        exhibitorsFragment.SearchFilter(filterString.toString());
                    }
                } else if (selectedPage == 1) {
                    if (!filterString.equals("")) {
                        SpeakersFragment.SearchFilterSpeakers(filterString.toString());
                    }
                } else {
                    if (!filterString.equals("")) {
                        PeopleUsersFragment.SearchFilterUsers(filterString.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tapping the header opens ProfileActivity on top of this screen.
     */
    @OnClick(R.id.tv_header)
    public void profile() {
        Intent i = new Intent(mContext, ProfileActivity.class);
        startActivity(i);
    }

    /**
     * Retry reloads only exhibitors and speakers; attendees and users are not requested again
     * here.
     */
    @OnClick(R.id.btn_retry)
    public void reloadData() {
        loadExhibitors();
        loadSpeakers();
    }

    /**
     * Each tab setter records selectedPage, shows one underline, sets the selected typeface on its
     * label and the regular one on the others, then sizes the underline to the label width, which
     * is 0 before the first layout.
     */
    private void setExhibitorsTabProperties() {
        selectedPage = 0;
        viewExhibitors.setVisibility(View.VISIBLE);
        viewSpeakers.setVisibility(View.GONE);
        viewAttendees.setVisibility(View.GONE);
        tvExhibitors.setTypeface(tabSelectedFace);
        tvSpeakers.setTypeface(tabUnSelectedFace);
        tvAttendees.setTypeface(tabUnSelectedFace);
        viewExhibitors.getLayoutParams().width = tvExhibitors.getWidth();
    }

    private void setSpeakersTabProperties() {
        selectedPage = 1;
        viewExhibitors.setVisibility(View.GONE);
        viewSpeakers.setVisibility(View.VISIBLE);
        viewAttendees.setVisibility(View.GONE);
        tvExhibitors.setTypeface(tabUnSelectedFace);
        tvSpeakers.setTypeface(tabSelectedFace);
        tvAttendees.setTypeface(tabUnSelectedFace);
        viewother.setVisibility(View.GONE);
        viewSpeakers.getLayoutParams().width = tvSpeakers.getWidth();
    }

    private void setAttendeesTabProperties() {
        selectedPage = 2;
        viewExhibitors.setVisibility(View.GONE);
        viewSpeakers.setVisibility(View.GONE);
        viewAttendees.setVisibility(View.VISIBLE);
        tvExhibitors.setTypeface(tabUnSelectedFace);
        tvSpeakers.setTypeface(tabUnSelectedFace);
        tvAttendees.setTypeface(tabSelectedFace);
        viewother.setVisibility(View.GONE);
        viewAttendees.getLayoutParams().width = tvAttendees.getWidth();
    }

    /**
     * setCurrentItem also fires the adapter's onPageSelected when the page actually changes, so
     * the matching setter can run twice. Calling the setter here covers the case where the pager
     * is already on that page.
     */
    private void selectExhibitorsFragment() {
        mViewPager.setCurrentItem(0);
        setExhibitorsTabProperties();
    }

    private void selectSpeakersFragment() {
        mViewPager.setCurrentItem(1);
        setSpeakersTabProperties();
    }

    private void selectAttendeesFragment() {
        mViewPager.setCurrentItem(2);
        setAttendeesTabProperties();
    }

    @OnClick(R.id.tv_exhibitors)
    public void goToExhibitorsFragment() {
        selectExhibitorsFragment();
    }

    @OnClick(R.id.tv_speakers)
    public void goToSpeakersFragment() {
        selectSpeakersFragment();
    }

    /**
     * Both base URL calls and the tab switch run in sequence on the main thread, so WebManager
     * points at the other port only during selectAttendeesFragment and is back on the default port
     * before this returns.
     */
    @OnClick(R.id.tv_attendees)
    public void goToAttendeesFragment() {
        // Attendees use a different server; switch back afterwards
        WebManager.setBaseUrl("http://events-api.example:8182/", mContext);
        selectAttendeesFragment();
        WebManager.setBaseUrl("http://events-api.example:3680/", mContext);
    }

    /**
     * Offline it shows the no-network layout; online it hides it and requests attendees with the
     * stored session, event and parent ids.
     */
    private void loadAttendees() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadAttendees(AppPreferenceUtils.getSId(mContext),
                    AppPreferenceUtils.getEId(mContext),
                    AppPreferenceUtils.getPId(mContext));
        } else {
            showNoNetworkError();
        }
    }

    /**
     * Unlike the other loaders it has no offline branch, so without connectivity it does nothing
     * and leaves the no-network layout unchanged.
     */
    public void loadSpeakers() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadSpeakers(AppPreferenceUtils.getSId(mContext),
                    AppPreferenceUtils.getEId(mContext),
                    AppPreferenceUtils.getPId(mContext));
        }
    }

    /**
     * Sends the event id, the logged-in user id and the parent id; offline it shows the no-network
     * layout.
     */
    private void loadUsers() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadUsers(AppPreferenceUtils.getEId(mContext),
                    AppPreferenceUtils.getUserId(mContext),
                    AppPreferenceUtils.getPId(mContext));
        } else {
            showNoNetworkError();
        }
    }

    /**
     * Reads ids through the application context and sends exePage with an empty keyword; offline
     * it does nothing.
     */
    public void loadExhibitors() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadExhibitors(AppPreferenceUtils.getSId(getApplicationContext()),
                    AppPreferenceUtils.getEId(getApplicationContext()),
                    AppPreferenceUtils.getPId(getApplicationContext()), exePage, "");
        }
    }

    private void showNoNetworkError() {
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    private void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * Same two loads as the retry button.
     */
    public void refreshLeaderBoards() {
        loadExhibitors();
        loadSpeakers();
    }

    /**
     * Runs for each fragment the pager attaches and dispatches on its type. For the users fragment
     * it moves WebManager to the other port and fetches the API service again before loading, so
     * the users request goes there; that base URL is not restored here. Exhibitor and users
     * fragments are stored as listeners before their load starts, so the response can reach them.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        Log.e("onAttachFragment", "onAttachFragment");
        super.onAttachFragment(fragment);
        if (fragment != null) {
            Log.e("onAttachFragment", "if");
            if (fragment instanceof PeopleUsersFragment) {
                WebManager.setBaseUrl("http://events-api.example:8182/", mContext);
                mApiService = WebManager.getApiServiceInstance(mContext);
                usersFragmentListener = (UsersFragmentListener) fragment;
                loadUsers();
            } else if (fragment instanceof SpeakersFragment) {
                loadSpeakers();
            } else if (fragment instanceof ExhibitorFragment) {
                mExhibitorListener = (ExhibitorListener) fragment;
                loadExhibitors();
            }
        } else {
            Log.e("onAttachFragment", "else");
        }
    }


    /**
     * Subscribes on a new thread and observes on the main thread, so the callbacks below can touch
     * views and lists directly.
     */
    private void doLoadAttendees(String sId, String eId, String pId) {
        Observable<Response<AttendeeContainer>> attendeesObservable
                = mApiService.getAttendees(sId, eId, pId);
        showProgressDialog();
        attendeesObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AttendeeContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<AttendeeContainer> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            if (response.code() == 200) {
                                AttendeeContainer container = response.body();
                                if (container != null) {
                                    mAttendees.clear();
                                    mAttendees.addAll(container.getAttendees());
                                    mAttendeeListener.loadAttendees(mAttendees);
                                    AppConstants.Attendee_IMAGE_PATH = container.getImgPath();
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    private void doLoadSpeakers(String sId, String eId, String pId) {
        Log.e("doLoadSpeakers = ", sId + " " + eId + " " + pId);
    }

    /**
     * Runs after onCreate too, so on first start exhibitors can be requested both here and from
     * onAttachFragment, and again on every return to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
        mContext = this;
        mApiService = WebManager.getApiServiceInstance(mContext);
        loadExhibitors();
    }

    /**
     * Builds pages from the class names in mFragments and doubles as a page-change listener that
     * applies tab styling. Its constructor registers it on mViewPager, so the views must be bound
     * first.
     */
    private class PeopleAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener, PageAdapterTitleListener {

        private String[] fragmentTitles;
        /**
         * Holds the same list object as mFragments, assigned when the adapter is constructed.
         */
        private ArrayList<String> fragmentsLocal = mFragments;

        PeopleAdapter(FragmentManager fm, String fragmentTitles[]) {
            super(fm);
            this.fragmentTitles = fragmentTitles;
            mViewPager.addOnPageChangeListener(this);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new instance by class name through its no-argument constructor; position
            // must be below getCount.
            Fragment fragment = Fragment.instantiate(mContext, fragmentsLocal.get(position));
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentsLocal.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Maps positions to styling in a fixed 0/1/2 order, whatever classes mFragments holds at
         * those positions.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    setExhibitorsTabProperties();
                    break;
                case 1:
                    setSpeakersTabProperties();
                    break;
                case 2:
                    setAttendeesTabProperties();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * Indexes the title array by page position.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles[position];
        }

        /**
         * Replaces the whole title array; callers supply one title per page.
         */
        @Override
        public void setTitles(String[] titles) {
            fragmentTitles = titles;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a JSON body from the four keys with an empty keyword, e.g.
     * {"event_id":"12","user_id":"7","parent_id":"3","keyword":""}, and enqueues it. Retrofit on
     * Android delivers the callbacks on the main thread.
     */
    private void doLoadUsers(String eId, String userId, String pId) {
        Log.e("doLoadUsers = ", eId + " " + userId + " " + pId);
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("event_id", eId);
        jsonParams.put("user_id", userId);
        jsonParams.put("parent_id", pId);
        jsonParams.put("keyword", "");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, (new JSONObject(jsonParams)).toString());
        Call<MessageUsersContainer> userResponseCall = mApiService.loaduser(body);
        showProgressDialog();
        userResponseCall.enqueue(new Callback<MessageUsersContainer>() {
            @Override
            public void onResponse(Call<MessageUsersContainer> call, Response<MessageUsersContainer> response) {
                mProgressDialog.dismiss();
                Log.e("userResponse", response.message() + " " + response.body());
                if (response.code() == 200) {
                    MessageUsersContainer container = response.body();
                    if (container.getUsers() == null) {
                        Log.e("response", "if");
                        return;
                    } else {
                        if (container != null) {
                            users = new ArrayList<>();
                            users.addAll(container.getUsers());

                            usersFragmentListener.UsersLoad(users);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageUsersContainer> call, Throwable t) {
                Log.e("userResponse", t.toString());
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the page number as a string together with the keyword. The observable runs on a new
     * thread and reports on the main thread.
     */
    private void doLoadExhibitors(String sId, String eId, String pId, int page, String keyword) {
        Log.e("doLoadExhibitors = ", sId + " " + eId + " " + pId + " " + page);

        Observable<Response<ExhibitorContainer>> exhibitorsObservable
                = mApiService.getExhibitorsnew(sId, eId, pId, String.valueOf(page), keyword);

        showProgressDialog();
        exhibitorsObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ExhibitorContainer>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("doLoadExhibitors", e.toString() + " ");
                    }

                    @Override
                    public void onNext(Response<ExhibitorContainer> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            if (response.code() == 200) {
                                ExhibitorContainer container = response.body();
                                if (container != null) {
                                    mExhibitors.clear();
                                    mExhibitors.addAll(container.getExhibitors());

                                    String jsonExhibitors = new Gson().toJson(mExhibitors);
                                    Log.e("jsonExhibitors", jsonExhibitors);
                                    if (mExhibitorListener != null) {
                                        mExhibitorListener.loadExhibitors(mExhibitors);
                                    }
                                    AppConstants.Exhibitor_IMAGE_PATH = container.getImgPath();
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Shared by every request, so overlapping loads reuse one HUD and the first result to arrive
     * dismisses it.
     */
    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * Only defers to the default behaviour; the header arrow also calls this to close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
