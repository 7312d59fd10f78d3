/*
 * Shows the stored profile (first name, last name, company and avatar) read from preferences, lets
 * the user capture or pick a new picture, and posts the edits as a multipart form. onCreate binds
 * views, sets fonts and fills the fields through setDetail. A tap on the avatar goes through the
 * permission check to the source dialog, then onActivityResult hands the result to ByCamera or
 * BySdcard; both write an image file and store its path in filepath. The update button sends the
 * field values, the ids from preferences and filepath through UpdateProfile. On HTTP 200 it writes
 * the first returned record back to preferences, which setDetail reads the next time the screen
 * opens.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.editprofile.EditProfileContainer;
import com.selvevex.chamber.models.editprofile.EditProfileData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditProfile extends AppCompatActivity {

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate and stay null until that
     * call.
     */
    @BindView(R.id.img_arrow)
    ImageView img_arrow;

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.tv_fname)
    TextView tv_fname;

    @BindView(R.id.tv_lname)
    TextView tv_lname;

    @BindView(R.id.tv_companyname)
    TextView tv_companyname;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_header)
    TextView tv_header;

    @BindView(R.id.et_first_name)
    EditText et_first_name;

    @BindView(R.id.et_last_name)
    EditText et_last_name;

    @BindView(R.id.et_company_name)
    EditText et_company_name;

    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.btn_update)
    Button btn_update;

    private Context mContext;
    private Typeface monostSemiBold;
    private Typeface monostRegular;
    /**
     * Empty until ByCamera or BySdcard sets it to the path of the image they wrote; UpdateProfile
     * reads it to attach the picture.
     */
    String filepath = "";


    /**
     * Both request codes are only compared in onActivityResult to tell a camera result from a
     * gallery pick.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    /**
     * Holds the result of the last storage permission check made in CheckPermission.
     */
    int columnIndex;
    private int PERMISSION_REQUEST_CODE = 1;

    private ApiService mApiService;

    KProgressHUD mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mContext = this;

        // Must follow setContentView, because the binding looks views up by id in the window's
        // decor view; the typeface calls below would hit null fields if it moved after them.
        ButterKnife.bind(this);

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        mApiService = WebManager.getApiServiceInstance(mContext);

        // Built once and reused: UpdateProfile shows it before subscribing, and every callback
        // path that receives a result dismisses it.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        tv_header.setText(mContext.getResources().getString(R.string.edit_profile));
        tv_header.setTypeface(monostSemiBold);
        tv_fname.setTypeface(monostSemiBold);
        tv_lname.setTypeface(monostSemiBold);
        tv_companyname.setTypeface(monostSemiBold);
        tv_title.setTypeface(monostSemiBold);
        et_first_name.setTypeface(monostRegular);
        et_last_name.setTypeface(monostRegular);
        et_company_name.setTypeface(monostRegular);
        et_title.setTypeface(monostRegular);

        setDetail();
    }

    /**
     * Fills the form from preferences. The title field is always cleared, and its value is never
     * sent.
     */
    private void setDetail() {
        et_first_name.setText(AppPreferenceUtils.getFname(mContext));
        et_last_name.setText(AppPreferenceUtils.getLname(mContext));
        et_company_name.setText(AppPreferenceUtils.getCompany(mContext));
        et_title.setText("");

        if (AppPreferenceUtils.getProfileImage(mContext) != null &&
                !AppPreferenceUtils.getProfileImage(mContext).equals("")) {
            // The avatar URL is the stored base path joined with the stored file name, for example
            // "uploads/" + "a.png" gives "uploads/a.png". UpdateProfile saves both parts
            // separately.
            String url = AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext);

            Glide.with(mContext).load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);

        } else {
            // No stored image name, so the bundled default picture is shown.
            Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(img_avatar);
        }
    }

    @OnClick(R.id.img_arrow)
    public void goBack() {
        finish();
    }

    /**
     * If storage permission is missing, the first CheckPermission call already starts a permission
     * request. The call in the else branch checks again and requests again if the permission is
     * still denied; neither path opens the picker.
     */
    @OnClick(R.id.img_avatar)
    public void uploadPic() {
        if (CheckPermission()) {
            SelectImage();
        } else {
            CheckPermission();
        }

    }

    @OnClick(R.id.btn_update)
    public void updateProfile() {

        // Without connectivity the tap does nothing, and no message is shown.
        if (AppUtils.isConnectivityAvailable(mContext)) {
            // Names and company come from the edit texts; eid, parent id, sid and user id come
            // from preferences; filepath is empty unless a picture was chosen.
            UpdateProfile(et_company_name.getText().toString(), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), et_first_name.getText().toString(), et_last_name.getText().toString(), AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getUserId(mContext), filepath);
        }
    }

    /**
     * Sends the text fields as form parts, adds an "image" part when filepath decodes to a bitmap,
     * and handles the response on the main thread.
     */
    private void UpdateProfile(String company_name, String eid, String parent_id, String fname, String lname, String sid, String user_id, String filepath) {

        Log.e("UpdateProfile", company_name + " " + eid + " " + parent_id + " " + fname + " " + lname + " " + sid + " " + user_id);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

        multipartBuilder.setType(MultipartBody.FORM);

        multipartBuilder
                .addFormDataPart("company_name", company_name)
                .addFormDataPart("eid", eid)
                .addFormDataPart("parent_id", parent_id)
                .addFormDataPart("fname", fname)
                .addFormDataPart("lname", lname)
                .addFormDataPart("sid", sid)
                .addFormDataPart("user_id", user_id);

        // The image part is only added when the chosen file can be read as a bitmap
        try {
            // The bitmap is decoded from the saved file and re-encoded below. The bytes sent are
            // therefore this PNG encoding, not the original file contents.
            Bitmap bm = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(new File(filepath)));

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // PNG is lossless, so Android ignores the quality value of 70 for this format.
            bm.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);

            // The part's file name and MIME type come from AppUtils, both based on the file URI.
            multipartBuilder
                    .addFormDataPart("image", AppUtils.getImageName(mContext, Uri.fromFile(new File(filepath))),
                            RequestBody.create(MediaType.parse(AppUtils.getMimeType(Uri.fromFile(new File(filepath)), mContext)), byteArrayOutputStream.toByteArray()));

        } catch (IOException e) {
            // When decoding fails the IOException is only logged, and the request is still sent
            // without the image part.
            e.printStackTrace();
        }

        MultipartBody requestBody = multipartBuilder.build();

        Log.e("requestBody", AppUtils.bodyToString(requestBody) + " ");

        Observable<Response<EditProfileContainer>> updateProfileObservable = mApiService.updateprofile(requestBody);

        showProgressDialog();

        // Work runs on a new thread and results come back on the main thread. The preference
        // writes and toasts in onNext therefore run on the UI thread.
        updateProfileObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EditProfileContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure only hides the spinner and logs the error; the user
                        // sees no message.
                        dismissProgressDialog();
                        Log.e("response", e.toString());
                    }

                    @Override
                    public void onNext(Response<EditProfileContainer> editProfileContainerResponse) {

                        dismissProgressDialog();

                        Log.e("response", editProfileContainerResponse.code() + " " + editProfileContainerResponse.body());

                        if (editProfileContainerResponse != null) {

                            // Only exactly 200 counts as success. Any other code, including 201,
                            // goes to the ErrorFactory branch below.
                            if (editProfileContainerResponse.code() == 200) {
                                EditProfileContainer container = editProfileContainerResponse.body();

                                Log.e("editprofilecontainer = ", container + "");

                                if (container != null) {

                                    List<EditProfileData> editProfileDataList = container.getData();

                                    Log.e("editprofiledata = ", editProfileDataList + "");

                                    if (editProfileDataList != null) {

                                        // Only the first record of the returned list is used.
                                        EditProfileData editProfileData = editProfileDataList.get(0);

                                        // These preference writes make setDetail show the server's
                                        // values the next time this screen opens, and they replace
                                        // the stored user id with the returned one.
                                        AppPreferenceUtils.setUserId(mContext, String.valueOf(editProfileData.getId()));
                                        AppPreferenceUtils.setUserFullName(mContext, editProfileData.getFname() + " " + editProfileData.getLname());
                                        AppPreferenceUtils.setFname(mContext, editProfileData.getFname());
                                        AppPreferenceUtils.setLname(mContext, editProfileData.getLname());
                                        AppPreferenceUtils.setProfileImage(mContext, editProfileData.getImage());
                                        AppPreferenceUtils.setImagePath(mContext, container.getImgPath());
                                        AppPreferenceUtils.setCompany(mContext, editProfileData.getCompanyName());
                                        AppPreferenceUtils.SetEmail(mContext, editProfileData.getEmail());

                                        AppUtils.showToast(mContext, "Profile Updated Successfully");
                                    }
                                }
                            } else {
                                // The status code is mapped to a message object through
                                // ErrorFactory, and that message is shown as a toast.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(editProfileContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }
                });
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts a
     * request, which the user answers later, and returns false straight away.
     */
    private boolean CheckPermission() {
        columnIndex = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (columnIndex == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermission();
            return false;
        }
    }

    /**
     * The first request asks for storage write and camera under code 1. requestPermissions does
     * not wait for the user, so the checks below usually still fail right after it; in that case a
     * second request for AppUtils.PERMISSIONS_CAMERA_WRITE_STORAGE is made under code 12.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                PERMISSION_REQUEST_CODE);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, AppUtils.PERMISSIONS_CAMERA_WRITE_STORAGE, 12);
        }

    }

    /**
     * Items are matched by their label text in onClick, so renaming a label means changing the
     * string it is compared with.
     */
    private void SelectImage() {

        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
        builder.setTitle("Upload Profile Picture");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Choose from Library")) {

                    // The pick result comes back under SELECT_FILE and is read by BySdcard.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(intent, "Select file"),
                            SELECT_FILE);

                } else if (items[item].equals("Take Photo")) {
                    // No output URI is given, so the camera app returns only a small thumbnail
                    // Bitmap in the "data" extra, which ByCamera reads.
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
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and filepath keeps its previous value.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA)
                ByCamera(data);
            else if (requestCode == SELECT_FILE)
                BySdcard(data);
        }
    }

    /**
     * Compresses the camera thumbnail to JPEG at quality 70 and writes it to the external storage
     * root as the current time in milliseconds plus ".jpg". It then previews that file in the
     * avatar view.
     */
    public void ByCamera(Intent data)

    {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        File destination = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(),
                System.currentTimeMillis() + ".jpg");
        // filepath is set before the file is created and written, so it still points here if
        // either step throws.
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


        Glide.with(mContext).load(filepath).into(img_avatar);

    }

    /**
     * Resolves the picked image to a path through the DATA column, decodes it, scales it, saves
     * the result as a new PNG in DCIM and points filepath at that copy.
     */
    public void BySdcard(Intent data)

    {

        // The DATA column holds the file system path of the picked image, where it has one.
        Uri selectedImage = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor c = mContext.getContentResolver().query(selectedImage, filePath, null, null, null);
        // filepath holds the resolved source path until it is replaced by the saved copy's path
        // below.
        filepath = AppUtils.pickedPath(c, filePath[0]);

        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Bitmap bitmap = AppUtils.decodePicked(mContext, selectedImage, filepath);
        // If decoding fails, the method returns early and filepath keeps the value from
        // pickedPath.
        if (bitmap == null) {
            c.close();
            return;
        }

        // The picked image is scaled down and saved as a new PNG in DCIM
        int newWidth = 320;
        int newHeight = 480;
        Bitmap bitampData = Bitmap.createScaledBitmap(bitmap,
                newWidth, newHeight, false);

        File saveImageFile = new File(file,
                System.currentTimeMillis() + ".png");
        filepath = saveImageFile.getPath();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(
                    saveImageFile);

            bitampData.compress(Bitmap.CompressFormat.PNG, 70,
                    fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Both bitmaps are recycled only after the PNG is written; if an exception is thrown
            // earlier, they are not recycled.
            bitmap.recycle();
            bitampData.recycle();

        } catch (Exception e) {
        }

        // The cursor is closed on both the early-return path and this normal path.
        c.close();

        Glide.with(mContext).load(filepath).into(img_avatar);

    }


    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }
}
