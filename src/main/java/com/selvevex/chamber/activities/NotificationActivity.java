/*
 * Shows the signed-in user's notifications in a list and also works as a small profile editor for
 * the company text and photo, with a switch for chat visibility. onCreate binds the views, builds
 * the adapter over mList and calls loadNotification, whose Retrofit callback refills mList in
 * place. A photo taken or picked comes back through onActivityResult into ByCamera or BySdcard,
 * which write a file and store its path in filepath; the check button later hands that path to
 * UpdateProfile. Every network call shows the shared mProgressDialog, and its response and failure
 * handlers dismiss it.
 */
package com.selvevex.chamber.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.NotificationAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.ChatStatusContainer;
import com.selvevex.chamber.models.editprofile.EditProfileContainer;
import com.selvevex.chamber.models.editprofile.EditProfileData;
import com.selvevex.chamber.models.notification.NotiData;
import com.selvevex.chamber.models.notification.NotificatioContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationActivity extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate and used as the context for preferences, Glide,
     * toasts and the network service.
     */
    private Context mContext;
    private Typeface tabSelectedFace;
    private Typeface tabUnSelectedFace;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.switchstatus)
    SwitchCompat switchstatus;


    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.img_link)
    ImageView img_link;

    @BindView(R.id.tv_name)
    EditText tv_name;

    @BindView(R.id.tv_verizon)
    TextView tv_verizon;

    @BindView(R.id.check)
    ImageView check;

    @BindView(R.id.logout)
    ImageView logout;

    @BindView(R.id.layout_no_network)
    View noNetworkLayout;

    @BindView(R.id.btn_retry)
    Button btn_retry;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    NotificationAdapter mAdapter;
    String upusernam, upcompanyname;
    /**
     * Holds the last result of CheckPermission's storage check and is overwritten on each call.
     */
    int permissionStatus;
    /**
     * Path of the last captured or picked image file; it stays empty until one is chosen, and
     * UpdateProfile receives that empty value otherwise.
     */
    String filepath = "";
    /**
     * Request codes matched in onActivityResult; PERMISSION_REQUEST_CODE shares the value 1 with
     * SELECT_FILE but goes only to requestPermissions, which reports through a separate callback.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    private int PERMISSION_REQUEST_CODE = 1;
    private ApiService mApiService;
    KProgressHUD mProgressDialog;
    /**
     * Notification filter read from the launching intent's "type" extra; it stays empty when the
     * extra is absent and is passed to the server as is.
     */
    String type = "";
    /**
     * Never assigned in this class, so every profile update sends an empty lname.
     */
    String lname = "";
    /**
     * Backing list shared by reference with mAdapter; responses clear and refill it rather than
     * replacing it, so the adapter keeps seeing the same object.
     */
    private List<NotiData> mList;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Binding must come before SetUpview, which reads the bound views and attaches listeners
        // to them.
        ButterKnife.bind(this);
        SetUpview();
        mList = new ArrayList<>();
        // SetUpview only registers listeners that run on later taps, so creating the service after
        // it still comes before any use.
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Cancellable, so a back press can hide the spinner while the request continues; the
        // callbacks then dismiss it again.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        mAdapter = new NotificationAdapter(mContext,mList);
        mRecyclerView.setAdapter(mAdapter);
        loadNotification();
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        // CLEAR_TOP brings an existing EventListActivity in the task forward and removes
        // activities above it, instead of stacking a new copy.
        startActivity(new Intent(mContext, EventListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the start that follows then brings
        // EventListActivity forward the same way goBack does.
        super.onBackPressed();
        startActivity(new Intent(mContext, EventListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @OnClick(R.id.logout)
    public void logout() {
        // CLEAR_TASK together with NEW_TASK empties the current task before LoginActivity starts,
        // so back cannot return to signed-in screens; the login flag and event detail are cleared
        // before the start.
        Intent startMain = new Intent(mContext, LoginActivity.class);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppPreferenceUtils.setUserLoggedIn(mContext, false);
        AppPreferenceUtils.setEventDetail(mContext, null);
        startActivity(startMain);
    }

    private void SetUpview() {
        tabSelectedFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tabUnSelectedFace = OwlTypeFaces.getMontserratRegular(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds spacing of 18 between rows through VerticalSpaceItemDecoration.
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
        tv_name.setText(AppPreferenceUtils.getUserFullName(mContext));
        tv_verizon.setText(AppPreferenceUtils.getCompany(mContext));
        // The avatar URL is the stored image base path joined directly to the stored file name;
        // the placeholder shows until the image loads, or stays if loading fails.
        Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext)).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);
        // Fields start read-only; the img_link tap unlocks the company text and avatar but leaves
        // tv_name disabled, though its text is still sent on save.
        tv_name.setCursorVisible(false);
        tv_name.setEnabled(false);
        img_avatar.setEnabled(false);
        img_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering edit mode swaps img_link for the check button; the success path in
                // UpdateProfile swaps them back.
                tv_verizon.setCursorVisible(true);
                tv_verizon.setEnabled(true);
                img_avatar.setEnabled(true);
                img_link.setVisibility(View.GONE);
                check.setVisibility(View.VISIBLE);
            }
        });


        img_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CheckPermission itself fires a permission request when storage write is missing,
                // so a first tap only asks for permission and the picker opens on a later tap once
                // it is granted.
                if (CheckPermission()) {
                    SelectImage();
                } else {
                    CheckPermission();
                }
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Save sends the company text, tv_name text, the empty lname and whatever filepath
                // holds, with ids taken from preferences; offline it only shows the no-network
                // layout.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    hideNoNetworkError();
                    UpdateProfile(tv_verizon.getText().toString(), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), tv_name.getText().toString(), lname, AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getUserId(mContext), filepath);
                } else {
                    showNoNetworkError();
                }

            }
        });


        switchstatus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state when the click listener runs, so
                // turning the switch on sends status "0" and turning it off sends "1".
                if (switchstatus.isChecked()) {
                    doChatvisible(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext), AppPreferenceUtils.getEId(mContext), "0");

                } else {
                    doChatvisible(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext), AppPreferenceUtils.getEId(mContext), "1");

                }
            }
        });
    }
    public void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }

    private void showNoNetworkError() {
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * btn_retry repeats only the notification load, not a profile save.
     */
    @OnClick(R.id.btn_retry)
    public void retry(){
        loadNotification();
    }


    private void loadNotification() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            getLoadNotification(AppPreferenceUtils.getSId(mContext),AppPreferenceUtils.getPId(mContext),type);
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retrofit delivers enqueue callbacks on the main thread on Android, so the adapter and toasts
     * are used directly inside them.
     */
    private void getLoadNotification(String sid, String parentId, String type) {

        Call<NotificatioContainer> call = mApiService.notification(sid,parentId, type);
        showProgressDialog();
        call.enqueue(new Callback<NotificatioContainer>() {
            @Override
            public void onResponse(Call<NotificatioContainer> call, Response<NotificatioContainer> response) {
                dismissProgressDialog();
                if (response != null) {
                    if (response.code() == 200) {
                        NotificatioContainer notiContainer = response.body();
                        if (notiContainer != null) {
                            if (notiContainer.getData() != null) {
                                // Only a non-empty list replaces the rows; an empty but non-null
                                // list leaves them, so five old items stay on screen if the server
                                // returns zero.
                                if (notiContainer.getData().size() > 0) {
                                    mList.clear();
                                    mList.addAll(notiContainer.getData());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // replyMsg is shown only when data is null.
                                AppUtils.showToast(mContext, notiContainer.getReplyMsg().toString());
                            }
                        }

                    } else {
                        // Any status other than 200 becomes a toast whose text ErrorFactory builds
                        // for that code.
                        com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                        AppUtils.showToast(mContext, error.getMessage().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificatioContainer> call, Throwable t) {
                // Network failures are only logged; the list stays as it was and no toast appears.
                dismissProgressDialog();
                Log.e("onFailure", "" + t.toString());
            }
        });

    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    private void doChatvisible(String sid, final String parentId, String eventId, String status) {
        Call<ChatStatusContainer> call = mApiService.chatStatus(sid, parentId, eventId, status);
        showProgressDialog();
        call.enqueue(new Callback<ChatStatusContainer>() {
            @Override
            public void onResponse(Call<ChatStatusContainer> call, Response<ChatStatusContainer> response) {
                dismissProgressDialog();
                // Only a 200 produces a toast; other codes just close the spinner, and the switch
                // keeps its new position either way.
                if (response.code() == 200) {
                    Log.e("userResponse123if", String.valueOf(response.code()) + " " + String.valueOf(response.body()));
                    ChatStatusContainer chatStatusContainer = response.body();
                    AppUtils.showToast(mContext,chatStatusContainer.getReplyMsg());
                }
            }

            @Override
            public void onFailure(Call<ChatStatusContainer> call, Throwable t) {
                dismissProgressDialog();
                Log.e("onFailure", "" + t.toString());
            }
        });

    }

    private void UpdateProfile(String compName, String event_idd, String parentId, String name, String lastName, String sId, String userId, String s) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // "image" is first added as a plain text part holding the path, so it is sent even when
        // the file part below cannot be built.
        builder.addFormDataPart("company_name", compName).addFormDataPart("event_id", event_idd).addFormDataPart("parent_id", parentId).addFormDataPart("fname", name).addFormDataPart("lname", lastName).addFormDataPart("sid", sId).addFormDataPart("user_id", userId).addFormDataPart("image", s);


        try {
            // Reads the file back as a bitmap and re-encodes it as PNG; PNG is lossless, so the
            // quality value 70 has no effect. The file part reuses the name "image", so a
            // successful read sends two parts with that name.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(new File(s)));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
            builder.addFormDataPart("image", AppUtils.getImageName(mContext, Uri.fromFile(new File(s))), RequestBody.create(MediaType.parse(AppUtils.getMimeType(Uri.fromFile(new File(s)), mContext)), stream.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();

        }


        MultipartBody requestBody = builder.build();
        Log.e("requestBody", AppUtils.bodyToString(requestBody) + " ");
        Observable<Response<EditProfileContainer>> call = mApiService.updateprofile(requestBody);
        showProgressDialog();

        // The request runs on a new thread and results are observed on the main thread, so onNext
        // can update views and preferences.
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EditProfileContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e("response", e.toString());
                    }

                    @Override
                    public void onNext(Response<EditProfileContainer> response) {
                        dismissProgressDialog();
                        Log.e("response", response.code() + " " + String.valueOf(response.body()));
                        if (response != null) {
                            if (response.code() == 200) {
                                EditProfileContainer editProfileContainer = response.body();
                                Log.e("editprofilecontainer = ", "" + editProfileContainer);
                                if (editProfileContainer != null) {
                                    List<EditProfileData> editProfileDataList = editProfileContainer.getData();
                                    Log.e("editprofiledata = ", "" + editProfileDataList);
                                    if (editProfileDataList != null) {
                                        // Only the first entry of the returned list is read, and
                                        // its values replace the stored user id, photo, image
                                        // path, company and email.
                                        EditProfileData editProfileData = editProfileDataList.get(0);
                                        AppPreferenceUtils.setUserId(mContext, String.valueOf(editProfileData.getId()));
                                        AppPreferenceUtils.setProfileImage(mContext, editProfileData.getImage());
                                        AppPreferenceUtils.setImagePath(mContext, editProfileContainer.getImgPath());
                                        AppPreferenceUtils.setCompany(mContext, editProfileData.getCompanyName());
                                        AppPreferenceUtils.SetEmail(mContext, editProfileData.getEmail());
                                        // Restores read-only mode and the img_link button, then
                                        // starts EventListActivity without CLEAR_TOP and finishes
                                        // this screen.
                                        check.setVisibility(View.GONE);
                                        img_link.setVisibility(View.VISIBLE);
                                        tv_verizon.setCursorVisible(false);
                                        tv_verizon.setEnabled(false);
                                        tv_name.setEnabled(false);
                                        tv_name.setCursorVisible(false);
                                        img_avatar.setEnabled(false);
                                        AppUtils.showToast(mContext, "Profile Updated Successfully");
                                        Intent intent = new Intent(mContext, EventListActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }


                });
    }

    private boolean CheckPermission() {
        // Only WRITE_EXTERNAL_STORAGE decides the result; camera and read permissions are not
        // checked here.
        permissionStatus = ContextCompat.checkSelfPermission(NotificationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermission();
            return false;
        }

    }

    private void requestPermission() {

        // Permission requests are asynchronous, so the checks below still see the state from
        // before the first dialog; whenever any of camera, write or read storage is missing, a
        // second request with code 12 follows, using AppUtils.PERMISSIONS_CAMERA_WRITE_STORAGE.
        ActivityCompat.requestPermissions(NotificationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);

        if (
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(NotificationActivity.this,
                    AppUtils.PERMISSIONS_CAMERA_WRITE_STORAGE,
                    12);
        }
    }

    private void SelectImage() {
        // The click handler matches choices by their label text, so a label changed here must be
        // changed there too.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Upload Profile Picture");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Choose from Library")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select file"), SELECT_FILE);
                } else if (items[item].equals("Take Photo")) {
                    // No output URI is supplied, so the camera returns only a small bitmap in the
                    // "data" extra, which ByCamera reads.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture changes nothing and leaves filepath as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                ByCamera(data);
            } else if (requestCode == SELECT_FILE)
                BySdcard(data);
        }
    }

    public void ByCamera(Intent data) {
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // Saved as JPEG at quality 70 under the external storage root, named by the current time
        // in milliseconds.
        File destination = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), System.currentTimeMillis() + ".jpg");
        // filepath is set before the write, so a failed write still leaves it pointing at the
        // intended file.
        filepath = destination.getAbsolutePath().toString();
        try {
            // Errors from creating the empty file are ignored; the FileOutputStream below creates
            // the file itself when it can.
            destination.createNewFile();
        } catch (Exception e) {
        }
        FileOutputStream fo;
        try {
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(mContext).load(filepath).into(img_avatar);

    }

    public void BySdcard(Intent data) {
        Uri selectedImageUri = data.getData();
        // The DATA column gives a filesystem path where it has one; otherwise the image is read
        // through the content URI. The upload sends the scaled copy either way.
        String[] projection = {MediaStore.MediaColumns.DATA};

        Cursor cursor = mContext.getContentResolver()
                .query(selectedImageUri, projection, null,
                        null, null);
        // filepath takes the picked path first; if decoding fails below, the method returns with
        // that path still set and the preview unchanged.
        filepath = AppUtils.pickedPath(cursor, projection[0]);
        File file;

        file = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Bitmap bm


                = AppUtils.decodePicked(mContext, selectedImageUri, filepath);
        if (bm == null) {
            cursor.close();
            return;
        }
        // Scaled to exactly 320 by 480 whatever the source aspect ratio, without filtering; a 1000
        // by 1000 photo, for example, is stretched vertically.
        Bitmap scaledimage = Bitmap.createScaledBitmap(bm, 320, 480, false);


        FileOutputStream bo;
        // The scaled PNG goes into the public DCIM directory, named by the current time in
        // milliseconds, and filepath switches to this copy.
        File destination = new File(file, System.currentTimeMillis() + ".png");
        filepath = destination.getPath();
        try {
            bo = new FileOutputStream(destination);
            scaledimage

                    .compress(Bitmap.CompressFormat.PNG, 70, bo);
            bo.flush();
            bo.close();
            // Both bitmaps are recycled only after a successful write; a write error skips this
            // step and is ignored.
            bm.recycle();
            scaledimage.recycle();

        } catch (Exception e) {
        }

        // The cursor is closed both here and on the early return.
        cursor.close();
        Glide.with(mContext).load(filepath).into(img_avatar);

    }

}
