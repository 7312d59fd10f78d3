/*
 * Shows the user's notes about one exhibitor and lets them add a note. onCreate reads the
 * exhibitor from the intent, sets the header, and backs a ListView with the list mNotes before the
 * first load. Loading checks connectivity, then requests the notes using ids from
 * AppPreferenceUtils plus the exhibitor id. A successful reply replaces the list contents and
 * refreshes the adapter. Adding validates the text and checks connectivity, then posts the note;
 * on success it clears the input and reloads. Both requests share one progress HUD, shown before
 * each request and dismissed in onNext or onError.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.notes.AddNoteResponse;
import com.selvevex.chamber.models.notes.NoteResponse;
import com.selvevex.chamber.models.notes.NotesData;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's notes on one exhibitor (extra "Exhibitor"), and a field to add one. The list reloads
 * after each note is saved.
 */
public class NoteListActivity extends AppCompatActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.layout_no_network)
    View noNetworkLayout;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.btn_retry)
    Button btn_retry;
    @BindView(R.id.img_back)
    ImageView img_back;
    private ApiService mApiService;
    /**
     * Shared with mAdapter, which reads this same list, so changes show after
     * notifyDataSetChanged.
     */
    private ArrayList<String> mNotes;
    private ArrayAdapter<String> mAdapter;
    private KProgressHUD mProgressDialog;
    private Context mContext;
    /**
     * Supplies the id for both the load and the add request; set once in onCreate.
     */
    private Exhibitor exhibitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);
        // Full-screen mode hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = NoteListActivity.this;
        ButterKnife.bind(this);
        Typeface monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        tv_header.setTypeface(monostSemiBold);
        // The "Exhibitor" extra is required: getCompanyName is called on it at once, and its id is
        // used by every request.
        exhibitor = (Exhibitor) getIntent().getSerializableExtra("Exhibitor");
        tv_header.setText(exhibitor.getCompanyName());
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Built once here; the cancellable HUD can be dismissed by the user while a request
        // continues.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mNotes = new ArrayList<>();
        // ArrayAdapter keeps a reference to mNotes, so later clear and add calls change what the
        // list shows.
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mNotes);
        listView.setAdapter(mAdapter);
        loadNotes();
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_retry)
    public void retry() {
        loadNotes();
    }

    @OnClick(R.id.send)
    public void addNote() {
        String note = et_note.getText().toString();
        // Text that AppUtils.isValid rejects gets an inline error on the field and sends no
        // request.
        if (!AppUtils.isValid(note)) {
            et_note.setError("Please enter a note");
        } else if (AppUtils.isConnectivityAvailable(mContext)) {
            doAddNote(note);
        } else {
            AppUtils.showToast(mContext, getString(R.string.check_internet));
        }
    }

    private void loadNotes() {
        // onCreate and the retry button both come through here. Offline, the no-network layout is
        // shown and no request is made; online, the layout is hidden before loading.
        if (AppUtils.isConnectivityAvailable(mContext)) {
            noNetworkLayout.setVisibility(View.GONE);
            doLoadNotes();
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void doLoadNotes() {
        // The request carries three ids from preferences plus the exhibitor id as a string.
        // subscribeOn runs it on a new thread, and observeOn brings the callbacks back to the main
        // thread so views can be changed.
        Observable<Response<NoteResponse>> observable = mApiService.notes(AppPreferenceUtils.getSId(mContext),
                AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(exhibitor.getId()));
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NoteResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Failures are only logged, with no message to the user, so the list keeps
                        // whatever it showed before.
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<NoteResponse> response) {
                        dismissProgressDialog();
                        // Only status 200 with a body counts as success. For example, a 201, or a
                        // 200 with an empty body, goes to the ErrorFactory branch.
                        if (response.code() == 200 && response.body() != null) {
                            // Clearing first makes a reload replace the list rather than append to
                            // it. A null data field therefore leaves the list empty.
                            mNotes.clear();
                            if (response.body().getData() != null) {
                                for (NotesData note : response.body().getData()) {
                                    mNotes.add(note.getNote());
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // The fully qualified name avoids a clash with java.lang.Error.
                            com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                            AppUtils.showToast(mContext, error.getMessage().toString());
                        }
                    }
                });
    }

    private void doAddNote(String note) {
        Observable<Response<AddNoteResponse>> observable = mApiService.add_note(AppPreferenceUtils.getSId(mContext),
                AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(exhibitor.getId()), note);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AddNoteResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<AddNoteResponse> response) {
                        dismissProgressDialog();
                        if (response.code() == 200 && response.body() != null) {
                            // The server's reply message is shown as is.
                            AppUtils.showToast(mContext, response.body().getReplyMsg());
                            et_note.setText("");
                            // Calls doLoadNotes directly rather than loadNotes, so there is no
                            // second connectivity check and the no-network layout is left
                            // unchanged. The HUD shows again for the reload.
                            doLoadNotes();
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
