/*
 * Shows a leaderboard in a RecyclerView under a banner image, with pull-to-refresh that asks the
 * hosting HomeActivity to reload. New data arrives through loadLeaderBoards, which replaces the
 * list contents and sets a fresh RankingAdapter when there are entries. The banner comes from a
 * static constant: a default image when that value is null or empty, otherwise LeaderboardimgPath
 * joined to it.
 */
package com.selvevex.chamber.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.adapters.RankingAdapter;
import com.selvevex.chamber.interfaces.RankingFragmentListener;
import com.selvevex.chamber.models.LeaderBoard;
import com.selvevex.chamber.models.UserProfile;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class RankingFragment extends Fragment implements RankingFragmentListener {
    private static final String TAG = RankingFragment.class.getSimpleName();
    private Context mContext;
    /**
     * Created in onCreateView, so loadLeaderBoards must not run before the view has been created.
     */
    private ArrayList<LeaderBoard> mList;
    private ArrayList<UserProfile> mUserProfile;
    private RankingAdapter mAdapter;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_organization)
    TextView tv_organization;
    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.tv_sno)
    TextView tv_sno;
    @BindView(R.id.userlayout)
    RelativeLayout userlayout;
    @BindView(R.id.headerImage)
    RelativeLayout headerImage;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, null);
        ButterKnife.bind(this, view);
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Puts a fixed spacing of 18 between rows through VerticalSpaceItemDecoration.
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        // A null or empty constant loads the default banner; otherwise the constant is appended to
        // LeaderboardimgPath, so for example "top.png" loads LeaderboardimgPath + "top.png". The
        // header is made visible in both branches.
        if(AppConstants.ld_spncr_image_pic==null || AppConstants.ld_spncr_image_pic.equals("")){
            Log.e("ld_spncr_image_pic", AppConstants.ld_spncr_image_pic+" if");
            headerImage.setVisibility(View.VISIBLE);
            // Using the application context ties the Glide request to the application's lifecycle
            // rather than to this fragment's.
            Glide.with(mContext.getApplicationContext()).load("http://media.example/app/webroot/uploads/events/default_banner.jpg").into(banner);
        }else{
            Log.e("ld_spncr_image_pic", AppConstants.ld_spncr_image_pic+" else");
            headerImage.setVisibility(View.VISIBLE);
            Glide.with(mContext.getApplicationContext()).load(AppConstants.LeaderboardimgPath+AppConstants.ld_spncr_image_pic).into(banner);
        }
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The host must be a HomeActivity for this cast to work. When online, the spinner
                // keeps going until the reload reaches loadLeaderBoards; when offline, it is
                // stopped straight away.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    ((HomeActivity) getActivity()).loadLeaderboards();
                } else {
                    if (mPullToRefresh != null && mPullToRefresh.isRefreshing()) {
                        mPullToRefresh.setRefreshing(false);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Loaded user leaderboard
     */
    @Override
    public void loadLeaderBoards(ArrayList<LeaderBoard> list) {
        // The list must not be null, since its size is read at once.
        Log.e("loadLeaderBoards123", list.size() + "");

        // Old entries are cleared so the new list replaces them instead of being appended to them.
        if (mList.size() > 0) {
            mList.clear();
        }
        // Stops the pull-to-refresh spinner that the refresh listener started.
        if (mPullToRefresh != null && mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }

        mList.addAll(list);
        Log.e("leaderBoards_size", mList.size() + "");
        // An adapter is set only when at least one entry arrived, and each time it is a new
        // RankingAdapter over the same mList; an empty result leaves the current adapter attached.
        if (mList.size() > 0) {
            mAdapter = new RankingAdapter(mContext, mList);
            mRecyclerView.setAdapter(mAdapter);
        }
    }
}
