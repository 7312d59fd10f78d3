/*
 * Shows exhibitors in a vertical list with pull-to-refresh, filled entirely by loadExhibitors from
 * the host. onCreateView binds the views and sets up the list with 18-unit spacing. Each load
 * replaces the list and adapter, and getAdapter exposes the current adapter.
 */
package com.selvevex.chamber.fragments.people;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.ExhibitorAdapter;
import com.selvevex.chamber.interfaces.people.ExhibitorListener;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class ExhibitorsFragment extends Fragment implements ExhibitorListener {

    private static final String TAG = AttendeesFragment.class.getSimpleName();
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    private ArrayList<Exhibitor> mList;
    private ExhibitorAdapter mAdapter;



    public ExhibitorsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, null);

        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // The pull starts no reload here; the spinner stops only when loadExhibitors next runs.
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });


        return view;
    }



    /**
     * This needs the views from onCreateView and the context from onCreate, so it must come after
     * both.
     */
    @Override
    public void loadExhibitors(ArrayList<Exhibitor> list) {
        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }

        this.mList=list;

        // Each load builds the adapter over the list passed in, and attaches it.
        mAdapter = new ExhibitorAdapter(mContext, mList);
        mAdapter.notifyDataSetChanged();


        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Returns null until the first loadExhibitors call. After that it returns the adapter from the
     * latest load.
     */
    public ExhibitorAdapter getAdapter()
    {
        return mAdapter;
    }

}
