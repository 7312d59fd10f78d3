/*
 * Shows a feed list under an avatar loaded from the stored profile image, with pull-to-refresh and
 * confirmed deletion. The feed itself is pushed in through userloadfeed, which swaps in a new
 * adapter each time. Refreshing and deleting are both handed to the hosting ProfileActivity, so
 * this fragment must be hosted by one. A delete request stores the feed id, asks for confirmation
 * and only then calls the activity.
 */
package com.selvevex.chamber.fragments.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.adapters.UserFeedAdapter;
import com.selvevex.chamber.interfaces.DeleteFeed;
import com.selvevex.chamber.interfaces.UserFeedFragmentListener;
import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends Fragment implements UserFeedFragmentListener,DeleteFeed {
    private Context mContext;
    @BindView(R.id.tv_feed)
    TextView tv_feed;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.recyclerViewnew)
    ListView recyclerViewnew;

    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    private ApiService mApiService;
    /**
     * Holds the id from the last deleteFeed call until the dialog's Yes button reads it.
     */
    public String deleteFeedId;
    private KProgressHUD mProgressDialog;
    private List<FeedList> mList;
    private UserFeedAdapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, null);
        ButterKnife.bind(this, view);
        // The image URL is the stored image path joined directly with the profile image name; a
        // half-size thumbnail is shown first.
        Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext)
                + AppPreferenceUtils.getProfileImage(mContext))
                .thumbnail(0.5f).into(img_avatar);
        mList = new ArrayList<>();
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // The cast inside throws ClassCastException if the host is any other activity.
            @Override
            public void onRefresh() {
                ((ProfileActivity)getActivity()).getRefresh();
            }
        });

        return view;
    }

    private void prepairdata() {


    }

    @OnClick(R.id.img_avatar)
    public void profile(){
        // The avatar tap reaches here through the click listener set in the view binding.
        Intent i = new Intent(mContext, ProfileActivity.class);
        startActivity(i);
    }

    @Override
    public void userloadfeed(List<FeedList> list) {
        Log.e("userloadfeed",""+list.size());
        // New data ends the refresh spinner if one is running.
        if(mPullToRefresh.isRefreshing()){ mPullToRefresh.setRefreshing(false);}
        mList=list;
        // A new adapter is built per call with this fragment as its DeleteFeed, so delete taps
        // come back to deleteFeed.
        mAdapter = new UserFeedAdapter(mList, mContext,this);
        mAdapter.notifyDataSetChanged();
        // Always-scroll transcript mode keeps the list at its bottom as items arrive.
        recyclerViewnew.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        recyclerViewnew.setAdapter(mAdapter);

    }

    @Override
    public void deleteFeed(String feedId) {
        deleteFeedId=feedId;
        confirmFeedDelete();
    }

    public  void confirmFeedDelete() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        builder1.setTitle("Delete Feed");
        builder1.setMessage("Are you sure you want to delete?");
        builder1.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    // The id is read when Yes is tapped, so it is the one from the latest
                    // deleteFeed call.
                    public void onClick(DialogInterface dialog, int id) {
                        ((ProfileActivity)getActivity()).deleteFeed(deleteFeedId);
                    }
                });
        builder1.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No closes the dialog and nothing is deleted.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder1.create();
        alert.show();
    }
}
