/*
 * Shows an event agenda as one tab per day between the stored event start and end dates, with a
 * child fragment for the selected day placed in the frame. setupViewPager rebuilds the tabs and
 * the day fragment when the view is created, on every resume and whenever loadAgenda delivers new
 * items, and each tab selection swaps in a new DynamicFrag. The day fragment on screen also serves
 * as the FilterListener that receives filter icon clicks. loadTracks saves track data to
 * preferences and uses it to decide whether the filter icon is visible, while the avatar opens the
 * profile screen.
 */
package com.selvevex.chamber.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.adapters.DayListAdapter;
import com.selvevex.chamber.adapters.TrackAdapter;
import com.selvevex.chamber.interfaces.AgendaFragmentListener;
import com.selvevex.chamber.interfaces.FeedFragmentListener;
import com.selvevex.chamber.interfaces.FilterListener;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.Tracks;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.views.NonScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives agenda items and tracks through the AgendaFragmentListener callbacks loadAgenda and
 * loadTracks.
 */
public class AgendaFragment extends Fragment implements AgendaFragmentListener {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.tv_agenda)
    TextView tv_agenda;

    ImageView cAgendaview;

    /**
     * Day fragment currently placed in the frame; it is replaced on every tab selection and every
     * rebuild.
     */
    Fragment selectedFrag = null;

    NonScrollListView daylist;
    NonScrollListView trackList;
    boolean status_track = false, status_day = false;
    TrackAdapter adp;
    DayListAdapter dayadp;
    ArrayList<String> datecount;
    int pos = 0, daypos = 0, track_id;
    String strDate = "";
    /**
     * Agenda items from the latest loadAgenda call; the list is created fresh in onResume, so it
     * stays null until the first resume.
     */
    List<AgendaList> mainList;
    private Context mContext;
    private View view;
    /**
     * Points at the day fragment last passed to showFragment, and filter icon clicks go to it.
     */
    private FilterListener filterListener;

    private AgendaFragmentListener agendaFragmentListener;
    private FeedFragmentListener feedFragmentListener;
    private KProgressHUD mProgressDialog;
    /**
     * Tracks for the filter; loadTracks replaces them, and so does onResume with the stored tracks
     * when offline.
     */
    private List<Tracks> mtracks;
    private static final String TAG = AgendaFragment.class.getSimpleName();
    /**
     * Day strings for the event date range, one per tab and in tab order, so a tab position
     * indexes this list.
     */
    private ArrayList<String> mFragmentTtiles;
    String posTrack = "";
    /**
     * Because it is static, one reference is shared by every AgendaFragment instance and each
     * onCreateView overwrites it.
     */
    static ImageView filterimage;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached activity context used for preferences, Glide and the progress HUD, and refreshed
        // in onResume.
        mContext = getActivity();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied; ButterKnife
        // then fills the annotated fields, and the filter icon is looked up by hand.
        view = inflater.inflate(R.layout.fragment_agenda, null);
        ButterKnife.bind(this, view);
        filterimage = view.findViewById(R.id.filterimage);
        mtracks = new ArrayList<>();
        // Spinner HUD configured here but shown only through showProgressDialog; it dims the
        // screen by 0.5 and the user can cancel it.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        setupViewPager();
        // Needs at least one tab, because the selected position indexes mFragmentTtiles and the
        // position is -1 when no tab is selected.
        selectedFrag = DynamicFrag.newInstance(tabLayout.getSelectedTabPosition(), mFragmentTtiles.get(tabLayout.getSelectedTabPosition()));
        showFragment(selectedFrag);
        filterimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards a fixed string to whichever day fragment showFragment last installed.
                filterListener.onFilter("hello");
            }
        });

        return view;
    }

    private void showFragment(Fragment frag) {
        // Every fragment passed here must implement FilterListener, or the cast throws
        // ClassCastException.
        filterListener = (FilterListener) frag;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Uses the child fragment manager, so the day fragment lives inside this fragment and
        // replace removes the previous day fragment from the frame.
        fragmentTransaction.replace(R.id.frame, frag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    private void setupViewPager() {
        // Builds one day string per date from the stored start date to the end date; the tabs are
        // cleared first so that repeated calls from onResume and loadAgenda do not stack duplicate
        // tabs.
        mFragmentTtiles= AppUtils.getDateArray(AppPreferenceUtils.getEventStartdate(mContext),
                AppPreferenceUtils.getEventEnddate(mContext));
        tabLayout.removeAllTabs();

        for (int i = 0; i < mFragmentTtiles.size(); i += 1) {
            // The tab label is a converted display form of the day string, while the raw string
            // stays in mFragmentTtiles for DynamicFrag.
            String conDate = AppUtils.getConDate(mFragmentTtiles.get(i));
            tabLayout.addTab(tabLayout.newTab().setText(conDate));
        }


        // The match below compares strings, so it only succeeds when currentdate returns the same
        // format as the entries from getDateArray.
        date = AppUtils.currentdate();
        Log.e("runnable", "" + date);


        // select today's tab if the event covers it, otherwise the first one
        for (int i = 0; i < mFragmentTtiles.size(); i++) {
            if (date.equals(mFragmentTtiles.get(i))) {
                final int finalI = i;
                // The matching tab is selected 100 ms later, after the new listener below is
                // attached, so that selection also swaps in that day's fragment; for example, with
                // today as the third entry, tab 0 is selected at once and tab 2 a moment later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("mFragmentTtiles", mFragmentTtiles.get(finalI) + "");
                        tabLayout.getTabAt(finalI).select();

                    }
                }, 100);
            } else {
                Log.e("mFragmentTtiles111", mFragmentTtiles.get(i));
                // Runs for every entry that does not match, so tab 0 is reselected repeatedly, and
                // when nothing matches the first day stays selected.
                tabLayout.getTabAt(0).select();
            }

        }
        // As with the tabs, the listener from an earlier run is dropped first.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection creates a new DynamicFrag from the tab position and that tab's
                // raw day string.
                selectedFrag = DynamicFrag.newInstance(tab.getPosition(), mFragmentTtiles.get(tab.getPosition()));
                showFragment(selectedFrag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.img_avatar)
    public void profile() {
        // Called through the debounced click listener that AgendaFragment_ViewBinding attaches to
        // the avatar.
        startActivity(new Intent(mContext, ProfileActivity.class));
    }

    /**
     * Today's date string from the last setupViewPager run.
     */
    String date = "";


    private void showProgressDialog() {
        Log.e("showProgressDialog", "showProgressDialog");
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }


    @Override
    public void loadAgenda(List<AgendaList> list) {
        // Clearing and then calling addAll replaces the contents in place; mainList is created in
        // onResume, so this expects to run after it.
        if (mainList.size() > 0) {
            mainList.clear();
        }
        mainList.addAll(list);
        // Rebuilds the tabs and reinstalls the day fragment for whichever tab is now selected.
        setupViewPager();
        selectedFrag = DynamicFrag.newInstance(tabLayout.getSelectedTabPosition(), mFragmentTtiles.get(tabLayout.getSelectedTabPosition()));
        showFragment(selectedFrag);
    }

    //                save data of tracks in preference
    @Override
    public void loadTracks(List<Tracks> trackList) {
        Log.e("track", trackList.size() + "");
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up here.
        mtracks = trackList;
        AppPreferenceUtils.SaveLocalTrack(mContext, mtracks);
        // INVISIBLE hides the icon but keeps its layout space, and an empty track list hides it.
        if (mtracks.size() <= 0) {
            filterimage.setVisibility(View.INVISIBLE);
        } else {
            filterimage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mContext = getActivity();
        // Both lists are recreated on every resume, which discards agenda items and tracks
        // received before the pause.
        mainList = new ArrayList<>();
        mtracks = new ArrayList<>();
        // Rebuilding on each resume also picks up changed event dates from preferences.
        setupViewPager();
        selectedFrag = DynamicFrag.newInstance(tabLayout.getSelectedTabPosition(), mFragmentTtiles.get(tabLayout.getSelectedTabPosition()));
        showFragment(selectedFrag);


        if (AppPreferenceUtils.getStoreAgenda(mContext) != null) {
            Log.e("AgendaOnResume", mContext.getPackageName() + " " + AppPreferenceUtils.getStoreAgenda(mContext).size() + "");
        }
        // offline: fall back to the stored tracks
        if (!AppUtils.isConnectivityAvailable(mContext)) {
            Log.e("AgendaOnResumeData", "AgendaOnResume");
            if (AppPreferenceUtils.getStoreAgenda(mContext) != null) {
                // Stored tracks replace the empty list only when a stored agenda exists and the
                // stored track list is non-empty.
                if (AppPreferenceUtils.getStoreTrack(mContext).size() > 0) {
                    mtracks = AppPreferenceUtils.getStoreTrack(mContext);
                }
            }
        }
        displayDetail();
    }

    private void displayDetail() {
        // A null or empty profile image name falls back to the bundled dp drawable.
        if (AppPreferenceUtils.getProfileImage(mContext) == null ||
                AppPreferenceUtils.getProfileImage(mContext).equals("")) {
            Glide.with(mContext)
                    .load(R.drawable.dp)
                    .thumbnail(0.5f)
                    .into(img_avatar);
        } else {
            // Otherwise the image path and file name are joined as the load source, and thumbnail
            // 0.5f shows a half-size preview first.
            Glide.with(mContext)
                    .load(AppPreferenceUtils.getImagePath(mContext) +
                            AppPreferenceUtils.getProfileImage(mContext))
                    .thumbnail(0.5f)
                    .into(img_avatar);
        }
    }
}
