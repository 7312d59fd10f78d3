/*
 * Shows a feed in a ListView with pull-to-refresh, the user's avatar, and buttons that open the
 * profile and post-creation screens. Feed content arrives from outside through loadfeed, which
 * refills the fragment's lists, builds a new FeedAdapter and jumps to the shared
 * AppConstants.position. Pulling to refresh asks HomeActivity.getFeed when a connection is
 * available. onResume resets the lists and loads the avatar; when offline it shows the feed cached
 * in preferences. getLoadMoreFeed fetches a page through Retrofit and RxJava and appends it to the
 * current adapter, advancing pageNo.
 */
package com.selvevex.chamber.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.NewFeedCreateActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.adapters.FeedAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.FeedFragmentListener;
import com.selvevex.chamber.models.feed.FeedContainer;
import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.models.feed.FeedSponsors;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedFragment extends Fragment implements FeedFragmentListener {

    @BindView(R.id.tv_feed)
    TextView tv_feed;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.plus)
    ImageButton plus;

    @BindView(R.id.recyclerViewnew)
    ListView recyclerViewnew;

    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    @BindView(R.id.progress)
    ProgressBar progress;

    private FeedAdapter mAdapter;
    /**
     * These lists are handed to each new FeedAdapter. loadfeed clears and refills them in place,
     * so they are shared with the previous adapter.
     */
    private List<FeedList> mList = new ArrayList<>();
    private List<FeedSponsors> feedSponsors = new ArrayList<>();

    private KProgressHUD mProgressDialog;
    private Context mContext;
    private ApiService mApiService;
    /**
     * Updated on each scroll callback from the ListView's own state rather than from the callback
     * arguments.
     */
    int totalItemCount, visibleItemCount, firstVisibleItem;
    int firstListItemPosition = 0;
    /**
     * Cleared when a load-more request ends, whether it returns data or an error.
     */
    boolean isloading = false;
    /**
     * Starts at 2 and grows by one after each load-more response that carries a non-null feed
     * list, so the first such response makes it 3.
     */
    int pageNo = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_feed, null);

        // Read again here as well as in onCreate, so the API service below gets the current
        // activity.
        mContext = getActivity();
        // Bind the view using butter-knife
        ButterKnife.bind(this, v);
        // Used only by getLoadMoreFeed for paged requests.
        mApiService = WebManager.getApiServiceInstance(mContext);

        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The cast assumes the host is HomeActivity. When a connection is available the
                // spinner is left on, and loadfeed turns it off.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    ((HomeActivity) getActivity()).getFeed();
                } else {
                    if (mPullToRefresh != null && mPullToRefresh.isRefreshing())
                        mPullToRefresh.setRefreshing(false);
                }
            }
        });

        recyclerViewnew.setSmoothScrollbarEnabled(false);
        recyclerViewnew.setFastScrollEnabled(false);

        recyclerViewnew.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.e("onScroll_Changed", scrollState + "");

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem2, int visibleItemCount2, int totalItemCount2) {
                Log.e("onScroll", firstVisibleItem2 + " " + visibleItemCount2 + " " + totalItemCount2);

                visibleItemCount = view.getChildCount();
                // Counts come from the list itself: getCount covers all adapter items, and the
                // child count covers only the rows on screen.
                totalItemCount = recyclerViewnew.getCount();
                firstVisibleItem = view.getFirstVisiblePosition();

                Log.e("feed1234", totalItemCount + " totalItemCount " + visibleItemCount + " visibleItemCount " + firstVisibleItem + " firstVisibleItem  visibleThreshold ");
            }
        });

        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        mContext = getActivity();
        // New lists on every resume. An adapter from an earlier loadfeed keeps pointing at the old
        // lists.
        mList = new ArrayList<>();
        feedSponsors = new ArrayList<>();
        displayDetail();


        // With a connection nothing is loaded here, and the list is filled only when loadfeed is
        // called.
        if (AppUtils.isConnectivityAvailable(mContext)) {

        } else {
            // Offline: show the cached feed
            if (AppPreferenceUtils.getStoreFeed(mContext) != null && AppPreferenceUtils.getStoreFeed(mContext).size() > 0) {
                // The cached feed replaces mList and the cached sponsors replace feedSponsors, so
                // the adapter shows stored data only.
                mList = AppPreferenceUtils.getStoreFeed(mContext);
                feedSponsors = AppPreferenceUtils.getStoreFeedsponser(mContext);
                mAdapter = new FeedAdapter(mList, feedSponsors, mContext);

                mAdapter.notifyDataSetChanged();
                // The list's scroll state is saved and restored on the same ListView before the
                // adapter is replaced; setSelection below then sets the shown position.
                Parcelable state = recyclerViewnew.onSaveInstanceState();
                recyclerViewnew.onRestoreInstanceState(state);
                recyclerViewnew.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                recyclerViewnew.setAdapter(mAdapter);
                Log.e("fd", AppConstants.position + "");
                // AppConstants.position is a shared static index. It is applied after setAdapter,
                // so the rows it points to already exist.
                recyclerViewnew.setSelection(AppConstants.position);

            }
        }
    }

    private void displayDetail() {
        // The avatar URL is the stored image path plus the file name. The default drawable is the
        // placeholder while it loads and the only image when no name is stored.
        if (AppPreferenceUtils.getProfileImage(mContext) != null && !AppPreferenceUtils.getProfileImage(mContext).equals("") ) {
            Glide.with(mContext)
                    .load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext))
                    .apply(new RequestOptions().placeholder(R.drawable.dp))
                    .into(img_avatar);
        } else {
            // thumbnail(0.5f) asks Glide to show a half-size version first.
            Glide.with(mContext)
                    .load(R.drawable.dp)
                    .thumbnail(0.5f)
                    .into(img_avatar);
        }
    }

    /**
     * The pageNo parameter shadows the field and is only logged. The field is what advances.
     */
    private void getLoadMoreFeed(String sid, String eid, String pid, final int pageNo) {
        Log.e("doLoadFeed", " sid =" + sid + " eid " + eid + " pid " + pid + " " + pageNo);

        // The request runs on a new thread and results are delivered on the main thread, so the
        // handlers below can touch views.
        mApiService.getFeedlist(sid, eid, pid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress bar is hidden and the loading flag cleared, with
                        // no message to the user.
                        progress.setVisibility(View.GONE);
                        isloading = false;


                    }

                    @Override
                    public void onNext(Response<FeedContainer> response) {
                        progress.setVisibility(View.GONE);
                        isloading = false;
                        if (response != null) {
                            Log.e("responseloadmore", "onNext " + response.code() + " " + (response.body() != null ? response.body().getReplyMsg() : null) + " " + response.message());
                            Log.e("responseloadmore", response.body() + " ");

                            // Only HTTP 200 is handled as data. Any other code is mapped by
                            // ErrorFactory to a message shown as a toast.
                            if (response.code() == 200) {
                                FeedContainer container = response.body();

                                if (container != null) {
                                    Log.e("responseloadmore", (container.getFeedList() != null ? container.getFeedList().size() : 0) + " ");
                                    Log.e("responseloadmore", "if not null");
                                    if (container.getFeedList() != null) {
                                        // The page advances only when the body has a feed list; a
                                        // 200 with an empty body changes nothing.
                                        FeedFragment.this.pageNo++;
                                        Log.e("responseloadmorepageNo", FeedFragment.this.pageNo + "");
                                        AppConstants.FeedFrequency = container.getFrequency();
                                        // Appending needs an existing adapter, which only loadfeed
                                        // or the offline path in onResume creates.
                                        mAdapter.addMoreItem(container.getFeedList(), container.getFeedSponsor());
                                    }
                                } else {
                                    Log.e("responseloadmoredata123", "null");
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        } else {
                            Log.e("responseloadmore", "respine null");
                        }


                    }
                });
    }

    @OnClick(R.id.img_avatar)
    public void profile() {
        // Opens the profile screen when the avatar is tapped; the click is wired by the generated
        // binding.
        startActivity(new Intent(mContext, ProfileActivity.class));
    }

    @OnClick(R.id.plus)
    public void NewFeed() {
        // Opens the screen for writing a new feed post.
        startActivity(new Intent(mContext, NewFeedCreateActivity.class));
    }

    @Override
    public void loadfeed(List<FeedList> feedLists, List<FeedSponsors> sponsors) {
        // Both lists must be non-null, since their sizes are logged first.
        Log.e("loadfeed123", feedLists.size() + " " + sponsors.size());
        if (mPullToRefresh != null && mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }

        // Clearing and refilling keeps the same list objects. For example, 5 old items and 3 new
        // ones leave mList with 3 items, and both adapters see those 3.
        if (mList.size() > 0)
            mList.clear();

        if (feedSponsors.size() > 0)
            feedSponsors.clear();

        mList.addAll(feedLists);
        feedSponsors.addAll(sponsors);
        mAdapter = new FeedAdapter(mList, feedSponsors, mContext);

        Parcelable state = recyclerViewnew.onSaveInstanceState();
        recyclerViewnew.onRestoreInstanceState(state);
        recyclerViewnew.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);

        recyclerViewnew.setAdapter(mAdapter);

        Log.e("fd", AppConstants.position + "");
        recyclerViewnew.setSelection(AppConstants.position);
    }

    private void prepairdata() {

    }

}
