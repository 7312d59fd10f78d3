/*
 * Shows a searchable list of sponsors with pull-to-refresh and page-by-page loading as the user
 * scrolls to the end, and falls back to a stored copy of the list when there is no connectivity.
 * onCreate binds the views and sets up the search box, the list, the loading HUD and the scroll
 * listener, then calls loadSponsors. loadSponsors either fetches page `first` through getSponsors
 * or shows the stored list. getSponsors replaces the list, saves it, builds a new adapter and
 * resets pageNo; getLoadMoreSponsors appends the next page through that adapter and advances
 * pageNo, while isloading keeps scroll events from starting overlapping requests. The adapter is
 * held in a static field so the static SearchFilter, called from the text watcher, can reach it.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.SponsorAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.sponsors.Sponsor;
import com.selvevex.chamber.models.sponsors.SponsorContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SponsorsActivity extends AppCompatActivity {

    private static final String TAG = SponsorsActivity.class.getSimpleName();
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and must not be touched before
     * that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    @BindView(R.id.img_arrow)
    ImageView imgBack;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.layout_no_network)
    View noNetworkLayout;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    /**
     * Shared with the scroll listener, which reads item counts and the first visible position from
     * it to decide when to page.
     */
    LinearLayoutManager mLayoutManager;

    private Context mContext;
    private KProgressHUD mProgressDialog;
    private ApiService mApiService;
    /**
     * After a full load, this same list object is held by the adapter and saved to preferences;
     * onResume swaps in a new empty list, so the next getSponsors clears that new list and not the
     * one the current adapter still shows.
     */
    private List<Sponsor> mList;

    /**
     * Static so that the static SearchFilter can reach it; it always points at the adapter most
     * recently created by getSponsors, loadSponsors or onResume.
     */
    private static SponsorAdapter mAdapter;

    @BindView(R.id.searchedit)
    EditText searchedit;

    private List<Sponsor> mloadList;

    /**
     * Set true before a load-more request and back to false on its result, on its error, or when
     * offline, so the many onScrolled calls during one request start no second one.
     */
    boolean isloading = false;
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;

    /**
     * Page number sent for a full load; the load-more paging assumes it is the page before
     * pageNo's starting value.
     */
    int first = 1;
    /**
     * Next page for load-more: it starts at 2, is reset to 2 after every full load, and rises by
     * one only after a page arrives with a sponsor list. For example, after a full load the first
     * scroll to the end fetches page 2, the next fetches page 3.
     */
    int pageNo=2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mContext = this;
        // Must run before the typeface, image and listener setup below, all of which use bound
        // views.
        ButterKnife.bind(this);

        Typeface myTypeface = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvHeader.setTypeface(myTypeface);


        // With a stored, non-empty profile image name, the avatar is loaded from the stored image
        // path joined with that name, using the bundled dp drawable as placeholder; otherwise the
        // dp drawable itself is shown.
        if (AppPreferenceUtils.getProfileImage(mContext) != null && !AppPreferenceUtils.getProfileImage(mContext).equals(""))
        {
            Glide.with(mContext)
                    .load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext))
                    .apply(new RequestOptions().placeholder(R.drawable.dp))
                    .into(img_avatar);

        }
        else {
            Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(img_avatar);
        }


        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals("")) {
                    // Every text change sends the whole current text to the adapter's filter
                    // through the static SearchFilter.
                    SponsorsActivity.SearchFilter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mList = new ArrayList<>();
        mloadList = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // Cancellable by the user; only the full load shows this HUD, while load-more uses the
        // inline progress bar instead.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        mApiService = WebManager.getApiServiceInstance(mContext);


        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull runs the same path as the first load, and loadSponsors stops the refresh
                // spinner at once, leaving the HUD to show progress.
                loadSponsors();
            }
        });

      // Loads the next page once the last item has scrolled into view
      mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child count is the number of rows currently laid out, while the layout manager's
                // item count is the full adapter size.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                Log.e("123456",totalItemCount+" totalItemCount "+visibleItemCount+" visibleItemCount "+firstVisibleItem+" firstVisibleItem "+" visibleThreshold ");

                // True when the last item is on screen: with 20 items, first visible 14 and 6 rows
                // laid out, 14 + 6 = 20 triggers a load. Requiring a first visible position other
                // than 0 keeps a list that fits on one screen from paging.
                if (firstVisibleItem+visibleItemCount== totalItemCount && !isloading && firstVisibleItem!=0) {
                    isloading=true;
                    progress.setVisibility(View.VISIBLE);
                    if (AppUtils.isConnectivityAvailable(mContext)) {
                        // Requests page pageNo with the stored ids and an empty keyword.
                        getLoadMoreSponsors(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), pageNo, "");
                    }
                    else
                    {
                        // Offline, the flag and the bar are reset at once so a later scroll can
                        // try again.
                        isloading=false;
                        progress.setVisibility(View.GONE);
                    }

                }
            }
        });
        loadSponsors();


    }

    @OnClick(R.id.img_arrow)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_retry)
    public void reloadData() {
        loadSponsors();
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }
    @OnClick(R.id.img_avatar)
    public void profile() {
        Intent p = new Intent(mContext, ProfileActivity.class);
        startActivity(p);
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    private void showNoNetworkError() {
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    private void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * Stops the pull-to-refresh spinner first, whichever branch runs below.
     */
    private void loadSponsors() {
        if(mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }

        // Connected: the no-network layout is hidden and page `first` is fetched with an empty
        // keyword. Offline: a non-empty stored list is shown through a new adapter; with no stored
        // sponsors the screen is left as it was.
        if(AppUtils.isConnectivityAvailable(mContext)){
            hideNoNetworkError();
            getSponsors(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), first, "");
        }
        else {
            Log.e("else",""+AppPreferenceUtils.getStoreSponsors(mContext).size());
            if (AppPreferenceUtils.getStoreSponsors(mContext) != null && AppPreferenceUtils.getStoreSponsors(mContext).size() > 0)
            {
                mList = AppPreferenceUtils.getStoreSponsors(mContext);
                Log.e("Sponsors123", ""+mList.size());
                mAdapter = new SponsorAdapter(mContext, mList);
                mRecyclerView.setAdapter(mAdapter);

            }


        }
    }

    /**
     * Shows the HUD, runs the request on a new thread and handles the result on the main thread.
     * Any error closes the HUD and shows the check-internet toast; a non-200 code shows the
     * ErrorFactory message; a 200 with a body replaces the list.
     */
    public void getSponsors(String sId, String eId, String pId, int ppage, String pKeyword) {

        Log.e("getSponsors", sId+" "+eId+" "+pId+" "+ppage+"  keyword"+pKeyword);
        Observable<Response<SponsorContainer>> observable = mApiService.getSponsorsnew(sId, eId, pId, String.valueOf(ppage),pKeyword);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SponsorContainer>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<SponsorContainer> sponsorResponse) {
                        dismissProgressDialog();
                            if (sponsorResponse != null) {
                                if (sponsorResponse.code() == 200) {
                                    SponsorContainer sponsorContainer = sponsorResponse.body();

                                    if (sponsorContainer != null) {
                                        // The list is refilled in place. That same list is then
                                        // saved and handed to the new adapter, and paging starts
                                        // again after the first page.
                                        mList.clear();
                                        pageNo = 2;
                                        mList.addAll(sponsorContainer.getSponsors());
                                        // The response's image path is written to the shared
                                        // static AppConstants field before the new adapter is
                                        // built.
                                        AppConstants.SPONSOR_IMAGE_PATH = sponsorContainer.getImgPath();
                                        // The saved list is what loadSponsors and onResume show
                                        // when offline.
                                        AppPreferenceUtils.SaveLocalSponsors(mContext, mList);
                                        mAdapter = new SponsorAdapter(mContext, mList);
                                        mRecyclerView.setAdapter(mAdapter);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Non-200 codes are turned into a message by ErrorFactory and
                                    // shown as a toast; the current list is left as it was.
                                    com.selvevex.chamber.error.Error error = ErrorFactory.createError(sponsorResponse.code());
                                    AppUtils.showToast(mContext, error.getMessage().toString());
                                }
                            }
                        }
                });
    }

    /**
     * Unlike getSponsors, this shows no HUD and no toast on failure: both outcomes just hide the
     * inline bar and clear isloading, so the next scroll to the end can retry.
     */
    public void getLoadMoreSponsors(String sId, String eId, String pId, int ppage, String pKeyword) {
        Log.e("getLoadSponsors", sId+" "+eId+" "+pId+" "+ppage+" keyword"+pKeyword);
        mApiService.getSponsorsn(sId, eId, pId, String.valueOf(ppage),pKeyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SponsorContainer>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        isloading=false;
                    }

                    @Override
                    public void onNext(Response<SponsorContainer> sponsorResponse) {
                        progress.setVisibility(View.GONE);
                        isloading=false;
                        if (sponsorResponse != null) {
                            if (sponsorResponse.code() == 200) {
                                SponsorContainer sponsorContainer = sponsorResponse.body();
                                if (sponsorContainer != null) {
                                    if (sponsorContainer.getSponsors() != null) {
                                        // pageNo is advanced only here, so a failed or empty page
                                        // is asked for again with the same number.
                                        pageNo++;
                                        mAdapter.addMoreItem(sponsorContainer.getSponsors());
                                    }
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(sponsorResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    /**
     * Runs after onCreate and on every return to the screen, reloading the list each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
        mApiService = WebManager.getApiServiceInstance(mContext);
        // A fresh list, so the adapter now on screen keeps its own list until a new adapter
        // replaces it.
        mList = new ArrayList<>();

        // Offline: a non-empty stored list is shown through a new adapter. Connected: loadSponsors
        // fetches page `first` again.
        if(!AppUtils.isConnectivityAvailable(mContext))
        {
            if (AppPreferenceUtils.getStoreSponsors(mContext) != null && AppPreferenceUtils.getStoreSponsors(mContext).size() > 0) {
                mList = AppPreferenceUtils.getStoreSponsors(mContext);
                Log.e("Sponsors123", ""+mList.size());
                mAdapter = new SponsorAdapter(mContext, mList);
                mRecyclerView.setAdapter(mAdapter);

            }
        }
        else {
            loadSponsors();
        }

    }

    /**
     * Does nothing until an adapter exists; otherwise the filtering is left to the adapter's
     * Filter.
     */
    public static void SearchFilter(String text) {
        Log.e("exhibitor",""+text);

        if (mAdapter != null) {
            mAdapter.getFilter().filter(text.toString());
        }

    }
}
