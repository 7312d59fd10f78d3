/*
 * Hosts a two-page pager (ranking and bonus points) under a custom tab header, and fills a card
 * with the current user's rank, name, company, points and avatar. Data arrives through the
 * LeaderBoardListener methods. Leaderboard and earn-point lists are forwarded to the child pages
 * whose listeners onAttachFragment captures, so nothing is forwarded before a child attaches. Tab
 * clicks and page swipes both end in the same tab-property setters, which swap typefaces and show
 * the underline of the selected label. The header avatar is reloaded from the stored profile-image
 * preference on every resume and whenever loadUserProfile saves a new one.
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.interfaces.EarnPointsFragmentListener;
import com.selvevex.chamber.interfaces.LeaderBoardListener;
import com.selvevex.chamber.interfaces.PageAdapterTitleListener;
import com.selvevex.chamber.interfaces.RankingFragmentListener;
import com.selvevex.chamber.interfaces.UserProfileListener;
import com.selvevex.chamber.models.EarnPoint;
import com.selvevex.chamber.models.LeaderBoard;
import com.selvevex.chamber.models.UserProfile;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import java.util.ArrayList;

public class LeaderBoardFragment extends Fragment implements LeaderBoardListener {

    private static final String TAG = LeaderBoardFragment.class.getSimpleName();

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_Ranking)
    TextView tvRanking;

    @BindView(R.id.tv_earnpoints)
    TextView tvEarnPoints;

    @BindView(R.id.view1)
    View viewRanking;

    @BindView(R.id.view2)
    View viewEarnPoints;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.userlayout)
    RelativeLayout userlayout;

    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.tv_sno)
    TextView tv_sno;

    @BindView(R.id.img_avatarn)
    ImageView img_avatarn;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_organization)
    TextView tv_organization;

    @BindView(R.id.tv_points)
    TextView tv_points;

    @BindView(R.id.tv_text_points)
    TextView tv_text_points;
    /**
     * Indexed by page position, so the order must match mFragments: 0 is ranking, 1 is earn
     * points.
     */
    private final String[] FRAGMENT_TITLES = {"Ranking", "Bonus Point"};

    /**
     * Child class names, instantiated by the adapter by position; the switch in onPageSelected
     * relies on this same order.
     */
    private ArrayList<String> mFragments;
    private ArrayList<LeaderBoard> mLeaderBoards;
    private ArrayList<EarnPoint> mEarnPoints;
    /**
     * Assigned only in onAttachFragment; while null, loadLeaderBoards neither updates the rank
     * text nor forwards data.
     */
    private RankingFragmentListener mRankingListener;
    private EarnPointsFragmentListener mEarnPointsListener;
    private LeaderBoardAdapter mFragmentAdapter;
    /**
     * Both typefaces are loaded in onCreate, so the tab setters must not run before it.
     */
    private Typeface tabSelectedFace;
    private Typeface tabUnSelectedFace;
    private Context mContext;
    private UserProfileListener mUserProfileListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        tabSelectedFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tabUnSelectedFace = OwlTypeFaces.getMontserratRegular(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_leaderboard, null);
        ButterKnife.bind(this, view);

        // The list must be assigned before the adapter is built, because the adapter's field
        // initializer copies this reference at construction.
        mFragments = new ArrayList<>();
        mFragments.add(RankingFragment.class.getName());
        mFragments.add(EarnPointsFragment.class.getName());

        mFragmentAdapter = new LeaderBoardAdapter(getChildFragmentManager(), FRAGMENT_TITLES);
        // With only two pages, both fragments are created and kept, so both children attach and
        // both listeners get set without the user swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mFragmentAdapter);

        // Keep the ranking tab underline as wide as its label once laid out
        tvRanking.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass, copying the label's measured width into the
                // underline's params; before the first pass the width is 0.
                viewRanking.getLayoutParams().width = tvRanking.getWidth();
            }
        });

        return view;

    }


    /**
     * Shared by tab clicks and onPageSelected; the setters are idempotent, so running one twice
     * leaves the same state.
     */
    private void setRankingTabProperties() {
        viewRanking.setVisibility(View.VISIBLE);
        viewEarnPoints.setVisibility(View.GONE);

        tvRanking.setTypeface(tabSelectedFace);
        tvEarnPoints.setTypeface(tabUnSelectedFace);
        viewRanking.getLayoutParams().width = tvRanking.getWidth();
    }

    private void setEarnPointsTabProperties() {
        viewRanking.setVisibility(View.GONE);
        viewEarnPoints.setVisibility(View.VISIBLE);

        tvRanking.setTypeface(tabUnSelectedFace);
        tvEarnPoints.setTypeface(tabSelectedFace);
        viewEarnPoints.getLayoutParams().width = tvEarnPoints.getWidth();
    }

    /**
     * If page 0 is already current, onPageSelected does not fire, so the direct setter call is
     * what guarantees the styling.
     */
    private void selectRankingFragment() {
        mViewPager.setCurrentItem(0);
        setRankingTabProperties();
    }

    private void selectEarnPointsFragment() {
        mViewPager.setCurrentItem(1);
        setEarnPointsTabProperties();
    }

    @OnClick(R.id.img_avatar)
    public void profile() {
        startActivity(new Intent(mContext, ProfileActivity.class));
    }

    @OnClick(R.id.tv_Ranking)
    public void goToRankingFragment() {
        selectRankingFragment();
    }

    @OnClick(R.id.tv_earnpoints)
    public void goToEarnPointsFragment() {
        selectEarnPointsFragment();
    }


    /**
     * Scans for the entry whose email equals the stored one and shows its 1-based index: a match
     * at index 2 shows "3". Each non-matching entry clears the text first, so with no match it
     * ends empty, and an empty list leaves it unchanged.
     */
    @Override
    public void loadLeaderBoards(ArrayList<LeaderBoard> leaderBoards) {

        if (mRankingListener != null) {
            // Show the current user's 1-based position in the ranking
            for (int i = 0; i < leaderBoards.size(); i++) {
                Log.e("loadLeaderBoards", leaderBoards.get(i).getEmail() + " " + i);
                if (leaderBoards.get(i).getEmail().equals(AppPreferenceUtils.getEmail(getActivity()))) {
                    Log.e("loadLeaderBoards if", leaderBoards.get(i).getEmail() + " " + i);
                    tv_sno.setText(Integer.toString(i + 1));
                    break;
                }
                tv_sno.setText("");
                Log.e("loadLeaderBoards after", leaderBoards.get(i).getEmail() + " " + i);
            }
        }


        // Empty lists are not forwarded, so the ranking page keeps whatever it showed before.
        if (mRankingListener != null && leaderBoards.size() > 0) {
            mRankingListener.loadLeaderBoards(leaderBoards);
        }
    }

    @Override
    public void loadEarnPoints(ArrayList<EarnPoint> earnPoints) {

        Log.e("loadEarnPoints123", earnPoints.size() + "");
        // Unlike leaderboards, earn points are forwarded even when the list is empty.
        if (mEarnPointsListener != null) {
            mEarnPointsListener.loadEarnPoints(earnPoints);
        }
    }

    @Override
    public void loadUserProfile(ArrayList<UserProfile> userProfiles) {

        // Only the first profile is used; an empty list throws IndexOutOfBoundsException here.
        Log.e("loadUserProfile", "" + userProfiles.get(0).getImage());


        // Saved before the header avatar is loaded, because both the branch below and
        // detailDisplay on later resumes read the preference, whose value is appended to the
        // stored image path to form the URL.
        AppPreferenceUtils.setProfileImage(mContext, userProfiles.get(0).getImage());

        if (AppPreferenceUtils.getProfileImage(mContext).equals("") || AppPreferenceUtils.getProfileImage(mContext) == null) {

            Glide.with(mContext)
                    .load(R.drawable.dp).thumbnail(0.5f).into(img_avatar);
        } else {
            Glide.with(mContext)
                    .load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext)).thumbnail(0.5f).into(img_avatar);
        }

        tv_name.setText(userProfiles.get(0).getFname() + " " + userProfiles.get(0).getLname());
        tv_organization.setText(userProfiles.get(0).getCompanyName());
        if (userProfiles.get(0).getPoints() != null && !userProfiles.get(0).equals("")) {
            tv_points.setText("" + userProfiles.get(0).getPoints());
            tv_points.setVisibility(View.VISIBLE);
            tv_text_points.setVisibility(View.VISIBLE);
        } else {
            tv_points.setText("0");
            tv_points.setVisibility(View.INVISIBLE);
            tv_text_points.setVisibility(View.INVISIBLE);
        }

        // The card avatar uses dp as a placeholder while the remote image loads, and loads dp
        // directly when the image name is null or empty.
        if (userProfiles.get(0).getImage() != null && !userProfiles.get(0).getImage().equals("")) {
            Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext) + userProfiles.get(0).getImage()).apply(new RequestOptions()
                    .placeholder(R.drawable.dp)).into(img_avatarn);
        } else
            Glide.with(mContext).load(R.drawable.dp).apply(new RequestOptions()
                    .placeholder(R.drawable.dp)).into(img_avatarn);
    }


    /**
     * Serves as both pager adapter and page-change listener; its constructor registers it on
     * mViewPager, so it must be created after binding.
     */
    private class LeaderBoardAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener, PageAdapterTitleListener {

        /**
         * This shares the outer list rather than copying it, so getCount follows that list's size.
         */
        private ArrayList<String> fragmentsLocal = mFragments;
        private String[] fragmentTitles;

        LeaderBoardAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            fragmentTitles = titles;
            mViewPager.addOnPageChangeListener(this);
        }


        @Override
        public Fragment getItem(int position) {
            // Creates a fresh child by class name, which needs a public no-argument constructor on
            // the named class.
            return Fragment.instantiate(mContext, fragmentsLocal.get(position));
        }

        @Override
        public int getCount() {
            return fragmentsLocal.size();
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Positions other than 0 and 1 fall into the default case and leave the tabs as they
            // are.
            switch (pos) {
                case 0: {
                    setRankingTabProperties();
                    break;
                }

                case 1: {
                    setEarnPointsTabProperties();
                    break;
                }

                default: {
                    break;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by position, so any array passed to setTitles needs at least as many
            // entries as there are pages.
            return fragmentTitles[position];
        }

        @Override
        public void setTitles(String[] fragmentTitles) {
            this.fragmentTitles = fragmentTitles;
        }

    }

    /**
     * Runs for each child that attaches and keeps it as the listener for its type; a recreated
     * child replaces the older reference.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment != null) {
            if (childFragment instanceof RankingFragment) {
                // The cast assumes RankingFragment implements RankingFragmentListener; otherwise
                // it throws ClassCastException.
                mRankingListener = (RankingFragmentListener) childFragment;
            } else if (childFragment instanceof EarnPointsFragment) {
                mEarnPointsListener = (EarnPointsFragmentListener) childFragment;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read so that Glide loads against the current activity after a resume.
        mContext = getActivity();
        detailDisplay();
    }

    /**
     * Reads only the stored preference, so the header shows the image last saved by
     * loadUserProfile, or the dp drawable when that value is null or empty.
     */
    private void detailDisplay() {

        if (AppPreferenceUtils.getProfileImage(mContext) != null && !AppPreferenceUtils.getProfileImage(mContext).equals("")) {
            Glide.with(mContext)
                    .load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext))
                    .thumbnail(0.5f)
                    .into(img_avatar);

        } else {
            Glide.with(mContext)
                    .load(R.drawable.dp)
                    .thumbnail(0.5f)
                    .into(img_avatar);
        }
    }

}
