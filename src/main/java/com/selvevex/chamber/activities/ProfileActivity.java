/*
 * Shows the signed-in user's profile from stored preferences, with a two-page pager: the first
 * page lists the agenda the user attends and the second lists the user's own feed posts. Both
 * lists come from Rx network calls that run on a new thread and report on the main thread. Results
 * are copied into reused list fields and pushed to the page fragments through listener fields set
 * when each fragment attaches. The check button posts a multipart profile update built from the
 * name, company and a picked or captured image path, then stores the returned profile and moves to
 * the home screen. A switch sends the chat visibility status, and one progress HUD is shared by
 * every request.
 */
package com.selvevex.chamber.activities;

import android.Manifest;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.Error;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.fragments.profile.ActivityFragment;
import com.selvevex.chamber.fragments.profile.AttendingFragment;
import com.selvevex.chamber.interfaces.PageAdapterTitleListener;
import com.selvevex.chamber.interfaces.UserFeedFragmentListener;
import com.selvevex.chamber.interfaces.profile.AttendingListener;
import com.selvevex.chamber.models.ChatStatusContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.editprofile.EditProfileContainer;
import com.selvevex.chamber.models.editprofile.EditProfileData;
import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.models.feed.FeedSponsors;
import com.selvevex.chamber.models.feed.UserFeedContainer;
import com.selvevex.chamber.models.myagenda.MyAgendaContainer;
import com.selvevex.chamber.models.notes.NoteResponse;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both list listener interfaces itself, so code holding the activity can push a list,
 * which is forwarded to whichever page fragment has attached.
 */
