/*
 * Shows a list of users in a RecyclerView with pull-to-refresh, and the host activity pushes the
 * data in. onCreateView inflates the layout, binds the views, hides the user header row and sets
 * up a vertical list with 18-unit item spacing. A pull asks the hosting PeopleActivity to reload,
 * and the fresh list comes back through UsersLoad. UsersLoad then stops the spinner and attaches a
 * new adapter.
 */
package com.selvevex.chamber.fragments.people;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.PeopleActivity;
import com.selvevex.chamber.adapters.MessageUsersListAdapter;
import com.selvevex.chamber.interfaces.message.UsersFragmentListener;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class AttendeesFragment extends Fragment implements UsersFragmentListener {

    private static final String TAG = AttendeesFragment.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    private ArrayList<Users> mList;
    private MessageUsersListAdapter mAdapter;

    @BindView(R.id.userlayout)
    RelativeLayout userlayout;

    public AttendeesFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, null);
        // The context is taken here, not in onCreate, so UsersLoad can only use it after the view
        // has been created.
        mContext = getActivity();
        ButterKnife.bind(this, view);
        userlayout.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // The cast assumes the host is a PeopleActivity; any other host throws ClassCastException
        // when the user pulls.
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((PeopleActivity) getActivity()).refreshLeaderBoards();
            }
        });

        return view;
    }

    /**
     * This must run after onCreateView has bound the views, or mPullToRefresh is null. The list
     * must be non-null because its size is logged straight away.
     */
    @Override
    public void UsersLoad(ArrayList<Users> list) {
        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }
        this.mList = list;


        Log.e("users_size", "" + mList.size());

        // Each call builds the adapter over the list passed in, and attaches it.
        mAdapter = new MessageUsersListAdapter(mContext, mList);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * This only logs the text and does not filter the list. Appending "" means a null argument
     * logs as "null" instead of throwing.
     */
    public static void SearchFilterAttendees(String Data) {
        Log.e("attendee", Data + "");
    }

}
