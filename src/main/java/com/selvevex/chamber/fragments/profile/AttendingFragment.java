/*
 * Shows a list of AgendaList items with pull-to-refresh. The list is pushed in through
 * loadMyAgendaList, which stops any running refresh and sets a new ProfileAdapterN over the given
 * list; pulling to refresh asks the hosting ProfileActivity to reload, so the host must be one.
 */
package com.selvevex.chamber.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.adapters.ProfileAdapter;
import com.selvevex.chamber.adapters.ProfileAdapterN;
import com.selvevex.chamber.interfaces.profile.AttendingListener;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.network.ApiService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class AttendingFragment extends Fragment implements AttendingListener {
    private Context mContext;
    private static final String TAG = AttendingFragment.class.getSimpleName();

@BindView(R.id.recyclerViewnewatt)
    ListView recyclerViewnewatt;

    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    private ProfileAdapter mAdapter;

    private List<AgendaList> mList;
    private ProfileAdapterN mAdaptern;

    private KProgressHUD mProgressDialog;
    private ApiService mApiService;

    /**
     * The list is non-null from construction, before any view exists.
     */
    public AttendingFragment() {
        mList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attending, null);
        // The context is taken here, so it is null until the view has been created.
        mContext = getActivity();
        ButterKnife.bind(this, view);

        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // The cast inside throws if the host is not a ProfileActivity.
            @Override
            public void onRefresh() {
                ((ProfileActivity)getActivity()).getRefresh();
            }
        });
        return view;
    }

    @Override
    public void loadMyAgendaList( List<AgendaList> list) {
        Log.e("loadMyAgendaList",""+list.size());
        if(mPullToRefresh != null) {
            if (mPullToRefresh.isRefreshing()) {
                mPullToRefresh.setRefreshing(false);
            }
        }
        // The passed list replaces mList outright; nothing from an earlier call is kept.
        mList=list;
        // Each call builds the adapter over the list passed in.
        mAdaptern = new ProfileAdapterN(mList, mContext);
        mAdaptern.notifyDataSetChanged();
        // Always-scroll transcript mode keeps the list at its bottom when items change.
        recyclerViewnewatt.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        recyclerViewnewatt.setAdapter(mAdaptern);
    }
}
