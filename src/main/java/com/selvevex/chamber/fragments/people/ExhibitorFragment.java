/*
 * Lists exhibitors with pull-to-refresh, paging on scroll, favourites and notes. The first page
 * comes from the host through loadExhibitors, which also saves it locally. The scroll listener
 * then fetches pages from pageNo onward and appends them to the adapter. The isloading flag and
 * pageNo are shared state between the scroll listener and the network callbacks. onResume resets
 * the list and, when offline, rebuilds the adapter from the saved copy. The adapter is static, so
 * the static SearchFilter reaches whichever instance built it last.
 */
package com.selvevex.chamber.fragments.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.NoteListActivity;
import com.selvevex.chamber.activities.PeopleActivity;
import com.selvevex.chamber.adapters.ExhibitorAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.people.ExhibitorListener;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.models.people.exhibitor.ExhibitorContainer;
import com.selvevex.chamber.models.people.exhibitor.FavouriteResponse;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitorFragment extends Fragment implements ExhibitorListener, ExhibitorAdapter.ExhibitorListner {
    
    private static final String TAG = AttendeesFragment.class.getSimpleName();
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    private List<Exhibitor> mList;
    /**
     * Because this field is static, every instance and SearchFilter share the adapter built most
     * recently.
     */
    private static ExhibitorAdapter mAdapter;
    private ApiService mApiService;
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * This is true while a page request is in flight. It is cleared on success, on error and when
     * offline, so later scrolls can retry.
     */
    boolean isloading = false;
    int totalItemCount;
    int visibleItemCount;
    int firstVisibleItem;
    /**
     * Starts at 2 because loadExhibitors supplies the first page. It goes up by one only after a
     * page arrives with a non-null exhibitor list.
     */
    int pageNo = 2;


    public ExhibitorFragment() {
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibitor, null);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        mApiService = WebManager.getApiServiceInstance(mContext);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a connection, no refresh is requested, so the spinner is stopped here.
                // Otherwise it would keep spinning.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    ((PeopleActivity) getActivity()).refreshLeaderBoards();
                } else {
                    if (mPullToRefresh != null && mPullToRefresh.isRefreshing()) {
                        mPullToRefresh.setRefreshing(false);
                    }
                }
            }
        });



        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                // Worked example: with 20 items, where item 15 is the first visible one and 5 are
                // visible, 15 + 5 == 20, so the last item is showing and a load starts. The
                // firstVisibleItem != 0 test stops a short list that fits on screen (first 0,
                // visible 8, total 8) from paging.
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                Log.e("123456", totalItemCount + " totalItemCount " + visibleItemCount + " visibleItemCount " + firstVisibleItem + " firstVisibleItem " + " visibleThreshold ");

                // Load the next page once the last item is on screen
                if ((firstVisibleItem + visibleItemCount) == totalItemCount && !isloading && firstVisibleItem != 0) {
                    // The flag is set before the request, so more scroll events during the call
                    // don't start duplicate loads.
                    isloading = true;
                    progress.setVisibility(View.VISIBLE);
                    if (AppUtils.isConnectivityAvailable(mContext)) {
                        getLoadMoreExhibitor(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), pageNo, "");
                    } else {
                        // Nothing is requested offline, so the flag and the progress bar are reset
                        // at once.
                        isloading = false;
                        progress.setVisibility(View.GONE);
                    }
                }
            }

        });
        return view;
    }

    /**
     * SearchText is always "" from the scroll path. pageIndex is sent as a string.
     */
    private void getLoadMoreExhibitor(String sId, String eId, String pId, int pageIndex, String SearchText) {
        Log.e("getLoadMoreExhibitor", sId + " " + eId + " " + pId + " " + pageIndex + " " + SearchText);
        // The request runs on a new background thread. Results are delivered on the main thread,
        // so the callbacks can touch views and the adapter.
        mApiService.getExhibitorsnew(sId, eId, pId, String.valueOf(pageIndex), SearchText).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ExhibitorContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        // A failed request only hides the progress bar and re-enables loading, so
                        // pageNo stays the same and the next scroll retries that page.
                        isloading = false;
                    }

                    @Override
                    public void onNext(Response<ExhibitorContainer> containerResponse) {

                        progress.setVisibility(View.GONE);
                        isloading = false;

                        if (containerResponse != null) {
                            if (containerResponse.code() == 200) {
                                ExhibitorContainer exhibitorContainer = containerResponse.body();
                                if (exhibitorContainer != null) {
                                    if (exhibitorContainer.getExhibitors() != null) {
                                        // The page is advanced before appending, so the next
                                        // scroll asks for the following page.
                                        pageNo = pageNo + 1;
                                        mAdapter.addMoreItem(exhibitorContainer.getExhibitors());
                                    }
                                } else {
                                    Log.e("data123", "null");
                                }
                            } else {
                                // Any non-200 code is turned into a message by ErrorFactory and
                                // shown as a toast; nothing is appended.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(containerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }


    @Override
    public void loadExhibitors(ArrayList<Exhibitor> list) {

        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }
        this.mList = list;
        // A full load is the first page again, so paging resumes after it.
        pageNo = 2;
        // Saving the list here is what lets onResume show it later without a connection.
        AppPreferenceUtils.SaveLocalExibitor(mContext, mList);
        // Passing this makes the adapter report favourite and note taps back to addFavourite and
        // addNote.
        mAdapter = new ExhibitorAdapter(mContext, mList, this);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Filters once a loadExhibitors or offline restore has set mAdapter. Data must be non-null.
     */
    public static void SearchFilter(String Data) {
        Log.e("exhibitor", Data + "");
        if (mAdapter != null) mAdapter.getFilter().filter(Data.toString());
    }

    @Override
    public void addFavourite(final int position, int exhibitor_id, final Exhibitor exhibitor) {
        // The exhibitor id is sent as a string together with the three stored ids.
        mApiService.add_faveroit(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), Integer.toString(exhibitor_id)).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FavouriteResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<FavouriteResponse> favouriteResponseResponse) {
                        // The entry changes only on HTTP 200 with a reply code of "success",
                        // compared ignoring case. A transport error is just logged.
                        if (favouriteResponseResponse.code() == 200) {
                            FavouriteResponse favouriteResponse = favouriteResponseResponse.body();
                            if (favouriteResponse.getReplyCode().equalsIgnoreCase("success")) {
                                exhibitor.setIs_fav(favouriteResponse.getIs_fav());
                                // position is taken as an index into mList, and the whole adapter
                                // is then redrawn.
                                mList.set(position, exhibitor);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });

    }

    @Override
    public void addNote(int position, Exhibitor exhibitor) {
        // The list is emptied and the adapter detached before leaving. On return, onResume
        // rebuilds the list only in the offline case, and otherwise waits for a new
        // loadExhibitors.
        mList.clear();
        mRecyclerView.setAdapter(null);
        mAdapter.notifyDataSetChanged();

        Intent intent=new Intent(mContext, NoteListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("Exhibitor", exhibitor);
        // The position is passed as a string extra, next to the exhibitor itself.
        intent.putExtra("position", Integer.toString(position));
        mContext.startActivity(intent);
        // Passing 0, 0 turns off the transition animation, matching FLAG_ACTIVITY_NO_ANIMATION on
        // the intent.
        if (getActivity()!=null)
        {
            ((PeopleActivity) getActivity()).overridePendingTransition(0, 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mContext = getActivity();
        // Each resume starts from an empty list until loadExhibitors or the offline restore below
        // fills it.
        mList = new ArrayList<>();
        // The scroll listener reads the mLayoutManager field, so replacing it here keeps the
        // paging counts tied to the manager now attached.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spacing is added once; a resumed list keeps the one it has.
        if (mRecyclerView.getItemDecorationCount() == 0) mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        if (AppPreferenceUtils.getStoreExibitor(mContext)!=null)
        {
            Log.e("Exibitor", "onResume" + AppPreferenceUtils.getStoreExibitor(mContext).size());
        }


        // Offline: show the locally stored exhibitors
        if (!AppUtils.isConnectivityAvailable(mContext) && AppPreferenceUtils.getStoreExibitor(mContext)!= null && AppPreferenceUtils.getStoreExibitor(mContext).size() > 0) {

            // Needs all three conditions: no connection, a stored list that isn't null, and at
            // least one item in it.
            mList = AppPreferenceUtils.getStoreExibitor(mContext);
            Log.e("Exibitor123", "" + mList.size());
            mAdapter = new ExhibitorAdapter(mContext, mList, this);
            mRecyclerView.setAdapter(mAdapter);

        }
    }
}
