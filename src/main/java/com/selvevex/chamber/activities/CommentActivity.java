/*
 * Shows the comments of a single feed post and lets the user post new ones. onCreate binds the
 * views, reads the post id from the intent, builds the API service and progress HUD, sets up the
 * list and calls loadComments. loadComments either shows the no-network panel or fetches the
 * comments. A new comment goes through sendComment's checks to doSendComment, and a 200 reply
 * clears the field and fetches the list again. Both requests run on a new thread and deliver their
 * results on the main thread, where the HUD is dismissed and either the list or an error toast is
 * shown.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.CommentListAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.feed.FeedCommentContainer;
import com.selvevex.chamber.models.feed.FeedCommentList;
import com.selvevex.chamber.models.feed.FeedSendCommentContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The comments of one feed post (extra "feed_id"), and a field to add one. The list reloads after
 * each comment is sent.
 */
public class CommentActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_network)
    View noNetworkLayout;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.btn_retry)
    Button btn_retry;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Built once in onCreate; every request on this screen goes through it.
     */
    private ApiService mApiService;
    /**
     * Cleared and refilled in place on each successful load, then passed to a new adapter.
     */
    private ArrayList<FeedCommentList> mList;
    private KProgressHUD mProgressDialog;
    private Context mContext;
    /**
     * Null if the launching intent has no feed_id extra; it is sent as is with every request.
     */
    private String feedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the bound views up in the window.
        setContentView(R.layout.activity_comment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = CommentActivity.this;
        // The @BindView fields are set from here on; nothing above may use them.
        ButterKnife.bind(this);
        Typeface monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        tv_header.setTypeface(monostSemiBold);
        feedId = getIntent().getStringExtra("feed_id");
        mApiService = WebManager.getApiServiceInstance(mContext);
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        // First fetch. The retry button repeats it once the connection is back.
        loadComments();
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        loadComments();
    }

    @OnClick(R.id.send)
    public void sendComment() {
        // An empty entry is flagged on the field. With no connection only a toast appears, and the
        // text stays in the field for a later try.
        String message = et_comment.getText().toString();
        if (!AppUtils.isValid(message)) {
            et_comment.setError("Please enter a comment");
        } else if (AppUtils.isConnectivityAvailable(mContext)) {
            doSendComment(message);
        } else {
            AppUtils.showToast(mContext, getString(R.string.check_internet));
        }
    }

    private void loadComments() {
        // With no connection the current list is left as it is and the panel holding the retry
        // button is shown. Each retry runs this check again.
        if (AppUtils.isConnectivityAvailable(mContext)) {
            noNetworkLayout.setVisibility(View.GONE);
            doLoadComments();
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void doLoadComments() {
        // The stored SId, EId and PId go with this post's id.
        Observable<Response<FeedCommentContainer>> observable = mApiService.getFeedComment(AppPreferenceUtils.getSId(mContext),
                AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), feedId);
        // Shown before subscribing. Both onError and onNext dismiss it; onCompleted does not need
        // to, because onNext has already run by then.
        showProgressDialog();
        // subscribeOn runs the HTTP call off the main thread, and observeOn brings the result back
        // to it, as the view updates below require.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedCommentContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // A network failure is only logged; the screen keeps its current list and
                        // shows no message.
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<FeedCommentContainer> response) {
                        dismissProgressDialog();
                        // A 200 reply without a body falls to the else branch, which passes code
                        // 200 to ErrorFactory.
                        if (response.code() == 200 && response.body() != null) {
                            FeedCommentContainer container = response.body();
                            // CommentListAdapter loads avatars from this prefix.
                            AppConstants.FeedCommentimage_Path = container.getImgPath();
                            // Clearing before the null check means a reply with no comment list
                            // leaves an empty screen rather than stale comments.
                            mList.clear();
                            if (container.getFeedCommentList() != null) {
                                mList.addAll(container.getFeedCommentList());
                            }
                            // The adapter reads the first comment when it is made, so it is made
                            // only for a non-empty list.
                            mRecyclerView.setAdapter(mList.isEmpty() ? null : new CommentListAdapter(mContext, mList));
                        } else {
                            // Any other status code is turned into a message by ErrorFactory and
                            // shown as a toast.
                            com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                            AppUtils.showToast(mContext, error.getMessage().toString());
                        }
                    }
                });
    }

    private void doSendComment(String message) {
        // The same ids as the load request, plus the typed text.
        Observable<Response<FeedSendCommentContainer>> observable = mApiService.getFeedSendComment(AppPreferenceUtils.getSId(mContext),
                AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), feedId, message);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedSendCommentContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<FeedSendCommentContainer> response) {
                        dismissProgressDialog();
                        if (response.code() == 200 && response.body() != null) {
                            // The field is cleared only on success, so a failed send keeps the
                            // text for another try.
                            et_comment.setText("");
                            // Reloads straight away without the connectivity check, since a reply
                            // has just arrived. This shows the HUD again until the list returns.
                            doLoadComments();
                        } else {
                            com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                            AppUtils.showToast(mContext, error.getMessage().toString());
                        }
                    }
                });
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }
}
