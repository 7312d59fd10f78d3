/*
 * Shows message users in a pull-to-refresh list and can append further pages fetched from the
 * server. UsersLoad replaces the list with a fresh adapter when it is given users. getLoadUsers
 * posts a JSON request through the ApiService and appends the returned users to that same adapter,
 * so a non-empty UsersLoad must come first. A pull asks the host MessageActivity to refresh.
 * SearchFilterUsers is static and filters whichever adapter was built last.
 */
package com.selvevex.chamber.fragments.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.selvevex.chamber.adapters.MessageUsersListAdapter;
import com.selvevex.chamber.interfaces.message.UsersFragmentListener;
import com.selvevex.chamber.models.message.MessageUsersContainer;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsersFragment extends Fragment implements UsersFragmentListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;

    private static final String TAG = UsersFragment.class.getName();
    private ArrayList<Users> mList;
    private Context mContext;
    /**
     * Static, so it is shared by every instance; only a non-empty UsersLoad replaces it.
     */
    private static MessageUsersListAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private Typeface monostSemiBold, monostRegular;
    /**
     * Goes up by one after each response that carries users; starting at 2, the first such
     * response makes it 3.
     */
    int pageNo = 2;
    private ApiService mApiService;
    /**
     * Reset to false when a page request completes, whether it succeeded or failed.
     */
    boolean isloading = false;
    LinearLayoutManager mLayoutManager;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_users, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // Only getLoadUsers uses this, and it is set here, so requests must wait until the view
        // has been created.
        mApiService = WebManager.getApiServiceInstance(mContext);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        tv_detail.setTypeface(monostRegular);
        tv_name.setTypeface(monostSemiBold);
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MessageActivity) getActivity()).refresh();
            }
        });
        return view;
    }

    /**
     * Sends the event, user and parent ids, the page and the keyword as one JSON object in the
     * request body, and handles the reply asynchronously.
     */
    private void getLoadUsers(String eventId, String userId, String parentId, int page, String keyword) {
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("event_id", eventId);
        postParam.put("user_id", userId);
        postParam.put("parent_id", parentId);
        postParam.put("pageNo", String.valueOf(page));
        postParam.put("keyword", keyword);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        (new JSONObject(postParam)).toString());
        Call<MessageUsersContainer> call = mApiService.loaduser(body);
        // Retrofit on Android calls back on the main thread, which is why these callbacks can
        // touch views directly.
        call.enqueue(new Callback<MessageUsersContainer>() {
            @Override
            public void onResponse(Call<MessageUsersContainer> call, Response<MessageUsersContainer> response) {
                // The progress bar is hidden and the loading flag cleared before any check, so a
                // non-200 reply or an empty body still ends the load.
                progress.setVisibility(View.GONE);
                isloading = false;
                Log.e("userResponse", response.message() + " " + response.body());
                // Only 200 is handled; other codes are logged above and then dropped.
                if (response.code() == 200) {
                    MessageUsersContainer data = response.body();
                    if (data != null && data.getUsers() != null) {
                        Log.e("userResponse", data.getUsers().size() + " ");
                    }
                    // There are three outcomes. Null users adds nothing and null body is only
                    // logged. A users list is appended to the current adapter, and even an empty
                    // list advances pageNo.
                    if (data != null && data.getUsers() == null) {
                        Log.e("response", "if");
                    } else {
                        if (data != null) {
                            Log.e("response", "if not null");
                            if (data.getUsers() != null) {
                                // The page sent comes from the page argument, not from pageNo;
                                // this counter only records how many pages came back with users.
                                pageNo++;
                                Log.e("increase", pageNo + " " + data.getUsers().size());
                                // Appends rather than replaces, so items from UsersLoad and
                                // earlier pages stay; mAdapter must already be set by then.
                                mAdapter.addMoreItem(data.getUsers());
                            }
                        } else {
                            Log.e("data123", "null");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageUsersContainer> call, Throwable t) {
                // A network or parsing failure adds nothing and leaves pageNo unchanged.
                Log.e("userResponse", t.toString());
                progress.setVisibility(View.GONE);
                isloading = false;
            }
        });
    }

    @Override
    public void UsersLoad(ArrayList<Users> list) {
        // Needs the views bound by onCreateView, since mPullToRefresh is used here without a
        // check.
        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.setRefreshing(false);
        }
        this.mList = list;
        // Logs the size together with the whole list serialized to JSON by Gson.
        Log.e("users_size",mList.size()+""+new Gson().toJson(mList));
        // An empty list keeps the previous adapter and its items on screen. For example, with 5
        // users shown, a load of 0 still shows those 5.
        if(mList.size()>0) {
            mAdapter = new MessageUsersListAdapter(mContext, mList);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public static void SearchFilterUsers(String userInput) {
        Log.e("users", userInput + "");
        // Filters once a non-empty UsersLoad has set mAdapter. Filtering runs asynchronously.
        if (mAdapter != null) mAdapter.getFilter().filter(userInput.toString());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
