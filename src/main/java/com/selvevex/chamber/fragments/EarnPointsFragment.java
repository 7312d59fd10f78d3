/*
 * Shows earn-point entries in a RecyclerView inside a pull-to-refresh layout. The rows come from
 * outside through loadEarnPoints, the listener interface method. Pulling to refresh asks the
 * hosting HomeActivity to refreshdata when a connection is available; otherwise it only stops the
 * spinner. onCreate captures the context and onCreateView binds the views and creates mList. Both
 * must run before loadEarnPoints, which uses mList, mRecyclerView and mContext.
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

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.adapters.EarnPointsAdapter;
import com.selvevex.chamber.interfaces.EarnPointsFragmentListener;
import com.selvevex.chamber.models.EarnPoint;
import com.selvevex.chamber.models.UserProfile;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class EarnPointsFragment extends Fragment implements EarnPointsFragmentListener{

    private static final String TAG = EarnPointsFragment.class.getSimpleName();
    /**
     * Taken from the activity in onCreate and used for the connectivity check and for each new
     * adapter.
     */
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    @BindView(R.id.userlayout)
    RelativeLayout userlayout;

    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.tv_sno)
    TextView tv_sno;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_organization)
    TextView tv_organization;

    @BindView(R.id.tv_points)
    TextView tv_points;

    private EarnPointsAdapter mAdapter;
    /**
     * Created in onCreateView and refilled in place on every load. Before the view exists it is
     * null, so loadEarnPoints would throw.
     */
    private ArrayList<EarnPoint> mList;
    private ArrayList<UserProfile> mUserProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_earnpoints, null);
        // Bind the view using butter-knife
        ButterKnife.bind(this, v);

        // A fresh list per view creation. An adapter built on the previous list no longer sees the
        // new one.
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The cast assumes the host is HomeActivity. When online the spinner stays on
                // here, and loadEarnPoints is the place in this class that turns it off.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    ((HomeActivity) getActivity()).refreshdata();
                } else if (mPullToRefresh != null && mPullToRefresh.isRefreshing()) {
                    mPullToRefresh.setRefreshing(false);
                }

            }
        });

        return v;
    }

    @Override
    public void loadEarnPoints(ArrayList<EarnPoint> list) {
        // The incoming list must not be null, since its size is read straight away.
        Log.e("loadEarnPoints456", list.size() + " ");

        if (mList.size() > 0)
            mList.clear();

        Log.e("loadEarnPoints", list.size() + " " + mList.size());

        // Any pending pull-to-refresh spinner ends on every load, even an empty one.
        if (mPullToRefresh != null && mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }
        // For 3 incoming entries, mList is cleared to 0 and then holds 3, and a new adapter is
        // set. For 0 entries mList stays empty and no new adapter is made. An existing adapter is
        // only notified, which removes its old rows; with no adapter yet nothing is shown.
        mList.addAll(list);
        if (mList.size() > 0) {
            mAdapter = new EarnPointsAdapter(mContext, mList);
            mRecyclerView.setAdapter(mAdapter);
        } else if (mAdapter != null) {
            // The shown adapter holds this emptied list.
            mAdapter.notifyDataSetChanged();
        }

    }
}