public class ProfileActivity extends AppCompatActivity implements AttendingListener, UserFeedFragmentListener {
    /**
     * Underline under the Activity tab label; setActivityTabProperties shows it and sizes it to
     * that label.
     */
    @BindView(R.id.view2)
    View view2;
    /**
     * Page titles indexed by pager position, in the same order as the class names added to
     * mFragments in onCreate: Attending at 0, Activity at 1.
     */
    private final String[] FRAGMENT_TITLES = {"Attending", "Activity"};
    @BindView(R.id.tv_name)
    EditText tv_name;
    String upcompanyname;
    String upusernam;
    /**
     * No method of this class assigns it, so the check button always sends an empty last name.
     */
    String lname = "";
    /**
     * Local path of the image to upload. It stays empty until ByCamera or BySdcard sets it, and
     * the check button sends it as it stands.
     */
    String filepath = "";
    int permissionStatus;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the camera result (0) from
     * the gallery pick (1) by them.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_attending)
    TextView tv_attending;
    @BindView(R.id.tv_activity)
    TextView tv_activity;
    /**
     * Underline under the Attending tab label, sized to that label's width after each layout pass.
     */
    @BindView(R.id.view1)
    View viewAttending;
    @BindView(R.id.tv_verizon)
    TextView tv_verizon;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.logout)
    ImageView logout;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.img_link)
    ImageView img_link;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.switchstatus)
    SwitchCompat switchstatus;
    /**
     * One HUD serves every request and show/dismiss calls are not counted. When calls overlap, as
     * the two loads started by onResume do, the first reply hides it while the other request is
     * still pending.
     */
    KProgressHUD mProgressDialog;
    @BindView(R.id.layout_no_network)
    View noNetworkLayout;


    private static final String TAG = ProfileActivity.class.getSimpleName();
    private Context mContext;
    private Typeface tabSelectedFace;
    private Typeface tabUnSelectedFace;
    /**
     * Fragment class names, one per page; the adapter instantiates them by name and counts pages
     * from this list.
     */
    private ArrayList<String> mFragments;
    private ProfileActivityAdapter mFragmentAdapter;
    /**
     * Set in onAttachFragment; the agenda load pushes its result to the attending page through
     * this field.
     */
    private AttendingListener mAttendingListener;
    /**
     * Set in onAttachFragment; the feed load pushes its result to the activity page through this
     * field.
     */
    private UserFeedFragmentListener userfeedFragmentListener;

    private ApiService mApiService;
    /**
     * Reused across loads: each successful reply clears and refills the same list instance before
     * handing it on.
     */
    private List<AgendaList> mList;
    private List<FeedList> feedList;
    private List<FeedSponsors> feedSponsors;
    private Typeface monostRegular;
    private Typeface monostSemiBold;
    /**
     * Shares the value 1 with SELECT_FILE without clashing: permission results go to
     * onRequestPermissionsResult, not onActivityResult.
     */
    private int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Fills the @BindView fields from the layout set above, and every view access below
        // depends on it. It also wires the @OnClick methods.
        ButterKnife.bind(this);

        tabSelectedFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tabUnSelectedFace = OwlTypeFaces.getMontserratRegular(mContext);

        // setup viewpager
        mFragments = new ArrayList<String>();
        mFragments.add(AttendingFragment.class.getName());
        mFragments.add(ActivityFragment.class.getName());
        mFragmentAdapter = new ProfileActivityAdapter(getSupportFragmentManager(), FRAGMENT_TITLES);
        // A limit of 2 covers both pages, so both fragments are created and attached up front and
        // both listener fields get set before the loads reply.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mFragmentAdapter);


        mApiService = WebManager.getApiServiceInstance(mContext);
        // Cancellable, so the user can close the spinner with back. The request itself keeps
        // running and its reply is still handled.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mList = new ArrayList<>();
        feedList = new ArrayList<FeedList>();
        feedSponsors = new ArrayList<FeedSponsors>();

        // The label has no width until it is laid out, so the underline is sized on each global
        // layout pass rather than here.
        tv_attending.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewAttending.getLayoutParams().width = tv_attending.getWidth();
                    }
                });

        setAttendingTabProperties();
        tv_verizon.setTypeface(monostSemiBold);
        edit.setTypeface(tabSelectedFace);
        tv_name.setTypeface(monostSemiBold);
        tv_name.setText(AppPreferenceUtils.getUserFullName(mContext));
        tv_verizon.setText(AppPreferenceUtils.getCompany(mContext));


        // Avatar URL is the stored image base path followed by the stored file name; the dp
        // drawable shows while it loads.
        Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext)).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);

        // Name field and avatar start locked; the success branch of UpdateProfile locks them again
        // after an update.
        tv_name.setCursorVisible(false);
        tv_name.setEnabled(false);
        img_avatar.setEnabled(false);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(mContext, EditProfile.class));
            }
        });
        // The picker opens only when write storage is already granted. Otherwise the permission
        // request is sent and nothing else happens, so the user must tap again after granting.
        img_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckPermission()) {
                    SelectImage();
                } else
                    CheckPermission();
            }
        });

        // Only the exact value "0" turns the switch off; any other stored value shows it on.
        if (AppPreferenceUtils.getAllowChat(mContext).equals("0")) {
            switchstatus.setChecked(false);

        } else {
            switchstatus.setChecked(true);

        }
        // Company is read from tv_verizon, first name from the whole tv_name text, last name from
        // lname and the image from filepath. Without connectivity only the no-network layout is
        // shown, and the typed values remain in the fields.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppUtils.isConnectivityAvailable(mContext)) {
                    hideNoNetworkError();
                    UpdateProfile(tv_verizon.getText().toString(), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), tv_name.getText().toString(), lname, AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getUserId(mContext), filepath);
                } else {
                    showNoNetworkError();
                }
            }
        });


        // Runs after the switch has toggled, so isChecked is the new state. The status sent is the
        // inverse of the stored flag: turning the switch on sends "0", and doChatvisible then
        // stores "1". On failure or a non-200 reply the switch keeps its new position while the
        // stored flag stays as it was.
        switchstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchstatus.isChecked()) {
                    doChatvisible(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext), AppPreferenceUtils.getEId(mContext), "0");


                } else {
                    doChatvisible(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext), AppPreferenceUtils.getEId(mContext), "1");

                }
            }
        });
    }


    @OnClick(R.id.logout)
    public void logout() {
        Intent intent = new Intent(mContext, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before
        // LoginActivity starts, so back can't return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The logged-in flag and stored event detail are cleared before the login screen starts,
        // so it sees a signed-out state.
        AppPreferenceUtils.setUserLoggedIn(mContext, false);
        AppPreferenceUtils.setEventDetail(mContext, null);
        startActivity(intent);
    }

    /**
     * Uses Retrofit's enqueue, whose callbacks run on the main thread on Android, so preferences
     * and toasts are touched directly in them.
     */
    private void doChatvisible(String sid, String pid, String eid, String status) {
        Call<ChatStatusContainer> call = mApiService.chatStatus(sid, pid, eid, status);
        showProgressDialog();

        call.enqueue(new Callback<ChatStatusContainer>() {
            @Override
            public void onResponse(Call<ChatStatusContainer> call, Response<ChatStatusContainer> response) {
                dismissProgressDialog();
                // Only a 200 updates the stored flag, flipped from the sent status: sending "0"
                // stores "1", and anything else stores "0". Other codes just hide the HUD.
                if (response.code() == 200) {
                    Log.e("userResponse123if", String.valueOf(response.code()) + " " + String.valueOf(response.body()));
                    ChatStatusContainer mChatStatusContainer = response.body();
                    if (status.equals("0")) {
                        AppPreferenceUtils.setAllowChat(mContext, "1");

                    } else {
                        AppPreferenceUtils.setAllowChat(mContext, "0");

                    }
                    AppUtils.showToast(mContext, mChatStatusContainer.getReplyMsg());
                }

            }

            @Override
            public void onFailure(Call<ChatStatusContainer> call, Throwable t) {
                dismissProgressDialog();
                // Failures are only logged; the user sees no message beyond the HUD closing.
                Log.e("onFailure", t.toString() + "");
            }
        });

    }

    /**
     * Sends the profile fields as a multipart form, adding the image bytes when the file at
     * filepath can be decoded. The call runs on a new thread and its reply is handled on the main
     * thread.
     */
    private void UpdateProfile(String companyname, String eId, String pid,
                               String fname, String lname, String sId, String userid, String filepath) {
        Observable<Response<EditProfileContainer>> observable = null;
        MultipartBody requestBody;
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        mBuilder.setType(MultipartBody.FORM);
        // The name "image" is first added as a text field holding the path. When decoding
        // succeeds, the file part added below uses the same name, so both are sent.
        mBuilder.addFormDataPart("company_name", companyname)
                .addFormDataPart("event_id", eId)
                .addFormDataPart("parent_id", pid)
                .addFormDataPart("fname", fname)
                .addFormDataPart("lname", lname)
                .addFormDataPart("sid", sId)
                .addFormDataPart("user_id", userid)
                .addFormDataPart("image", filepath);
        // If reading the bitmap throws an IOException, it is caught and printed, and the request
        // goes out with the text fields only.
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(new File(filepath)));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG ignores the quality argument, so 70 has no effect here; the bytes sent are a PNG
            // re-encoding of the decoded bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);

            mBuilder.addFormDataPart("image", AppUtils.getImageName(mContext, Uri.fromFile(new File(filepath))),
                    RequestBody.create(MediaType.parse(AppUtils.getMimeType(Uri.fromFile(new File(filepath)), mContext)), bos.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }


        requestBody = mBuilder.build();
        Log.e("requestBody", AppUtils.bodyToString(requestBody) + " ");

        observable = mApiService.updateprofile(requestBody);
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Response<EditProfileContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("response", e.toString());

                    }

                    @Override
                    public void onNext(Response<EditProfileContainer> response) {
                        dismissProgressDialog();
                        Log.e("response", response.code() + " " + String.valueOf(response.body()));
                        if (response != null) {

                            if (response.code() == 200) {

                                EditProfileContainer editProfileContainer = response.body();
                                Log.e("editprofilecontainer = ", "" + editProfileContainer.toString());
                                if (editProfileContainer != null) {

                                    // Only the first entry of the returned data list is read, so a
                                    // successful reply must carry at least one.
                                    List<EditProfileData> editProfileData = editProfileContainer.getData();
                                    Log.e("editprofiledata = ", "" + editProfileData);
                                    if (editProfileData != null) {
                                        EditProfileData item = editProfileData.get(0);
                                        // Stores the server's copy of the profile, so the avatar
                                        // URL built in onResume and other screens reading
                                        // preferences use the returned image and base path.
                                        AppPreferenceUtils.setUserId(mContext, String.valueOf(item.getId()));
                                        AppPreferenceUtils.setFname(mContext, item.getFname());
                                        AppPreferenceUtils.setLname(mContext, item.getLname());
                                        AppPreferenceUtils.setProfileImage(mContext, item.getImage());
                                        AppPreferenceUtils.setImagePath(mContext, editProfileContainer.getImgPath());
                                        AppPreferenceUtils.setCompany(mContext, item.getCompanyName());
                                        AppPreferenceUtils.SetEmail(mContext, item.getEmail());
                                        // Returns to view mode: the check button hides, the link
                                        // icon shows and the editable fields and avatar lock
                                        // again.
                                        check.setVisibility(View.GONE);
                                        img_link.setVisibility(View.VISIBLE);
                                        tv_verizon.setCursorVisible(false);
                                        tv_verizon.setEnabled(false);
                                        tv_name.setEnabled(false);
                                        tv_name.setCursorVisible(false);
                                        img_avatar.setEnabled(false);
                                        AppUtils.showToast(mContext, "Profile Updated Successfully");
                                        // Opens the home screen and finishes this one, so back
                                        // from home does not come back to this screen.
                                        Intent mIntent = new Intent(mContext, HomeActivity.class);

                                        startActivity(mIntent);
                                        finish();

                                    }
                                }

                            } else {
                                // Any non-200 code goes through ErrorFactory, which maps the
                                // status code to an Error whose message is shown as a toast.
                                Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        }
                    }
                });


    }

    /**
     * Checks write storage only. When it is missing, this starts the request for write storage and
     * camera and returns false at once, before the user answers.
     */
    private boolean CheckPermission() {
        permissionStatus = ContextCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {
            requestPermission();

            return false;

        }
    }

    private void requestPermission() {
        // requestPermissions is asynchronous, so the three checks below still see the state from
        // before the user answers this first request.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        int permissionCheckCamera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int permissionCheckExternal = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheckRead = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheckCamera != PackageManager.PERMISSION_GRANTED
                || permissionCheckExternal != PackageManager.PERMISSION_GRANTED
                || permissionCheckRead != PackageManager.PERMISSION_GRANTED) {

            // Asks again, under PERMISSIONS_REQUEST_CAMERA, whenever camera, write or read storage
            // is still missing.
            ActivityCompat.requestPermissions(this, AppUtils.PERMISSIONS_CAMERA_WRITE_STORAGE, AppConstants.PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Menu entries are matched by their label text, so renaming an entry in items needs the same
     * change in the checks below.
     */
    private void SelectImage() {
        final CharSequence[] items = {"Take Photo",
                "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Upload Profile Picture");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Choose from Library")) {
                    // ACTION_PICK on the external images table returns the chosen content Uri in
                    // the result data, which BySdcard reads.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select file"), SELECT_FILE);


                } else if (items[which].equals("Take Photo")) {
                    // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data"
                    // extra, which ByCamera reads.
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                } else if (items[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return without touching filepath or the avatar.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                ByCamera(data);
            } else if (requestCode == SELECT_FILE) {
                BySdcard(data);
            }
        }

    }

    /**
     * Saves the camera bitmap as a JPEG at quality 70 in the external storage root, named by the
     * current millisecond time, for example 123456789.jpg. It then points filepath at that file
     * for the next update.
     */
    public void ByCamera(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        File destination = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(),
                System.currentTimeMillis() + ".jpg");
        // filepath is set before the file is written, so if creating or writing fails it still
        // names the intended file.
        filepath = destination.getAbsolutePath().toString();
        try {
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
        // Shows the new image as a preview only; the profile changes on the server only after the
        // check button is pressed.
        Glide.with(this).load(filepath).into(img_avatar);
    }

    public void BySdcard(Intent data) {
        Uri selectedImageUri = data.getData();
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = mContext.getContentResolver().query(selectedImageUri, projection, null, null, null);
        // The DATA column gives a file system path where it has one; otherwise the image is read
        // through the content Uri.
        filepath = AppUtils.pickedPath(cursor, projection[0]);

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);


        // Returns null when the image can't be decoded. In that case filepath keeps the picked
        // path, the cursor is closed and the avatar stays as it was.
        Bitmap bitmap = AppUtils.decodePicked(mContext, selectedImageUri, filepath);
        if (bitmap == null) {
            cursor.close();
            return;
        }
        // Always resizes to 320 by 480 whatever the source shape, so a 1000 by 1000 picture is
        // stretched to 320 wide and 480 tall. Filtering is off.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 320, 480, false);
        // The scaled copy goes to the public DCIM folder, named by the current millisecond time,
        // and filepath switches to it so the upload sends the smaller file.
        File f = new File(storageDir, System.currentTimeMillis() + ".png");
        filepath = f.getPath();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            scaled.compress(Bitmap.CompressFormat.PNG, 70, out);
            out.flush();
            out.close();
            // Both bitmaps are freed after the write. If compressing or closing throws, these
            // lines are skipped and the exception is dropped.
            bitmap.recycle();
            scaled.recycle();
        } catch (Exception e) {
        }
        cursor.close();

        Glide.with(this).load(filepath).into(img_avatar);

    }

    /**
     * Shows the Attending underline, hides the Activity one and sets the selected face on the
     * Attending label. It also registers a layout listener that keeps the underline as wide as
     * that label.
     */
    private void setAttendingTabProperties() {
        viewAttending.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        tv_attending.setTypeface(tabSelectedFace);
        tv_activity.setTypeface(tabUnSelectedFace);
        tv_attending.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewAttending.getLayoutParams().width = tv_attending.getWidth();
                    }
                });
    }

    /**
     * Sizes the underline straight from the label's current width. This relies on the label
     * already being laid out, which holds once the user can tap or swipe to this tab.
     */
    private void setActivityTabProperties() {
        viewAttending.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        tv_attending.setTypeface(tabUnSelectedFace);
        tv_activity.setTypeface(tabSelectedFace);
        view2.getLayoutParams().width = tv_activity.getWidth();
    }

    /**
     * Moving the pager also fires onPageSelected, which applies the same styling again with the
     * same result.
     */
    private void selectAttendingFragment() {
        mViewPager.setCurrentItem(0);
        setAttendingTabProperties();
    }

    private void selectActivityFragment() {
        mViewPager.setCurrentItem(1);
        setActivityTabProperties();
    }

    @OnClick({R.id.tv_attending})
    public void goToAttending() {
        selectAttendingFragment();
    }

    @OnClick({R.id.tv_activity})
    public void goToActivityFragment() {
        selectActivityFragment();
    }


    /**
     * Each page fragment becomes the target for its data when it attaches, and its load starts
     * right away once the activity is set up. onResume also starts both loads, so the same request
     * can go out twice while the pager is being set up.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment != null) {
            if (fragment instanceof AttendingFragment) {
                mAttendingListener = ((AttendingListener) fragment);
                // Pages restored in super.onCreate attach before the service is set; onResume loads them.
                if (mApiService != null) getAttending();
            }
            if (fragment instanceof ActivityFragment) {
                userfeedFragmentListener = ((UserFeedFragmentListener) fragment);
                if (mApiService != null) getActivity();
            }


        }
    }

    /**
     * Resets the shared feed position in AppConstants to 0 and reloads both pages, but only when
     * connectivity is reported; otherwise it shows the no-network layout and loads nothing.
     */
    public void getRefresh() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            AppConstants.userfeedposition = 0;

            hideNoNetworkError();
            getAttending();
            getActivity();
        } else {
            showNoNetworkError();
        }
    }

    /**
     * Supplies both pages and also listens to the pager, so swiping restyles the tabs the same way
     * a tap does.
     */
    private class ProfileActivityAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener,
            PageAdapterTitleListener {

        /**
         * Copies the mFragments reference when the adapter is built, so mFragments must be
         * assigned before the constructor runs.
         */
        private ArrayList<String> fragmentsLocal = mFragments;
        private String[] fragmentTitles;

        ProfileActivityAdapter(FragmentManager fm, String[] fragmentTitles) {
            super(fm);
            this.fragmentTitles = fragmentTitles;
            // Registers with the pager in the constructor, so mViewPager must already be bound.
            mViewPager.addOnPageChangeListener(this);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the page from its class name by reflection, which needs a public no-argument
            // constructor; position 0 yields AttendingFragment and 1 ActivityFragment.
            return Fragment.instantiate(mContext, fragmentsLocal.get(position));
        }

        @Override
        public int getCount() {
            return fragmentsLocal.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab styling in step with swipes; positions other than 0 and 1 change
            // nothing.
            switch (position) {
                case 0:
                    setAttendingTabProperties();
                    break;
                case 1:
                    setActivityTabProperties();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles array must hold at least getCount entries, since it is indexed by
            // position without a check.
            return fragmentTitles[position];
        }

        @Override
        public void setTitles(String[] titles) {
            // Replaces the whole titles array that getPageTitle reads by position.
            fragmentTitles = titles;
        }
    }

    /**
     * Runs on first start and on each return, for example from EditProfile. It reloads the avatar
     * from stored preferences, so an image changed elsewhere is shown, and starts both list loads.
     */
    @Override
    protected void onResume() {
        super.onResume();


        Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext)).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);

        getAttending();
        getActivity();
    }

    /**
     * Checks connectivity first; without it the no-network layout shows and no request goes out.
     */
    public void getAttending() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            profileDetail(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext));
        } else {
            showNoNetworkError();
        }
    }

    /**
     * Same connectivity gate as getAttending, but it loads the user's feed and also passes the
     * stored user id.
     */
    public void getActivity() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            myactivity(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), AppPreferenceUtils.getUserId(mContext));
        } else {
            showNoNetworkError();
        }

    }


    public void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }


    private void showNoNetworkError() {
        noNetworkLayout.setVisibility(View.VISIBLE);

    }
    /**
     * Loads the agenda the user attends for the stored sid, eid and pid, and hands it to the
     * attending page.
     */
    private void profileDetail(String sid, String eid, String pid) {
        Log.e("param = ", sid + " " + eid + " " + pid);
        Observable<Response<MyAgendaContainer>> observable = mApiService.getMyAgenda(sid, eid, pid);
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Response<MyAgendaContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("myAgenda onError", e.toString() + " ");


                    }

                    @Override
                    public void onNext(Response<MyAgendaContainer> response) {
                        dismissProgressDialog();
                        Log.e("myAgenda", "onNext " + response.code() + " " + (response.body() != null ? response.body().getReplyMsg() : null) + " " + response.message());
                        if (response != null) {
                            Log.e("myAgenda", String.valueOf(response.body()) + " ");

                            if (response.code() == 200) {
                                MyAgendaContainer mMyAgendaContainer = response.body();
                                Log.e("myAgenda", (mMyAgendaContainer.getMyAgendaList() != null ? mMyAgendaContainer.getMyAgendaList().size() : null) + " ");

                                // A null agenda list leaves mList and the page unchanged. The feed
                                // load behaves differently and empties its page on null.
                                if (mMyAgendaContainer.getMyAgendaList() == null) {
                                    Log.e("myAgenda", "if");
                                    return;
                                }
                                if (mMyAgendaContainer != null) {
                                    Log.e("myAgenda", "if not null");
                                    // Clears and refills the same mList and then passes that
                                    // instance on, so the fragment receives the list object this
                                    // activity keeps reusing.
                                    mList.clear();
                                    mList.addAll(mMyAgendaContainer.getMyAgendaList());
                                    // The attendee image base path is stored in a static field
                                    // before the list is handed over, so it is already set when
                                    // the fragment receives the list.
                                    AppConstants.PROFILE_Attendees_IMAGE_PATH = mMyAgendaContainer.getAttendeeImgPath();

                                    Log.e("myAgenda", "if not null " + mList.size());

                                    mAttendingListener.loadMyAgendaList(mList);

                                }
                            } else {
                                Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        } else {
                            Log.e("myAgenda", "response null");
                        }
                    }
                });
    }


    /**
     * Loads the user's own feed posts and hands them to the activity page; its reply handling
     * mirrors profileDetail except for the null case.
     */
    private void myactivity(String sid, String eid, String pid, String userid) {
        Log.e("myactivity", "sid " + sid + " eid " + eid + " pid " + pid + " userid " + userid);

        Observable<Response<UserFeedContainer>> observable = mApiService.getUserFeedlist(sid, eid, pid, userid);
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Response<UserFeedContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("response onError", e.toString() + " ");


                    }

                    @Override
                    public void onNext(Response<UserFeedContainer> response) {
                        dismissProgressDialog();
                        Log.e("response", "onNext " + response.code() + " " + (response.body() != null ? response.body().getReplyMsg() : null) + " " + response.message());
                        if (response != null) {
                            Log.e("response", String.valueOf(response.body()) + " ");

                            if (response.code() == 200) {
                                UserFeedContainer mUserFeedContainer = response.body();

                                // A null feed clears both lists and pushes the empty list, so the
                                // activity page empties instead of keeping old posts.
                                if (mUserFeedContainer.getFeedList() == null) {
                                    feedList.clear();
                                    feedSponsors.clear();
                                    userfeedFragmentListener.userloadfeed(feedList);
                                    return;
                                }
                                if (mUserFeedContainer != null) {
                                    Log.e("response", "if not null");
                                    feedList.clear();
                                    // feedSponsors is cleared here but not filled anywhere in this
                                    // method.
                                    feedSponsors.clear();
                                    feedList.addAll(mUserFeedContainer.getFeedList());
                                    Log.e("feedList", feedList.size() + "");
                                    // The three image base paths are stored in static fields
                                    // before the list is handed over.
                                    AppConstants.AdimgPath_Path = mUserFeedContainer.getAdimgPath();
                                    AppConstants.FeedimgPath_Path = mUserFeedContainer.getFeedimgPath();
                                    AppConstants.UserimgPath_Path = mUserFeedContainer.getUserimgPath();

                                    userfeedFragmentListener.userloadfeed(feedList);
                                }
                            } else {
                                Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        } else {
                            Log.e("response", "respine null");
                        }
                    }
                });
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * Forwards a list pushed to the activity on to the attending page, and does nothing while no
     * such fragment has attached.
     */
    @Override
    public void loadMyAgendaList(List<AgendaList> mList) {
        if (mAttendingListener != null) {
            mAttendingListener.loadMyAgendaList(mList);
        }
    }

    /**
     * The log line reads response.size(), so callers must pass a non-null list; forwarding happens
     * only once the activity page has attached.
     */
    @Override
    public void userloadfeed(List<FeedList> response) {
        Log.e("userloadfeed", response.size() + " ");
        if (userfeedFragmentListener != null) {
            userfeedFragmentListener.userloadfeed(response);
        }

    }

    /**
     * Deletes one feed post by id for the stored sid, eid and pid. On a 200 it shows a toast and
     * reloads the activity page through getActivity.
     */
    public void deleteFeed(String id) {
        Observable<Response<NoteResponse>> observable = mApiService.deleteFeed(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), id);
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Response<NoteResponse>>() {
                    @Override
                    public void onCompleted() {
                        // Dismissing here as well closes the HUD even when the call completes
                        // without emitting a reply.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response onError", e.toString() + " ");
                        dismissProgressDialog();


                    }

                    @Override
                    public void onNext(Response<NoteResponse> response) {
                        dismissProgressDialog();
                        Log.e("response", "onNext " + response.code() + " " + (response.body() != null ? response.body().getReplyMsg() : null) + " " + response.message());
                        if (response != null) {
                            Log.e("response", String.valueOf(response.body()) + " ");

                            if (response.code() == 200) {
                                Toast.makeText(mContext, "Feed Delete Successfully", Toast.LENGTH_LONG).show();
                                getActivity();

                            } else {
                                Error mError = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        } else {
                            Log.e("response", "respine null");
                        }
                    }
                });
    }
}
