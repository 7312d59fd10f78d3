/*
 * Collects a new user's name, company, title, email, password, two survey answers and an optional
 * profile picture, checks them, and posts them as a multipart form to a sign-up service. The
 * picture comes from the camera or a content picker, but only after camera and storage permissions
 * are granted. onActivityResult stores the picture's URI in mCameraImageUri, and registerProfile
 * uses that field to choose between the request with an "image" part and the plain one. On a 200
 * reply whose reply code is "success", the returned session id and user fields go into preferences
 * and the event list opens. A 302 reply shows the update dialog instead.
 */
package com.selvevex.chamber.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.Login;
import com.selvevex.chamber.models.SignUpContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.img_arrow)
    ImageView imgBack;

    private static final String TAG = RegisterActivity.class.getSimpleName();
    private ApiService mApiService;
    private Context mContext;

    private static String filepath = "";
    String filetype = "";

    private static final int REQUEST_CAMERA = 1888, SELECT_FILE = 1889;
    /**
     * Hold the two checkSelfPermission results from the latest CheckPermission call; the picker
     * needs both to equal PERMISSION_GRANTED.
     */
    private int external_storage, camera;
    /**
     * Passed to requestPermissions. onRequestPermissionsResult does not compare it, so any
     * permission result reaching this activity is handled the same way.
     */
    private static int PERMISSION_REQUEST_CODE = 1;
    /**
     * Set only in the gallery branch of onActivityResult, from the picked row's DATA column;
     * registration does not read it.
     */
    private String imageEncoded;
    /**
     * Holds the picture to upload: the camera output file URI (set before the camera even opens),
     * then the saved rotated copy, or the picked content URI. Any non-null value makes
     * registerProfile take the image upload path.
     */
    public Uri mCameraImageUri;
    @BindView(R.id.radio_grp_one)
    RadioGroup radio_grp_one;
    /**
     * Sent as question1. It keeps this lowercase default until a button in radio_grp_one is
     * checked; after that it is always "Yes" or "No".
     */
    private String question1 = "yes";

    @BindView(R.id.radio_grp_two)
    RadioGroup radio_grp_two;
    /**
     * Sent as question2. It keeps this default until a button in radio_grp_two is checked; after
     * that it is that button's visible label.
     */
    private String question2 = "air force";

    @BindView(R.id.chkYes)
    RadioButton chkYes;

    @BindView(R.id.chkNo)
    RadioButton chkNo;

    @BindView(R.id.yes_text)
    RelativeLayout yes_text;

    @BindView(R.id.yes_layout)
    RelativeLayout yes_layout;

    @BindView(R.id.profile)
    ImageView profile;

    @BindView(R.id.terms)
    TextView terms;

    @BindView(R.id.career)
    RelativeLayout career;

    /**
     * Built once in onCreate, shown just before each sign-up call is queued, and dismissed in both
     * the response and failure callbacks.
     */
    private KProgressHUD mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Hides the status bar; together with hiding the action bar, the form fills the whole
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Must run before any bound view is touched, since every view field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        // Every sign-up call in this activity goes through this service instance.
        mApiService = WebManager.getApiServiceInstance(mContext);
        Typeface typeFace = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvHeader.setTypeface(typeFace);
        tvHeader.setText(getString(R.string.register));

        // Cancellable, so the user can close the spinner while a request is still running; the
        // request itself is not cancelled.
        mProgressDialog = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);

        // The career section is shown only when the stored parent id is CareerSource, compared
        // without regard to case; any other value hides it.
        if (AppPreferenceUtils.getPId(mContext).equalsIgnoreCase(AppConstants.CareerSource)) {
            career.setVisibility(View.VISIBLE);
        } else {
            career.setVisibility(View.GONE);
        }


        // Clearing before the listener is attached means this reset fires no callback, so
        // question1 keeps its default and yes_layout keeps its layout visibility.
        radio_grp_one.clearCheck();
        radio_grp_one.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This will get the radiobutton that has changed in its check
                // state
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                // Any id other than chkYes, including chkNo, counts as "No". yes_layout is shown
                // for Yes and removed from layout for No.
                if (checkedId == R.id.chkYes) {
                    question1 = "Yes";
                    if (checkedRadioButton.isChecked()) {
                        yes_layout.setVisibility(View.VISIBLE);
                    }

                } else {
                    question1 = "No";
                    if (checkedRadioButton.isChecked()) {
                        yes_layout.setVisibility(View.GONE);
                    }
                }
            }

        });

        radio_grp_two.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This will get the radiobutton that has changed in its check
                // state
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                // The button's display text is what the server receives, so renaming a label
                // changes the submitted answer.
                question2 = checkedRadioButton.getText().toString();

            }

        });
    }

    @OnClick(R.id.img_arrow)
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.terms)
    public void OpenWEbView() {
        // Opens the shared web view on BASE_URL plus "pages/terms.html", with a fixed title.
        startActivity(new Intent(RegisterActivity.this, WebViewActivity.class)
                .putExtra(AppConstants.Content_url, AppConstants.BASE_URL + "pages/terms.html")
                .putExtra(AppConstants.Content_title, "Terms and Conditions"));
    }

    @OnClick(R.id.profile)
    public void uploadPic() {
        // When a permission is missing, CheckPermission starts the request and returns false. The
        // dialog then opens from onRequestPermissionsResult instead.
        if (CheckPermission()) {
            selectImagePopUp();
        }
    }

    public void selectImagePopUp() {
        // A bottom-style chooser with camera, gallery and cancel options. Touches outside do not
        // close it, so it closes only through one of the three options.
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.upload_biddialog);
        TextView tv_camera = (TextView) dialog.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) dialog.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        dialog.show();

        // Each option dismisses the dialog first, so it never stays behind the camera or picker
        // screen.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                actionCamera();
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                actionGallery();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void actionCamera() {
        // If AppUtils cannot give an output location, the method does nothing, with no message.
        mCameraImageUri = AppUtils.getOutputMediaFileUri();
        if (mCameraImageUri != null) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 the file URI is handed to the camera app directly. From 24 on, passing
            // a file: URI to another app throws FileUriExposedException, so it is wrapped through
            // FileProvider. The authority packageName + ".provider" must match the manifest's
            // provider. mCameraImageUri keeps the file form, because onActivityResult reads it
            // with getPath.
            if (Build.VERSION.SDK_INT < 24) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri);
            } else {
                File file = new File(mCameraImageUri.getPath());
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        getApplicationContext().getPackageName() + ".provider", file);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }

            // When no app can handle image capture, only a toast is shown; mCameraImageUri has
            // already been set by then.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // CAMERA_IMAGE_REQUEST identifies the camera result in onActivityResult.
                startActivityForResult(
                        cameraIntent,
                        AppConstants.CAMERA_IMAGE_REQUEST);
            } else {
                Toast.makeText(this, getResources().getString(R.string.camera_unavailable), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void actionGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // Multiple selection is allowed, but onActivityResult reads only data.getData(), so at
        // most one picked image is used.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // When no app accepts ACTION_GET_CONTENT for images, a toast is shown instead of the
        // chooser.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // GALLERY_IMAGE_REQUEST identifies the gallery result in onActivityResult.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)),
                    AppConstants.GALLERY_IMAGE_REQUEST);
        } else {
            Toast.makeText(this, getResources().getString(R.string.gallery_unavailable), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Returns true only when both camera and write-storage permissions are granted. Otherwise it
     * asks for both and returns false, and the caller must wait for onRequestPermissionsResult.
     */
    private boolean CheckPermission() {
        external_storage = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        camera = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA);
        if (camera == PackageManager.PERMISSION_GRANTED
                && external_storage == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermission();
            return false;
        }

    }

    private void requestPermission() {

        // The array order fixes the result indices: grantResults[0] is storage and grantResults[1]
        // is camera, which is how onRequestPermissionsResult reads them.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when both requested permissions are granted, as CheckPermission asks.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            selectImagePopUp();
        }
    }

    @OnClick(R.id.btn_register)
    public void registerProfile() {
        // Text is taken as typed, without trimming, so a value that AppUtils.isValid accepts with
        // spaces is sent with them.
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        String companyName = etCompanyName.getText().toString();
        String title = etTitle.getText().toString();
        boolean validation = true;
        // The checks stop at the first failure, and only that field gets an error. For example, an
        // empty last name together with a bad email flags only the last name; the email error
        // appears on the next tap.
        if (!AppUtils.isValid(firstName)) {
            etFirstName.setError("Please enter first name");
            validation = false;
        } else if (!AppUtils.isValid(lastName)) {
            etLastName.setError("Please enter last name");
            validation = false;
        } else if (!AppUtils.isValid(companyName)) {
            etCompanyName.setError("Please enter company name");
            validation = false;
        } else if (!AppUtils.isValid(title)) {
            etTitle.setError("Please enter title name");
            validation = false;
        } else if (!AppUtils.isValidEmail(email)) {
            Log.e("isValidEmail", "else " + AppUtils.isValidEmail(email));
            etEmail.setError("Please enter valid email");
            validation = false;
        } else if (!AppUtils.isValid(password)) {
            etPassword.setError("Please enter password");
            validation = false;
        } else if (!AppUtils.isValid(confirmPassword)) {
            etConfirmPassword.setError("Please enter password");
            validation = false;
        } else if (!password.equals(confirmPassword)) {
            etConfirmPassword.setError("Password and confirm password do not match");
            validation = false;
        }
        if (validation) {
            // The endpoint depends only on whether a picture URI exists. The device push id,
            // parent id and session id are read from preferences at tap time.
            if (mCameraImageUri != null) {
                executeRegisterTaskImage(email, password, firstName, lastName, companyName, title, AppPreferenceUtils.getDeviceGcmId(mContext),AppPreferenceUtils.getPId(mContext),AppPreferenceUtils.getSId(mContext));
            } else {
                executeRegisterTask(email, password, firstName, lastName, companyName, title, AppPreferenceUtils.getDeviceGcmId(mContext),AppPreferenceUtils.getPId(mContext),AppPreferenceUtils.getSId(mContext));
            }
        }
    }

    /**
     * The sId argument is not added to the form; only pid travels, as parent_id.
     */
    private void executeRegisterTaskImage(final String email, final String password, final String firstName, final String lastName, final String companyName, final String title, final String deviceToken,final String pid, final String sId) {
        Log.e("register", "" + pid);
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        // The same ten text parts as executeRegisterTask; this request also adds an "image" part.
        final MultipartBody.Builder multipartBuilder = requestBody
                .addFormDataPart("fname", firstName)
                .addFormDataPart("lname", lastName)
                .addFormDataPart("company_name", companyName)
                .addFormDataPart("parent_id", pid)
                .addFormDataPart("title", title)
                .addFormDataPart("password", password)
                .addFormDataPart("device_token", deviceToken)
                .addFormDataPart("email", email)
                .addFormDataPart("question1", question1)
                .addFormDataPart("question2", question2);

        try {
            // Loads the whole picture through the content resolver, so both file and content URIs
            // work. It is re-encoded as JPEG at quality 70, while the part's media type comes from
            // AppUtils.getMimeType for the URI.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mCameraImageUri);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            RequestBody requestFile = RequestBody.create(MediaType.parse(AppUtils.getMimeType(mCameraImageUri, RegisterActivity.this)), stream.toByteArray());
            multipartBuilder.addFormDataPart("image", AppUtils.getImageName(RegisterActivity.this, mCameraImageUri), requestFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MultipartBody requestBody1 = multipartBuilder.build();

        // The image form goes to career_sign_up_newImage, while the plain form goes to
        // sign_up_new.
        Call<SignUpContainer> call = mApiService.career_sign_up_newImage(requestBody1);
        showProgressDialog();
        call.enqueue(new Callback<SignUpContainer>() {
            @Override
            public void onResponse(Call<SignUpContainer> call, Response<SignUpContainer> response) {
                dismissProgressDialog();
                Log.e("userResponse123", String.valueOf(response.code())+" "+String.valueOf(response.body()));
                // Only 200 and 302 are handled. For any other status, the spinner is dismissed and
                // nothing else happens.
                if(response.code() == 200) {
                    Log.e("userResponse123if",  String.valueOf(response.code())+" "+String.valueOf(response.body()));
                    SignUpContainer signUpContainer = response.body();
                    // The reply code must equal "success" exactly, including case. Any other code
                    // shows the data's text as the error message.
                    if (response.body().getReplyCode().equals("success")) {

                        AppPreferenceUtils.setSId(mContext, signUpContainer.getSid());
                        // Serializes data back to JSON and parses it as Login, so whatever object
                        // Gson produced for it is mapped onto Login's fields.
                        Login login = new Gson().fromJson(new Gson().toJson(signUpContainer.getData()), Login.class);
                        Log.e("login-->", new Gson().toJson(login));

                        if (login != null) {
                            String pid = String.valueOf(login.getParentId());
                            AppPreferenceUtils.setUserId(mContext, String.valueOf(login.getId()));
                            AppPreferenceUtils.setUserFullName(mContext, login.getFname() + " " + login.getLname());
                            AppPreferenceUtils.setFname(mContext, login.getFname());
                            AppPreferenceUtils.setLname(mContext, login.getLname());
                            AppPreferenceUtils.setProfileImage(mContext, login.getImage());
                            AppPreferenceUtils.setImagePath(mContext, signUpContainer.getImgPath());
                            AppPreferenceUtils.setCompany(mContext, login.getCompanyName());
                            AppPreferenceUtils.SetEmail(mContext, login.getEmail());
                            Log.e("setCompany",AppPreferenceUtils.getCompany(mContext) + " " + login.getCompanyName());
                            AppUtils.showToast(mContext, signUpContainer.getReplyMsg());
                            // finish removes the form from the back stack, so Back from the event
                            // list does not return here.
                            Intent intent = new Intent(mContext, EventListActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }else {
                        AppUtils.showToast(mContext, signUpContainer.getData().toString());
                    }
                }else if(response.code() == 302){
                    // A 302 reply is treated as a request to update the app.
                    AppUtils.showUpdateDialogBox(mContext);
                    Log.e("userResponse123else",  String.valueOf(response.code())+" "+String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<SignUpContainer> call, Throwable t) {
                dismissProgressDialog();
                Log.e("onFailure", ""+t.toString());
            }
        });
    }

    /**
     * Used when no picture URI exists; the sId argument only appears in the log line.
     */
    private void executeRegisterTask(final String email, final String password, final String firstName, final String lastName, final String companyName, final String title, final String deviceToken, final String pid, final String sId) {
        Log.e("register", "" + pid);
        Log.e("executeRegisterTask", email + " firstName " + firstName + " companyName "
                + companyName + " title " + title + " deviceToken " + deviceToken + " pid " + pid +" sId "+ sId);

        MultipartBody signUpBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fname", firstName)
                .addFormDataPart("lname", lastName)
                .addFormDataPart("company_name", companyName)
                .addFormDataPart("parent_id", pid)
                .addFormDataPart("title", title)
                .addFormDataPart("password", password)
                .addFormDataPart("device_token", deviceToken)
                .addFormDataPart("email", email)
                .addFormDataPart("question1", question1)
                .addFormDataPart("question2", question2)
                .build();

        Call<SignUpContainer> call = mApiService.sign_up_new(signUpBody);
        showProgressDialog();
        call.enqueue(new Callback<SignUpContainer>() {
            @Override
            public void onResponse(Call<SignUpContainer> call, Response<SignUpContainer> response) {
                dismissProgressDialog();
                Log.e("userResponse123", String.valueOf(response.code())+" "+String.valueOf(response.body()));
                if(response.code() == 200) {
                    Log.e("userResponse123if",  String.valueOf(response.code())+" "+String.valueOf(response.body()));
                    SignUpContainer signUpContainer = response.body();
                    // Same handling as the image request: an exact "success" match stores the
                    // session id, then the user fields, then opens the event list.
                    if (response.body().getReplyCode().equals("success")) {

                        AppPreferenceUtils.setSId(mContext, signUpContainer.getSid());

                        // Same JSON round trip as in executeRegisterTaskImage, so the field
                        // mapping follows Login's Gson names.
                        Login login = new Gson().fromJson(new Gson().toJson(signUpContainer.getData()), Login.class);
                        Log.e("login-->", new Gson().toJson(login));

                        if (login != null) {
                            AppPreferenceUtils.setUserId(mContext, String.valueOf(login.getId()));
                            AppPreferenceUtils.setUserFullName(mContext, login.getFname() + " " + login.getLname());
                            AppPreferenceUtils.setFname(mContext, login.getFname());
                            AppPreferenceUtils.setLname(mContext, login.getLname());
                            AppPreferenceUtils.setProfileImage(mContext, login.getImage());
                            AppPreferenceUtils.setImagePath(mContext, signUpContainer.getImgPath());
                            AppPreferenceUtils.setCompany(mContext, login.getCompanyName());
                            AppPreferenceUtils.SetEmail(mContext, login.getEmail());
                            Log.e("setCompany",AppPreferenceUtils.getCompany(mContext) + " " + login.getCompanyName());
                            AppUtils.showToast(mContext, signUpContainer.getReplyMsg());
                            Intent intent = new Intent(mContext, EventListActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }else {
                        AppUtils.showToast(mContext, signUpContainer.getData().toString());
                    }
                }else if(response.code() == 302){
                    // Same 302 handling as the image request: the update dialog.
                    AppUtils.showUpdateDialogBox(mContext);
                    Log.e("userResponse123else",  String.valueOf(response.code())+" "+String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<SignUpContainer> call, Throwable t) {
                dismissProgressDialog();
                Log.e("onFailure", ""+t.toString());
            }
        });
    }

    private void showProgressDialog(){
        mProgressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Runs only for RESULT_OK. If capture is cancelled, mCameraImageUri keeps the output
            // URI set before launch.
            case AppConstants.CAMERA_IMAGE_REQUEST:
                if (resultCode == RESULT_OK) {
                    if (mCameraImageUri != null) {
                        try {
                            Bitmap mBitmap;
                            Bitmap rotatedBitmap;
                            File f1;
                            int rotate = 0;
                            f1 = new File(mCameraImageUri.getPath());
                            // The orientation is read from the EXIF tag of the file the camera
                            // wrote, through the file path form of the URI.
                            ExifInterface exif = new ExifInterface(f1.getPath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);

                            // Only the three pure rotations are mapped; normal, flipped or missing
                            // tags leave rotate at 0. For example, ROTATE_90 turns a 4000x3000
                            // bitmap into 3000x4000 in createBitmap.
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    rotate = 270;
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    rotate = 180;
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    rotate = 90;
                                    break;
                            }
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotate);// the value of rotate will be(90,180,270)  if your image is rotated.
                            mBitmap = BitmapFactory.decodeStream(new FileInputStream(f1),
                                    null, null);
                            rotatedBitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                                    mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
                            // The rotated copy is saved, and its URI replaces the camera file URI,
                            // so the upload reads this copy.
                            mCameraImageUri = AppUtils.SaveImage(rotatedBitmap, mContext);
                            profile.setImageBitmap(mBitmap);
                        } catch (IOException | OutOfMemoryError e) {
                        }
                    }
                }
                break;
            case AppConstants.GALLERY_IMAGE_REQUEST:
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                if (data != null && data.getData() != null) {
                    // From here on, the picked content URI is what registerProfile uploads.
                    mCameraImageUri = data.getData();
                    Cursor cursor = getContentResolver().query(mCameraImageUri,
                            filePathColumn, null, null, null);
                    profile.setImageURI(mCameraImageUri);
                    // The DATA column holds the file path on the device, where it has one;
                    // imageEncoded keeps it, while the upload itself reads through the content URI.
                    imageEncoded = AppUtils.pickedPath(cursor, filePathColumn[0]);
                    // query may return null, for example when the provider has no such row, so it
                    // is closed only when one was returned.
                    if (cursor != null) cursor.close();
                }
                break;


        }
    }


    /**
     * Called from both callbacks of each request, so the spinner closes whichever way the call
     * ends.
     */
    private void dismissProgressDialog(){
        mProgressDialog.dismiss();
    }


}
