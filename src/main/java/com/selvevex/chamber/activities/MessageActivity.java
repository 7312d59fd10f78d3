/*
 * Shows the chat contact picker as two swipeable pages, attendees and exhibitors, each backed by a
 * fragment that receives its list from this activity. On create it points the shared WebManager
 * base URL at the chat server, starts the SocketIO service and announces the user on the socket,
 * then builds the pager from fragment class names. Each load switches the base URL to the matching
 * endpoint, rebuilds the shared ApiService, posts a JSON body and hands the parsed list to the
 * fragment that registered itself in onAttachFragment. The tab underline, fonts and selectedPage
 * follow page changes, and selectedPage decides which fragment the search box filters. Leaving by
 * the back icon or the back key restores the main base URL.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.fragments.message.ExhibitorsFragment;
import com.selvevex.chamber.fragments.message.UsersFragment;
import com.selvevex.chamber.interfaces.PageAdapterTitleListener;
import com.selvevex.chamber.interfaces.message.ExhibitorsFragmentListener;
import com.selvevex.chamber.interfaces.message.UsersFragmentListener;
import com.selvevex.chamber.models.MessageList;
import com.selvevex.chamber.models.message.Exhibitors;
import com.selvevex.chamber.models.message.MessageExhibitorsContainer;
import com.selvevex.chamber.models.message.MessageUsersContainer;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.service.SocketIO;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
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

/**
 * The activity is its own UsersFragmentListener and ExhibitorsFragmentListener, and those
 * callbacks forward to whichever fragments have attached.
 */
