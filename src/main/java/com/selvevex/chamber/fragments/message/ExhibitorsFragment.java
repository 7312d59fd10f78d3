/*
 * Shows exhibitors in a pull-to-refresh list on the message screen. onCreate keeps the host
 * activity as context, and onCreateView inflates and binds the views and sets up fonts and the
 * list. A pull asks the host MessageActivity to refresh. Data arrives through ExhibitorsLoad,
 * which stops the refresh spinner and puts a fresh adapter on the list; SearchFilterExhibitors
 * then filters that adapter from static code. Because the adapter sits in a static field, the
 * instance that loaded last is the one searched, and onDestroy clears it.
 */
package com.selvevex.chamber.fragments.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.MessageActivity;
import com.selvevex.chamber.adapters.MessageExhibitorsListAdapter;
import com.selvevex.chamber.interfaces.message.ExhibitorsFragmentListener;
import com.selvevex.chamber.models.message.Exhibitors;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class ExhibitorsFragment extends Fragment implements ExhibitorsFragmentListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    private static final String TAG = ExhibitorsFragment.class.getSimpleName();
    private ArrayList<Exhibitors> mList;
    private Context mContext;
    /**
     * Static, so it is shared by every instance; it is released when the fragment is destroyed.
     * SearchFilterExhibitors depends on it.
     */
    private static MessageExhibitorsListAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Typeface monostSemiBold, monostRegular;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken as early as onCreate because onCreateView and ExhibitorsLoad use it to load fonts
        // and build the adapter.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_users, null);
        ButterKnife.bind(this, view);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        tv_detail.setTypeface(monostRegular);
        tv_name.setTypeface(monostSemiBold);
        // The cast assumes the host is a MessageActivity; any other host fails with a
        // ClassCastException on a pull. The spinner a pull shows stays on until the next
        // ExhibitorsLoad turns it off.
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MessageActivity) getActivity()).refresh();
            }
        });
        return view;
    }

    @Override
    public void ExhibitorsLoad(ArrayList<Exhibitors> list) {
        // Turns off the spinner a pull started; a load that no pull triggered leaves it as it is.
        if (mPullToRefresh != null) {
            if (mPullToRefresh.isRefreshing()) {
                mPullToRefresh.setRefreshing(false);
            }
        }
        // The list is used as passed in, so the adapter works on the caller's list rather than a
        // copy made here.
        this.mList = list;
        Log.e("exhibitors_size", mList.size() + "");
        // Each load builds the adapter over the list passed in, and attaches it.
        mAdapter = new MessageExhibitorsListAdapter(mContext, mList);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    public static void SearchFilterExhibitors(String userInput) {
        Log.e("users", userInput + "");
        // Filters once an ExhibitorsLoad has set mAdapter. The filter runs asynchronously.
        if (mAdapter != null) mAdapter.getFilter().filter(userInput.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on SearchFilterExhibitors does nothing until a new ExhibitorsLoad sets an
        // adapter again.
        mAdapter = null;
    }

}
