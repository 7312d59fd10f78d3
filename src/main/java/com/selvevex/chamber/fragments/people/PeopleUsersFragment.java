/*
 * Shows a list of users with pull-to-refresh, filled by the host through UsersLoad. A pull asks
 * the hosting PeopleActivity to reload, and the data comes back through UsersLoad, which stops the
 * spinner and builds a new adapter. The adapter is static, so the static SearchFilterUsers can
 * filter the last list loaded by any instance.
 */
package com.selvevex.chamber.fragments.people;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.selvevex.chamber.activities.PeopleActivity;
import com.selvevex.chamber.adapters.MessageUsersListAdapter;
import com.selvevex.chamber.interfaces.message.UsersFragmentListener;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class PeopleUsersFragment extends Fragment implements  UsersFragmentListener{

    private static final String TAG = PeopleUsersFragment.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    private ArrayList<Users> mList;
    /**
     * Static, so it holds the adapter from whichever instance ran UsersLoad last. It also keeps a
     * reference to that instance's context.
     */
    private static MessageUsersListAdapter mAdapter;

    public PeopleUsersFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so any UsersLoad call must come after onCreate.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_users, null);

        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));

        // The cast needs a PeopleActivity host; any other host throws ClassCastException when the
        // user pulls.
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((PeopleActivity) getActivity()).refreshLeaderBoards();
            }
        });

        return view;
    }

    /**
     * The views must already be bound by onCreateView, and the list must be non-null because its
     * size is logged.
     */
    @Override
    public void UsersLoad(ArrayList<Users> list) {
        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }
        this.mList=list;


       Log.e("users_size",mList.size()+"");

       // The field is static, so each load builds the adapter over this instance's context and
       // the list passed in, and attaches it.
       mAdapter = new MessageUsersListAdapter(mContext, mList);
       mAdapter.notifyDataSetChanged();
       mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Does nothing until a UsersLoad has set mAdapter. Data must be non-null.
     */
    public static void SearchFilterUsers(String Data) {
        Log.e("users", Data + "");
        if (mAdapter != null) mAdapter.getFilter().filter(Data.toString());

    }
}