public class MessageActivity extends AppCompatActivity implements UsersFragmentListener, ExhibitorsFragmentListener {
    private static final String TAG = MessageActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_users)
    TextView tv_users;

    @BindView(R.id.tv_exhibitors)
    TextView tv_exhibitors;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.search_view)
    SearchView searchView;

    private ArrayList<MessageList> mList = new ArrayList<>();
    private MessageAdapter mFragmentAdapter;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.layout_no_network)
    View noNetworkLayout;
    @BindView(R.id.btn_retry)
    Button btnRetry;

    /**
     * Created near the end of view setup in onCreate, so a non-null value also tells
     * onAttachFragment that views are bound and loading may start.
     */
    private KProgressHUD mProgressDialog;

    /**
     * Index order matches mFragments: 0 is the attendees page and 1 is the exhibitors page.
     */
    private final String[] FRAGMENT_TITLES = {"Attendees", "Exhibitors"};

    private Typeface monostSemiBold;
    private Typeface monostRegular;
    private Typeface tabSelectedFace;
    private Typeface tabUnSelectedFace;
    private UsersFragment usersFragment;
    /**
     * Holds fragment class names, not instances; index 0 names UsersFragment and index 1
     * ExhibitorsFragment, and the adapter builds a fragment from each name.
     */
    private ArrayList<String> mFragments;

    /**
     * 0 while attendees show and 1 for exhibitors; set by tab clicks, the pager callbacks and the
     * tab-style setters, and read when routing search text.
     */
    public int selectedPage = 0;
    private ApiService mApiService;
    private ArrayList<Users> users;
    private ArrayList<Exhibitors> exhibitors;
    /**
     * Sent as pageNo on every attendee request, and nothing here changes it, so each load asks for
     * page 1.
     */
    int first = 1;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_message);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mContext = this;
        ButterKnife.bind(this);

        // Messaging uses its own server port; the main base URL is restored when leaving
        WebManager.setBaseUrl(AppConstants.BASE_URL_CHAT_USER, mContext);
        startService(new Intent(mContext,SocketIO.class));
        // Emits the connected event right after startService, carrying the stored user id and
        // event id.
        EventApp.mSocket.emit(AppConstants.m_conntected, AppConstants.CreateJsonForChatEvent(AppPreferenceUtils.getUserId(MessageActivity.this), AppPreferenceUtils.getEId(MessageActivity.this)));
        // Cancellable spinner with a half-dimmed background, shared by both list requests: each
        // request shows it and each response or failure dismisses it.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(.5f);

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        tabSelectedFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tabUnSelectedFace = OwlTypeFaces.getMontserratRegular(mContext);

        users = new ArrayList<>();
        exhibitors = new ArrayList<>();

        // The avatar URL is the stored image path prefix joined with the stored file name; a
        // half-size thumbnail is drawn first.
        Glide.with(mContext)
                .load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext))
                .thumbnail(0.5f)
                .into(img_avatar);

        // Styles the attendees tab as selected, matching the pager's initial page 0.
        setUsersTabProperties();

        // Runs on every layout pass, so the attendees underline stays as wide as its label once
        // the label has been measured.
        tv_users.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view1.getLayoutParams().width = tv_users.getWidth();
            }
        });
        // For this parent id the first tab label reads People instead of the layout's text.
        if (AppPreferenceUtils.getPId(MessageActivity.this).equalsIgnoreCase(AppConstants.CareerSource)){
            tv_users.setText("People");
        }

        mFragments = new ArrayList<String>();
        usersFragment = new UsersFragment();
        // Only the class name is stored; getItem turns each name back into a fragment.
        mFragments.add(usersFragment.getClass().getName());
        mFragments.add(new ExhibitorsFragment().getClass().getName());


        // mFragments must be filled before this line, because the adapter copies the list
        // reference into fragmentsLocal when it is constructed.
        mFragmentAdapter = new MessageAdapter(getSupportFragmentManager(), FRAGMENT_TITLES);
        // With a limit of 1 and only two pages, both fragments stay alive whichever page shows, so
        // both listeners can receive loaded lists.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mFragmentAdapter);
        // Keeps selectedPage current on swipes; the adapter registers its own listener as well,
        // and that one restyles the tabs.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Called on each scroll frame; notifyDataSetChanged makes the pager recheck its
                // pages and titles.
                mFragmentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageSelected(int i) {
                selectedPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Closing the search swaps back to the magnifier icon, and returning false lets SearchView
        // run its own close handling too.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchView.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens on each keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query filters nothing out, so clearing the search shows the whole list again.
                if (selectedPage == 0){
                    Log.e("p", "" + selectedPage);
                    usersFragment.SearchFilterUsers(newText);
                }else{
                    // Exhibitor filtering goes through a static method, so no fragment reference
                    // is needed on page 1.
                    ExhibitorsFragment.SearchFilterExhibitors(newText);
                }
                return true;
            }
        });
        // The back icon restores the main base URL before finish, so the chat URL does not stay
        // set after this screen closes.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebManager.setBaseUrl(AppConstants.BASE_URL, mContext);

                finish();
            }
        });
        // Fragments restored by super.onCreate attached before mProgressDialog existed, so their
        // loads were skipped there and run here; on a fresh start both listeners are still null
        // and loading waits until the pager attaches the fragments.
        if (usersFragmentListener != null) loadUsers();
        if (exhibitorsFragmentListener != null) loadExhibitors();

    }

    /**
     * Hides the magnifier and opens the SearchView; setIconified(false) expands the field and
     * gives it focus.
     */
    @OnClick(R.id.search)
    public void searchEction() {
        search.setVisibility(View.INVISIBLE);
        searchView.setVisibility(View.VISIBLE);
        searchView.setFocusable(true);
        searchView.setIconified(false);
    }

    /**
     * A tab tap moves the pager to attendees, restyles the tabs, then fetches a fresh attendee
     * list.
     */
    @OnClick(R.id.tv_users)
    public void goToUsersFragment() {
        selectUsersFragment();
        loadUsers();
    }

    @OnClick(R.id.tv_exhibitors)
    public void goToExhibitorsFragment() {
        selectExhibitorsFragment();
        loadExhibitors();
    }

    /**
     * Shows the attendees underline, hides the exhibitors one and swaps the semibold and regular
     * fonts between the two labels.
     */
    private void setUsersTabProperties() {
        selectedPage = 0;
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        tv_users.setTypeface(tabSelectedFace);
        tv_exhibitors.setTypeface(tabUnSelectedFace);
        view2.getLayoutParams().width = tv_exhibitors.getWidth();
    }

    private void setExhibitorsTabProperties() {
        selectedPage = 1;
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        tv_users.setTypeface(tabUnSelectedFace);
        tv_exhibitors.setTypeface(tabSelectedFace);
        view2.getLayoutParams().width = tv_exhibitors.getWidth();
    }

    private void selectUsersFragment() {
        mViewPager.setCurrentItem(0);
        setUsersTabProperties();
    }

    private void selectExhibitorsFragment() {
        mViewPager.setCurrentItem(1);
        setExhibitorsTabProperties();
    }

    /**
     * Pager adapter over the class-name list; FragmentStatePagerAdapter keeps only the saved state
     * of pages it removes and calls getItem again to rebuild them. It also listens to its own
     * pager so the tab styling follows page selection.
     */
    private class MessageAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener, PageAdapterTitleListener {

        /**
         * The same list object as mFragments, read when the adapter is constructed.
         */
        private ArrayList<String> fragmentsLocal = mFragments;
        private String[] fragmentTitles;

        MessageAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.fragmentTitles = titles;
            // Registers as a second page listener; the activity's own listener only tracks
            // selectedPage.
            mViewPager.addOnPageChangeListener(this);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragment.instantiate builds the fragment by reflection from its class name, so both
            // fragment classes need a public no-argument constructor.
            return Fragment.instantiate(mContext, fragmentsLocal.get(position));
        }

        @Override
        public int getCount() {
            return fragmentsLocal.size();
        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 restyle the tabs; any other position leaves them unchanged.
            switch (position) {
                case 0:
                    setUsersTabProperties();
                    break;
                case 1:
                    setExhibitorsTabProperties();
                    break;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position comes from the pager and is 0 or 1 here, matching the two titles.
            return fragmentTitles[position];
        }

        @Override
        public void setTitles(String[] fragmentTitles) {
            // The new array must still cover every page index that getPageTitle can receive.
            this.fragmentTitles = fragmentTitles;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }
        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    @OnClick(R.id.btn_retry)
    public void reloadData() {
        loadUsers();
        loadExhibitors();
    }

    /**
     * With connectivity it hides the error panel, points WebManager at the attendee chat URL and
     * rebuilds mApiService before making the request; without connectivity it only shows the error
     * panel and requests nothing.
     */
    private void loadUsers() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            WebManager.setBaseUrl(AppConstants.BASE_URL_CHAT_USER, mContext);
            mApiService = WebManager.getApiServiceInstance(mContext);
            doLoadUsers(AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getUserId(mContext), AppPreferenceUtils.getPId(mContext),first,"");
        } else
            showNoNetworkError();
    }

    /**
     * Same flow as loadUsers against the exhibitors URL; the two loads share mApiService, so each
     * one resets the base URL and the service right before building its own call.
     */
    private void loadExhibitors() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            WebManager.setBaseUrl(AppConstants.BASE_URL_CHAT_exhibitors, mContext);
            mApiService = WebManager.getApiServiceInstance(mContext);
            doLoadExhibitors(AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getUserId(mContext), AppPreferenceUtils.getPId(mContext));
        } else
            showNoNetworkError();
    }

    /**
     * All fields go in as one flat JSON object of strings; with first at 1 and an empty keyword,
     * the body carries event_id, user_id, parent_id, "pageNo":"1" and "keyword":"".
     */
    private void doLoadUsers(String eventId, String userId, String pId, int pageNo,String keyword) {
        Log.e("doLoadUsers = ",eventId+" "+userId+" "+pId+" "+pageNo+" keyword "+keyword);
        Map<String, String> params = new HashMap<String, String>();
        params.put("event_id", eventId);
        params.put("user_id", userId);
        params.put("parent_id",pId);
        params.put("pageNo",pageNo+"");
        params.put("keyword",keyword);

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());
        Call<MessageUsersContainer> call = mApiService.loaduser(body);
        showProgressDialog();
        // The callback runs later. A status other than 200, an empty body or a missing users list
        // only closes the spinner and leaves the list and the fragment untouched.
        call.enqueue(new Callback<MessageUsersContainer>() {
            @Override
            public void onResponse(Call<MessageUsersContainer> call, Response<MessageUsersContainer> response) {
                dismissProgressDialog();

                Log.e("userResponse",response.message()+" "+response.body());
                if (response.code() == 200) {
                    MessageUsersContainer response1 = response.body();
                    if (response1 == null || response1.getUsers() == null) {
                        return;
                    }
                    if (response1 != null) {
                        // The users list is reused: it is cleared and refilled, so the fragment
                        // receives the same list object on every load.
                        users.clear();
                        users.addAll(response1.getUsers());
                        usersFragmentListener.UsersLoad(users);

                    }
                }
            }
            @Override
            public void onFailure(Call<MessageUsersContainer> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Works like doLoadUsers without paging; the keyword is hard-coded empty, so the request never
     * narrows the exhibitors list by keyword.
     */
    private void doLoadExhibitors(String eventId, String userId, String pId) {
        Log.e("doLoadExhibitors = ",eventId+" "+userId+" "+pId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("event_id", eventId);
        params.put("user_id", userId);
        params.put("parent_id",pId);
        params.put("keyword","");

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());
        Call<MessageExhibitorsContainer> call = mApiService.loadExhibitors(body);
        showProgressDialog();
        // Only a 200 with a non-null exhibitors list replaces the shared exhibitors list and
        // pushes it to the fragment; every other outcome just closes the spinner.
        call.enqueue(new Callback<MessageExhibitorsContainer>() {
            @Override
            public void onResponse(Call<MessageExhibitorsContainer> call, Response<MessageExhibitorsContainer> response) {
                dismissProgressDialog();
                if (response.code() == 200) {
                    MessageExhibitorsContainer response1 = response.body();
                    if (response1 != null && response1.getExhibitors() != null) {
                        Log.e("exhibitorsResponse",""+response1.getExhibitors().size()+" ");
                    }
                    if (response1 == null || response1.getExhibitors() == null) {
                        Log.e("response","if");
                        return;
                    }
                    if (response1 != null) {
                        Log.e("response","if not null");
                        exhibitors.clear();
                        exhibitors.addAll(response1.getExhibitors());
                        Log.e("exhibitors","if not null "+exhibitors.size());
                        exhibitorsFragmentListener.ExhibitorsLoad(exhibitors);

                    }
                }
            }
            @Override
            public void onFailure(Call<MessageExhibitorsContainer> call, Throwable t) {
                Log.e("exhibitorsResponse",t.toString());
                dismissProgressDialog();
            }
        });
    }

    /**
     * Both loaders show this panel when connectivity is missing, and its retry button calls
     * reloadData.
     */
    private void showNoNetworkError() {
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    private void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * Public entry point that reloads both lists, the same as the retry button.
     */
    public void refresh(){
        loadUsers();
        loadExhibitors();
    }

    /**
     * Set in onAttachFragment according to fragment type, and null until the matching fragment
     * attaches.
     */
    UsersFragmentListener usersFragmentListener;
    ExhibitorsFragmentListener exhibitorsFragmentListener;

    @Override
    public void UsersLoad(ArrayList<Users> users) {
        // Forwards to the attached attendees fragment, and does nothing if none has attached yet.
        if(usersFragmentListener!=null){
            usersFragmentListener.UsersLoad(users);
        }
    }

    @Override
    public void ExhibitorsLoad(ArrayList<Exhibitors> users) {
        if(exhibitorsFragmentListener!=null){
            exhibitorsFragmentListener.ExhibitorsLoad(users);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Takes each pager fragment as the list listener for its type; whether mProgressDialog has
     * been created decides if the list is loaded at once.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment!=null) {
            if(fragment instanceof UsersFragment) {
                this.usersFragmentListener = (UsersFragmentListener) fragment;
                // Pages restored in super.onCreate attach before the views are bound; onCreate loads them.
                if (mProgressDialog != null) loadUsers();
            }
            else if(fragment instanceof ExhibitorsFragment){
                this.exhibitorsFragmentListener = (ExhibitorsFragmentListener) fragment;
                if (mProgressDialog != null) loadExhibitors();
            }
        }
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * After the default back handling runs, the main base URL is restored, as the back icon does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        WebManager.setBaseUrl(AppConstants.BASE_URL, mContext);

        finish();
    }
}
