/*
 * Shows a paged list of speakers fetched from the API, with an offline fallback to a list stored
 * in preferences. onResume resets to page 1 and requests it; each successful response either
 * builds a new adapter (first page) or appends to the existing one, and advances pageNo. The
 * scroll listener then requests the page held in pageNo when the list nears its end. A static
 * adapter lets SearchFilterSpeakers filter the current list from outside, and tapping a speaker
 * resets paging and opens its detail screen.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.SpeakerDetailActivity;
import com.selvevex.chamber.adapters.SpeakerAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.people.speaker.Speaker;
import com.selvevex.chamber.models.people.speaker.SpeakerContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.EndlessRecyclerViewScrollListener;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpeakersFragment extends Fragment implements SpeakerAdapter.SpeakerListner {

    private static final String TAG = SpeakersFragment.class.getSimpleName();
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress)
    ProgressBar progress;

    LinearLayoutManager mLayoutManager;

    private ArrayList<Speaker> mListSpeaker;
    private KProgressHUD mProgressDialog;
    private ApiService mApiService;

    /**
     * Static, so it is shared by every instance of this fragment and is what SearchFilterSpeakers
     * filters; it holds whichever adapter was assigned last.
     */
    private static SpeakerAdapter mAdapter;
    private List<Speaker> mSpeakers;
    int visibleItemCount,totalItemCount,firstVisibleItem;
    boolean isloading=false;
    /**
     * Next page to request. It starts at 1 and rises by one per successful response: onResume sets
     * 1, the first response moves it to 2 in loadSpeakerss, and a scroll load of page 2 then moves
     * it to 3.
     */
    int pageNo = 1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, null);
        ButterKnife.bind(this, view);
        mApiService = WebManager.getApiServiceInstance(mContext);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        mProgressDialog = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);

        mRecyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount,RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
               if(AppUtils.isConnectivityAvailable(getActivity())){
                Log.e("onLoadMore",""+page+" "+totalItemsCount);
                   // The page sent is pageNo, not the listener's page argument, and it only
                   // advances when a response arrives; while offline nothing is requested.
                   doLoadSpeakers(AppPreferenceUtils.getSId(mContext),AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext),pageNo);
               }
            }
        });

        return view;
    }

    public void loadSpeakerss(){

        // A new adapter is built for the first page, even an empty one, so no earlier list stays
        // shown. Any other case goes to the else branch, which expects mAdapter to be set already.
        if(pageNo==1){
            Log.e("loadExhibitors if"," 11");
            mAdapter = new SpeakerAdapter(mContext, mSpeakers, this);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setAdapter(mAdapter);
            // Advancing here means the next scroll load asks for page 2.
            pageNo++;
        }
        else{
            Log.e("loadExhibitors elese"," 11");
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Filters the static adapter by the given text, once a speaker list has been shown and has
     * set mAdapter.
     */
    public static void SearchFilterSpeakers(String text) {
        Log.e("speaker",""+text);
        if (mAdapter != null) mAdapter.getFilter().filter(text.toString());
    }

    private void doLoadSpeakers(String s_id, String e_id, String p_id, int pageno) {
        Log.e("doLoadSpeakers = ",s_id+" "+e_id+" "+p_id+" pageNo="+pageNo);
        // The request runs on a new thread and its callbacks run on the main thread, so onNext can
        // touch views and fields directly.
        mApiService.getSpeakersnew(s_id, e_id, p_id,String.valueOf(pageno)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<SpeakerContainer>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged; the list and pageNo stay as they were.
                Log.e("speakersize onError", "" + e.toString());
            }

            @Override
            public void onNext(Response<SpeakerContainer> response) {
                if (response != null) {
                    if (response.code() == 200) {
                        SpeakerContainer speakerContainer = response.body();
                        if (speakerContainer != null) {
                            // Page 1 starts a fresh list so entries from an earlier load are
                            // dropped.
                            if(pageNo==1){
                            mSpeakers = new ArrayList<>();}
                            Log.e("speakersize",""+speakerContainer.getSpeakers().size());
                            mSpeakers.addAll(speakerContainer.getSpeakers());
                            if(pageNo==1){
                                loadSpeakerss();
                            }
                            else{
                                // Later pages are passed to the adapter as just the new items,
                                // then the page counter moves on.
                                mAdapter.addMoreItem(speakerContainer.getSpeakers());
                                pageNo++;
                            }


                            // The image path from every successful response overwrites the shared
                            // constant.
                            AppConstants.Sspeaker_IMAGE_PATH=speakerContainer.getImgPath();
                        }
                    } else {
                        // Any status other than 200 is mapped to an error whose message is shown
                        // as a toast; pageNo does not change.
                        com.selvevex.chamber.error.Error errors = ErrorFactory.createError(response.code());
                        AppUtils.showToast(mContext, errors.getMessage().toString());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mContext=getActivity();
        // Each resume restarts from page 1 with an empty list, so returning from the detail screen
        // reloads the first page.
        mSpeakers = new ArrayList<>();
         pageNo=1;
        if (AppUtils.isConnectivityAvailable(getActivity())) {
            doLoadSpeakers(AppPreferenceUtils.getSId(mContext),AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext),pageNo);
        }else {
            // Offline, the stored list is used only when present and non-empty; it gets a new
            // adapter and pageNo stays at 1.
            if(AppPreferenceUtils.getStoreSpeaker(mContext)!=null && AppPreferenceUtils.getStoreSpeaker(mContext).size()>0){
              mSpeakers=AppPreferenceUtils.getStoreSpeaker(mContext);
                Log.e("Speaker123",""+mSpeakers.size());
                mAdapter = new SpeakerAdapter(mContext,  mSpeakers, this);
                mRecyclerView.setAdapter(mAdapter);
            }

        }
    }

    @Override
    public void speakerDetail(Speaker speaker) {
        // Paging is reset before leaving; onResume reloads page 1 on return.
        mSpeakers.clear();
        pageNo=1;
        Intent intent = new Intent(mContext, SpeakerDetailActivity.class);
        // The whole Speaker goes into the intent, which requires it to be Parcelable or
        // Serializable.
        intent.putExtra("speaker_detail", speaker);
        startActivity(intent);
    }
}
