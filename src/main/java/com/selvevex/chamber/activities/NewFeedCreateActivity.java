/*
 * Composes a feed post: the user types a note of up to 150 characters, can pick and crop a
 * picture, can tag an agenda item, and then publishes. onCreate fills the author header from
 * preferences and starts the agenda load, whose result fills mList; the tag popup lists mList and
 * stores the chosen id in agendaid. The camera button runs a permission check, then the pick
 * chooser, then the cropper through onActivityResult, which stores the cropped path in the static
 * filepath and its extension in filetype. publishfeed validates the form, then doAddFeed sends a
 * multipart form with Retrofit and, on HTTP 200, clears the picture state and moves to
 * HomeActivity.
 */
package com.selvevex.chamber.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.selvevex.chamber.adapters.PopupAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.ItemClickListener;
import com.selvevex.chamber.models.agenda.AgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewFeedCreateActivity extends AppCompatActivity {

    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.imagelayout)
    RelativeLayout imagelayout;
    @BindView(R.id.selectedimg)
    ImageView selectedimg;
    @BindView(R.id.img_finish)
    ImageView img_finish;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.camera)
    ImageButton camera;
    @BindView(R.id.cancel)
    ImageButton cancel;
    @BindView(R.id.galary)
    ImageButton galary;
    @BindView(R.id.publish)
    Button publish;

    /**
     * Spinner shown around both network calls; it is cancellable, so the user can dismiss it while
     * a request is still running.
     */
    KProgressHUD mProgressDialog;
    private Context mContext;
    private ApiService mApiService;
    RecyclerView popuplist;
    PopupAdapter popupAdapter;

    /**
     * Agendas from the latest successful load; null until the first 200 response that carries a
     * non-null list, and tagAgenda passes it to the popup as is.
     */
    private ArrayList<AgendaList> mList;
    /**
     * Id of the agenda chosen in the popup; 0 until one is picked, and sent as text in the
     * agenda_id part.
     */
    private int agendaid;

    private Typeface monostRegular, monostSemiBold;

    private static int PERMISSION_REQUEST_CODE=1;
    /**
     * Static, so the path outlives this activity instance and is shared by every instance; empty
     * means no picture, and it is reset on a successful publish or on cancel.
     */
    private static String filepath="";
    /**
     * Extension of the cropped file, sent as the image_type part.
     */
    String filetype="";
    private static final int REQUEST_CAMERA = 1888;
    private static final int SELECT_FILE = 1889;
    /**
     * Holds the result of the last permission check made by CheckPermission.
     */
    int columnIndex;

    /**
     * Picked image kept while read-storage permission is requested, so onRequestPermissionsResult
     * can resume cropping with it.
     */
    private Uri mCropImageUri;

    @BindView(R.id.layout_no_network)
    View noNetworkLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feed_create);
        // The fullscreen flag and the hidden action bar make the screen use the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);
        mApiService = WebManager.getApiServiceInstance(mContext);

        // Built once here and reused by showProgressDialog and dismissProgressDialog.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        tv_name.setTypeface(monostSemiBold);
        tv_tag.setTypeface(monostRegular);
        note.setTypeface(monostRegular);

        tv_name.setText(AppPreferenceUtils.getUserFullName(mContext));

        // A null or empty stored image name falls back to the bundled dp drawable; otherwise the
        // image path prefix and the file name are joined into one URL.
        if(AppPreferenceUtils.getProfileImage(mContext) != null && !AppPreferenceUtils.getProfileImage(mContext).equals("")){
            Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext)+AppPreferenceUtils.getProfileImage(mContext)).apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);
        }else {
            Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(img_avatar);
        }

        // Agendas load as the screen opens so the tag popup has data; with no connectivity the
        // no-network layout is shown instead.
        getAgendas();

        // The LengthFilter stops input at 150 characters, the same limit the watcher checks.
        note.setFilters(new InputFilter[] {new InputFilter.LengthFilter(150)});
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length in the counter, e.g. 42 after 42 characters are typed.
                if(!s.equals("")){
                    if(s.length() <= 150)
                        NewFeedCreateActivity.this.count.setText(""+s.length());
                    else
                        note.setCursorVisible(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Log.e("jjjjjj", ""+filepath);
    }

    /**
     * Show the no network error screen when no network happen
     */
    private void showNoNetworkError() {
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hide no network error screen
     */
    public void hideNoNetworkError() {
        noNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * Retry button on the no-network layout reruns the connectivity check and the agenda load.
     */
    @OnClick(R.id.btn_retry)
    public void reloadData() {
        getAgendas();
    }

    private void ImageSelection() {
        if (filepath.equals("")){
            Glide.with(mContext).load("http://images.ctfassets.net/55tpbg0qcsp4/7e1mjWYKU8Gw4i06qiC4OW/2704c679aeb1066a7472af8bec642662/What-comes-before-and-after-the-gun-emoji-matters_1000x700.gif").into(selectedimg);
        }else {
            Glide.with(mContext).load(filepath).into(selectedimg);
        }
    }

    @OnClick(R.id.img_finish)
    public void goBack() {
        finish();
    }

    /**
     * Checks run in order: empty note with no picture, then empty author name, then empty note
     * alone, then connectivity; so a picture without text is still rejected by the third check.
     */
    @OnClick(R.id.publish)
    public void publishfeed() {
       if(note.getText().toString().equals("") && filepath.equalsIgnoreCase("") ){
            AppUtils.showToast(mContext,"Please type message...!");
        }
       else if(tv_name.getText().toString().equalsIgnoreCase("")){
           AppUtils.showToast(mContext,"No name found...");
       }
       else if(note.getText().toString().equalsIgnoreCase("")){
           AppUtils.showToast(mContext,"Please type message...!");
       }
        else if (AppUtils.isConnectivityAvailable(mContext)) {
            // Session, event and parent ids come from preferences; agendaid is sent as a string,
            // "0" when no agenda was tagged.
            doAddFeed(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(agendaid), filepath, filetype, tv_name.getText().toString(), note.getText().toString());
        } else {
            AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
        }
    }

    /**
     * Adds the text parts, attaches the picture when its bytes can be read, then enqueues the
     * upload asynchronously, with the spinner shown until a response or a failure arrives.
     */
    private void doAddFeed(String sid, String eventId, String parentId, String agendaId, String image_path, String image_type, String name, String description) {
        Log.e("doAddFeed", "name >" + name + "\ndescription >" + description + "\nevent_id >" + eventId + "\nparent_id >" + parentId + "\nimage_type >" + image_type + "\nagenda_id >" + agendaId + "\nimage >" + image_path + "\nsid >" + sid);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("description", description);
        builder.addFormDataPart("event_id", eventId);
        builder.addFormDataPart("parent_id", parentId);
        builder.addFormDataPart("image_type", image_type);
        builder.addFormDataPart("agenda_id", agendaId);
        builder.addFormDataPart("sid", sid);
        // filepath is wrapped as a file Uri; when its bytes cannot be read, getBytesFromUri
        // returns null and no image part is added.
        Uri uri =Uri.fromFile(new File(image_path));
        byte[] imageBytes = getBytesFromUri(uri);
        if (imageBytes != null) {
            String uriString = uri.getScheme();
            String displayName = null;

            // The part is named after the file; in the content branch the title is read first and
            // then replaced by the display name when one is found.
            if (uriString.equals(ContentResolver.SCHEME_FILE)) {
                displayName = uri.getLastPathSegment();
            } else if (uriString.equals(ContentResolver.SCHEME_CONTENT)) {
                String[] projection = {MediaStore.Video.Media.TITLE};
                Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.getCount() != 0) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE);
                    cursor.moveToFirst();
                    displayName = cursor.getString(columnIndex);

                    String[] proj = {MediaStore.Video.VideoColumns.DISPLAY_NAME};

                    Cursor nameCursor = mContext.getContentResolver().query(uri, proj, null, null, null);

                    if (nameCursor != null) {
                        try {
                            if (nameCursor.moveToFirst()) {
                                displayName = nameCursor.getString(0);
                            }
                        } finally {
                            nameCursor.close();
                        }
                    }
                }
            }
            try {
                // The picture is decoded and re-encoded as JPEG at quality 70; the raw bytes read
                // above only decide whether an image part is added at all.
                Bitmap file = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                file.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                // The part's MIME type comes from the Uri through getMimeType.
                builder.addFormDataPart("image", displayName, RequestBody.create(MediaType.parse(getMimeType(uri)), outputStream.toByteArray()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        MultipartBody requestBody = builder.build();
        Call<ResponseBody> req = mApiService.AddFeed(requestBody);
        showProgressDialog();
        req.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                // Only HTTP 200 is handled: the body is read line by line into one string and
                // parsed as JSON to show its replyMsg.
                if (response.code() == 200) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(response.body().byteStream()));
                    String line;
                    try {
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                        reader.close();
                        JSONObject jsonObjectt = new JSONObject(sb.toString());
                        AppUtils.showToast(mContext, jsonObjectt.getString("replyMsg"));
                        // Picture state is cleared before leaving, since the static filepath would
                        // otherwise carry over into the next post.
                        filepath="";
                        filetype="";
                        // Success opens HomeActivity and finishes this screen so back does not
                        // return to the form.
                        startActivity(new Intent(mContext, HomeActivity.class));
                        finish();

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only logs and hides the spinner; the form keeps its content so
                // the user can publish again.
                Log.e("AddFeed", t.toString());
                dismissProgressDialog();
            }
        });
    }

    /**
     * Content Uris ask the ContentResolver; other Uris map the extension of the Uri string, e.g.
     * photo.JPG is lowered to jpg and gives image/jpeg. Returns null when no type is known.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }
    /**
     * Copies the whole stream into memory through a 65535-byte buffer until read returns -1.
     */
    public byte[] getBytesFromInputStream(InputStream inputStream) throws IOException {

        try (ByteArrayOutputStream os = new ByteArrayOutputStream();) {

            byte[] buffer = new byte[0xFFFF];

            for (int len; (len = inputStream.read(buffer)) != -1; )
                os.write(buffer, 0, len);

            os.flush();

            return os.toByteArray();
        }
    }
    /**
     * Returns null for a null Uri or when opening or reading fails, which doAddFeed treats as no
     * picture.
     */
    public byte[] getBytesFromUri(Uri imageUri) {
        byte[] bytes = null;
        if (imageUri != null) {
            try {
                bytes = getBytesFromInputStream(mContext.getContentResolver().openInputStream(imageUri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    @OnClick(R.id.camera)
    public void Camera() {
        // The chooser opens only when write-storage permission is already held; otherwise the
        // request is started and the user has to tap again after granting.
        if(CheckPermission()) {
            onSelectImageClick();
        }
    }

    @OnClick(R.id.galary)
    public void galary() {
    }

    /**
     * Drops the picture from the post: with filepath empty, doAddFeed adds no image part.
     */
    @OnClick(R.id.cancel)
    public void CancelImage() {
        filepath="";
        imagelayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_tag)
    public void tagAgenda() {
        // Opens the popup with whatever mList holds at the time of the tap.
        initiatePopupWindow(mContext,mList);
    }

    /**
     * Shows a full-screen popup listing the agendas; a tap puts the item's name in tv_tag and its
     * id in agendaid, then dismisses the popup. Any exception while building it is only printed.
     */
    private void initiatePopupWindow(Context context, final ArrayList<AgendaList> mList) {
        try {
            //We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //Inflate the view from a predefined XML layout
            View layout = inflater.inflate(R.layout.agenda_popup_layout,
                    null);
            // create a full-screen PopupWindow
            final PopupWindow mPopupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // display the popup in the center
            mPopupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

            // Outside touch and focus are set after showing, so update applies them to the popup
            // already on screen.
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.update();

            popuplist = (RecyclerView) layout.findViewById(R.id.recyclerViewpopup);
            RecyclerView.LayoutManager mLayoutManager;
            mLayoutManager = new LinearLayoutManager(context);
            popuplist.setLayoutManager(mLayoutManager);
            popuplist.setItemAnimator(new DefaultItemAnimator());
            popuplist.addItemDecoration(new VerticalSpaceItemDecoration(18));

            popupAdapter = new PopupAdapter(context, mList);
            popupAdapter.notifyDataSetChanged();
            popuplist.setAdapter(popupAdapter);
            popupAdapter.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position) {

                    Log.e("select = ", mList.get(position).getId()+" "+mList.get(position).getName());
                    tv_tag.setText(""+mList.get(position).getName());
                    agendaid=mList.get(position).getId();

                    mPopupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Handle button click from photo picker selection to start activity chooser
    public void onSelectImageClick() {
        CropImage.startPickImageActivity(this);
    }

    /**
     * Request runtime permission
     */
    private void requestPermission(){
        // Asks for write storage and camera together under PERMISSION_REQUEST_CODE; the answer
        // arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},PERMISSION_REQUEST_CODE);
    }

    /**
     * Checks write storage only; returns true when it is granted, otherwise starts the permission
     * request and returns false.
     */
    private boolean CheckPermission(){

        columnIndex = ContextCompat.checkSelfPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE );
        if(columnIndex == PackageManager.PERMISSION_GRANTED) {
            return true;
        }else{
            requestPermission();
        }
        return false;
    }

    /**
     * Returns the text after the last dot, e.g. "img.crop.jpg" gives "jpg"; with no dot
     * lastIndexOf is -1, so the whole name comes back.
     */
    public static String getFileExt(String fileName) {
        String ext = fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
        return ext;
    }


    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }


    /**
     * Public so the retry button can rerun it; shows or hides the no-network layout before each
     * attempt.
     */
    public void getAgendas() {
        Log.e("response","getAgendas");
        if (AppUtils.isConnectivityAvailable(mContext)) {
            hideNoNetworkError();
            doLoadAgendas(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext));

        } else {
            showNoNetworkError();
        }
    }

    /**
     * The request runs on a new thread and its result is handled on the main thread, so views and
     * toasts can be touched in the callbacks.
     */
    private void doLoadAgendas(String sid, String eId, String pid) {
        Log.e("response","doLoadAgendas sid =" + sid+" eid "+eId + " pid "+pid);
        Observable<Response<AgendaContainer>> req = mApiService.getAgendas(sid, eId, pid);
        showProgressDialog();
        req.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AgendaContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error hides the spinner and shows the check-internet message.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("response onError", e+" ");
                    }

                    @Override
                    public void onNext(Response<AgendaContainer> agendaContainerResponse) {
                        dismissProgressDialog();
                        Log.e("response", "onNext "+agendaContainerResponse.code()+" "+(agendaContainerResponse.body() != null ? agendaContainerResponse.body().getReplyMsg() : null)+" "+agendaContainerResponse.message());
                        if (agendaContainerResponse != null){
                            Log.e("response", agendaContainerResponse.body()+" ");
                            // On 200 the list is replaced as a whole and the shared image paths in
                            // AppConstants are updated from the response; other codes show the
                            // message ErrorFactory builds for that code.
                            if (agendaContainerResponse.code() == 200){
                                AgendaContainer agendaContainer = agendaContainerResponse.body();
                                if (agendaContainer.getAgendaList()==null) return;
                                if (agendaContainer != null) {
                                    Log.e("response", "if not null");
                                    mList = new ArrayList<>();
                                    mList.addAll(agendaContainer.getAgendaList());
                                    AppConstants.IMAGE_PATH = agendaContainer.getImgPath();
                                    AppConstants.Attendees_IMAGE_PATH = agendaContainer.getAttendeeImgPath();
                                    Log.e("response", "if not null "+mList.size());
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(agendaContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        } else {
                            Log.e("response", "respine null");
                        }

                    }
                });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // First stage, the chooser result: CropImage turns the returned intent into the picked
        // image's Uri.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                // onRequestPermissionsResult then resumes cropping from mCropImageUri if the first
                // permission is granted.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Second stage, the crop result: on success the Uri's path becomes filepath and its
            // extension filetype, and the preview layout is shown.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (result.getUri()==null || result.getUri().equals("")){
                    imagelayout.setVisibility(View.GONE);
                }else {
                    imagelayout.setVisibility(View.VISIBLE);
                    filepath = result.getUri().getPath();
                    // For example, a cropped file ending in crop.jpg gives filetype "jpg".
                    filetype = getFileExt(result.getUri().getPath());
                    selectedimg.setImageURI(result.getUri());
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Cropping resumes only when an image is pending and the first permission was granted; any
        // other case shows the cancel toast.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // required permissions granted, start crop image activity
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the cropper with guidelines shown and multi-touch enabled; its result returns to
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

}
