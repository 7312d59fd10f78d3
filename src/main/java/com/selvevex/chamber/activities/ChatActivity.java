/*
 * Runs a one-to-one chat screen over the app's shared socket. onCreate reads the other participant
 * from a JSON intent extra, emits the room-creation and add-user events, and registers three
 * listeners. The m_updateUser handler stores the room id and access key and loads earlier messages
 * into chatModel, and updateUserChat appends incoming messages to it. SendMessage and the image
 * path add the user's own message locally and then emit sendToUserChat with that stored room id
 * and key, which stay null until the first m_updateUser event has been handled. Images come from
 * the gallery or the camera, are written to a file and are sent Base64-encoded, and onDestroy
 * removes the listeners.
 */
package com.selvevex.chamber.activities;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.ChatAdapter;
import com.selvevex.chamber.models.MessageList;
import com.selvevex.chamber.models.chat.ChatModel;
import com.selvevex.chamber.models.message.Users;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.gson.Gson;

import io.socket.emitter.Emitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ChatActivity extends AppCompatActivity {


    MessageList messageList;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.typeMessagelayout)
    LinearLayout typeMessagelayout;
    @BindView(R.id.img_pin)
    ImageView img_pin;
    @BindView(R.id.typetext)
    EditText typetext;
    @BindView(R.id.send)
    ImageView send;
    /**
     * Set from the room object of each m_updateUser event on the socket thread, and read by both
     * send paths.
     */
    String room_id;
    List<Users> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    private Exhibitor exhibitor;
    /**
     * Backing list shared with ChatAdapter. It changes only on the main thread: in the click
     * handlers, in onActivityResult and in the runOnUiThread blocks of the socket listeners, each
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ChatModel> chatModel = new ArrayList<>();
    private ChatAdapter mAdapter;
    /**
     * The other participant, parsed from user_data when that extra is present and otherwise from
     * exhibitor_data. Its id, username and image go into every emitted payload.
     */
    private Users users;
    /**
     * accesss_key comes from the room's access_key in m_updateUser, and the send payloads use it,
     * while the create and add-user payloads use the participant's own room access key instead.
     */
    private String accesss_key, room_data;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private static final int SELECT_FILE = 1889, REQUEST_CAMERA = 1888;
    private int permission, write_permission, camera_permission;
    /**
     * Path of the image being sent: first the picked file, then its scaled DCIM copy, or the
     * camera JPEG. sendImage stores it in the outgoing ChatModel as the thumb path.
     */
    private String filepath;
    private static int PERMISSION_REQUEST_CODE = 1;


    /**
     * Each event carries one message object as args[0]. Socket listeners are not called on the
     * main thread, so list and adapter updates are posted with runOnUiThread.
     */
    private Emitter.Listener updateUserChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {


            Log.e("args_updateUserChat", args.length + " " + args[0].toString() + " " + args[0]);


            // The argument is turned into text and parsed again, so a JSONObject and a JSON string
            // argument both work.
            String data = args[0].toString();

            try {


                JSONObject obj = new JSONObject(data);

                // only messages from the other participant are added here; own messages are added on send
                if (obj.getInt(AppConstants.from_user_id) != Integer.parseInt(AppPreferenceUtils.getUserId(ChatActivity.this))) {


                    // Built as a received text message with an empty thumb path, and only the
                    // message field of the payload is read.
                    final ChatModel models = new ChatModel(obj.getString("message"), false, AppConstants.text, "");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is changed inside the posted Runnable, on the main thread,
                            // so the adapter never sees it change from the socket thread.
                            chatModel.add(models);

                            // onCreate has already set the adapter, so this branch normally just
                            // notifies. The else branch builds a new adapter over the same
                            // chatModel list.
                            if (listView.getAdapter() != null) {
                                mAdapter.notifyDataSetChanged();
                            } else {

                                mAdapter = new ChatAdapter(chatModel, ChatActivity.this);
                                listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                                listView.setAdapter(mAdapter);

                            }
                        }

                    });

                }


            } catch (JSONException e) {
                // A payload that is not valid JSON, or that lacks from_user_id or message, is
                // logged and the message is dropped.
                e.printStackTrace();
            }

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // The keyboard starts hidden until the user taps the text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mContext = this;
        // Has to run after setContentView, so that ButterKnife finds the views; the bound fields
        // are null before this line.
        ButterKnife.bind(this);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        tv_header.setTypeface(monostSemiBold);

        Gson mGson = new Gson();


        // user_data wins when both extras exist. Either extra is parsed into the same Users type.
        if (getIntent().hasExtra("user_data")) {

            users = mGson.fromJson(getIntent().getStringExtra("user_data"), Users.class);


        } else {

            users = mGson.fromJson(getIntent().getStringExtra("exhibitor_data"), Users.class);
        }


        // The adapter is attached before any listener is registered, and
        // TRANSCRIPT_MODE_ALWAYS_SCROLL keeps the newest message in view whenever the data
        // changes.
        mAdapter = new ChatAdapter(chatModel, this);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(mAdapter);


        // The same room payload is emitted twice, under m_createroom and then adduser. The user's
        // own image is sent as the image base path joined with the profile file name.
        EventApp.mSocket.emit(AppConstants.m_createroom, AppConstants.CreateRoomJson(users.getRoom_access_key(),
                users.getId().toString(), users.getUsername(), users.getImage(), AppPreferenceUtils.getUserId(this),
                AppPreferenceUtils.getUserFullName(this), AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext),
                AppPreferenceUtils.getEmail(this), AppPreferenceUtils.getEId(this), AppPreferenceUtils.getCompany(this)));

        EventApp.mSocket.emit(AppConstants.adduser, AppConstants.CreateRoomJson(users.getRoom_access_key(),
                users.getId().toString(), users.getUsername(), users.getImage(), AppPreferenceUtils.getUserId(this),
                AppPreferenceUtils.getUserFullName(this), AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext),
                AppPreferenceUtils.getEmail(this), AppPreferenceUtils.getEId(this), AppPreferenceUtils.getCompany(this)));


        // The same listener instances are removed in onDestroy, so each activity detaches only its
        // own handlers from the shared socket.
        EventApp.mSocket.on(AppConstants.m_updateUser, m_updateUser);
        EventApp.mSocket.on(AppConstants.joinRoom, joinRoom);
        EventApp.mSocket.on(AppConstants.updateUserChat, updateUserChat);

    }


    /**
     * Only logs the payload of the event.
     */
    private Emitter.Listener joinRoom = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {


            Log.e("args_m_joinRoom", args.length + " " + args[0].toString() + " " + args[0]);

        }
    };

    /**
     * Reads room.room_id, loads any chatRoom.Chats history, then reads room.access_key. A missing
     * room object throws before anything is stored.
     */
    private Emitter.Listener m_updateUser = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {


            Log.e("updateUser", args.length + " " + args[0].toString() + " " + args[0]);


            try {

                JSONObject mobj = new JSONObject(args[0].toString());
                JSONObject room = mobj.getJSONObject(AppConstants.room);

                // Stored before the history is parsed, so a bad chat entry further down still
                // leaves the new room id in place.
                room_id = room.getString(AppConstants.room_id);

                if (mobj.has(AppConstants.chatRoom)) {

                    Log.e("args_mchatRoom if", args.length + " " + args[0].toString() + " " + args[0]);
                    JSONObject mChatObject = mobj.getJSONObject(AppConstants.chatRoom);
                    JSONArray cArray = mChatObject.getJSONArray(AppConstants.Chats);
                    // History is collected in a local list on the socket thread and added to
                    // chatModel only on the main thread.
                    final List<ChatModel> history = new ArrayList<>();

                    for (int i = 0; i < cArray.length(); i++) {

                        JSONObject cobj = cArray.getJSONObject(i);


                        ChatModel models;

                        // Ids are compared as strings. For example, from_user_id 42 against a
                        // stored "42" marks the message as the user's own (true). Each entry must
                        // carry message, type and thumb_path, or parsing stops here.
                        if (Integer.toString(cobj.getInt(AppConstants.from_user_id)).equals(AppPreferenceUtils.getUserId(ChatActivity.this))) {

                            models = new ChatModel(cobj.getString(AppConstants.message), true, cobj.getString(AppConstants.type),cobj.getString(AppConstants.thumb_path) );

                        } else {
                            models = new ChatModel(cobj.getString(AppConstants.message), false, cobj.getString(AppConstants.type),cobj.getString(AppConstants.thumb_path));

                        }
                        history.add(models);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The history is appended, not swapped in, so a repeated m_updateUser
                            // that carries history adds the same messages a second time.
                            chatModel.addAll(history);


                            if (listView.getAdapter() != null) {
                                mAdapter.notifyDataSetChanged();
                            } else {

                                mAdapter = new ChatAdapter(chatModel, ChatActivity.this);
                                listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                                listView.setAdapter(mAdapter);
                            }


                        }
                    });
                } else {

                    Log.e("args_mchatRoom else", args.length + " " + args[0].toString() + " " + args[0]);

                }

                // Read last, so any JSONException in the history parse leaves accesss_key
                // unchanged even though room_id was already updated.
                accesss_key = room.getString(AppConstants.access_key);


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    };


    /**
     * Opens MessageActivity and finishes this activity, rather than returning through the back
     * stack.
     */
    @OnClick(R.id.img_back)
    public void goBack() {

        startActivity(new Intent(mContext, MessageActivity.class));
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventApp.mSocket.off(AppConstants.m_updateUser, m_updateUser);
        EventApp.mSocket.off(AppConstants.joinRoom, joinRoom);
        EventApp.mSocket.off(AppConstants.updateUserChat, updateUserChat);
    }


    /**
     * Text that is only whitespace is refused, but other text is sent untrimmed. For example, "
     * hi " is shown and emitted with its spaces.
     */
    @OnClick(R.id.send)
    public void SendMessage(View v) {


        if (typetext.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Please input some text...", Toast.LENGTH_SHORT).show();
        } else {

            ChatModel models = new ChatModel(typetext.getText().toString(), true, AppConstants.text,"");
            chatModel.add(models);

            // The empty last argument marks a text message, where sendImage passes the image type.
            // The room id and access key are the values stored by m_updateUser.
            EventApp.mSocket.emit(AppConstants.sendToUserChat, AppConstants.CreateSendJson(accesss_key,
                    room_id, users.getId().toString(), users.getUsername(), users.getImage(),
                    AppPreferenceUtils.getUserId(this), AppPreferenceUtils.getUserFullName(this),
                    AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext),
                    AppPreferenceUtils.getEmail(this), AppPreferenceUtils.getEId(this),
                    typetext.getText().toString(), AppUtils.GetCurrenTime(), ""));
            // Cleared only after the text has been read for both the model and the payload.
            typetext.setText("");

            if (listView.getAdapter() != null) {
                mAdapter.notifyDataSetChanged();
            } else {

                mAdapter = new ChatAdapter(chatModel, this);
                listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                listView.setAdapter(mAdapter);

            }

        }
    }


    /**
     * Sends the picked image as Base64 with msg_type "image" and shows it as the sender's image
     * bubble; the server keeps it and gives it a thumb_path.
     */
    private void sendImage(String base64) {
        // The bubble is added before the emit. Unlike SendMessage, this relies on mAdapter having
        // been set in onCreate.
        chatModel.add(new ChatModel("", true, AppConstants.image, filepath));
        EventApp.mSocket.emit(AppConstants.sendToUserChat, AppConstants.CreateSendJson(accesss_key,
                room_id, users.getId().toString(), users.getUsername(), users.getImage(),
                AppPreferenceUtils.getUserId(this), AppPreferenceUtils.getUserFullName(this),
                AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext),
                AppPreferenceUtils.getEmail(this), AppPreferenceUtils.getEId(this),
                base64, AppUtils.GetCurrenTime(), AppConstants.image));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * When either permission is missing, this only requests it and returns without opening the
     * picker. The user has to tap again after granting. The layout's attach icon calls it.
     */
    public void UploadImage(View v) {

        if (CheckPermission()) {
            SelectImage();
        }
    }


    private void SelectImage() {

        // Choices are matched by their label text, so renaming a label in items also needs the
        // matching equals check below changed.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Upload Profile Picture");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Choose from Library")) {

                    // The result comes back under SELECT_FILE, with the picked content Uri in the
                    // result's data.
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(intent, "Select file"),
                            SELECT_FILE);

                } else if (items[item].equals("Take Photo")) {

                    // No output Uri is given, so the camera returns only a small thumbnail Bitmap
                    // in the "data" extra, which ByCamera reads.
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });


        builder.show();


    }

    /**
     * Both storage write and camera must be granted. If either is missing, both are requested
     * together.
     */
    private boolean CheckPermission() {

        write_permission = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        camera_permission = ContextCompat.checkSelfPermission(mContext, CAMERA);


        if (write_permission == PackageManager.PERMISSION_GRANTED && camera_permission
                == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {
            requestPermission();
            return false;

        }
    }


    private void requestPermission() {

        ActivityCompat.requestPermissions(this, new String[]{
                        WRITE_EXTERNAL_STORAGE,
                        CAMERA},
                PERMISSION_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Cancelled picks are ignored. Only RESULT_OK under one of the two image request codes
        // reaches a handler.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CAMERA) {
                ByCamera(result);
            } else if (requestCode == SELECT_FILE) {
                BySdcard(result);
            }

        }

    }

    /**
     * Resolves the picked content Uri to a file path through the MediaStore DATA column, or reads
     * it through the Uri without one. After the copy, filepath points to the new PNG instead of
     * the source.
     */
    public void BySdcard(Intent data) {

        Uri selectedImage = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};


        Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);


        filepath = AppUtils.pickedPath(cursor, filePath[0]);

        // copy a scaled-down version of the picked image into DCIM and use that copy
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Bitmap b = AppUtils.decodePicked(mContext, selectedImage, filepath);
        // When decoding fails, nothing is sent, and the cursor is closed before returning.
        if (b == null) {
            cursor.close();
            return;
        }
        // Scaled to exactly 320x480 without keeping the aspect ratio, so a 1080x1080 image is
        // stretched to 320 wide and 480 high.
        Bitmap out = Bitmap.createScaledBitmap(b, 320, 480, false);

        // Named with the current time in milliseconds, so each pick gets its own file.
        File file = new File(root, System.currentTimeMillis() + ".png");
        filepath = file.getPath();

        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            out.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();

            // The bitmaps are recycled only when the write succeeds.
            b.recycle();
            out.recycle();
        } catch (Exception e) {
        }

        cursor.close();

        // The Base64 is built from the file just written, so the scaled copy is sent rather than
        // the original.
        sendImage(AppUtils.ConvertImageToBase(filepath));
    }

    public void ByCamera(Intent i) {

        // This is the thumbnail Bitmap the camera returns when no output Uri was given.
        Bitmap bitmap = (Bitmap) i.getExtras().get("data");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encoded to JPEG in memory first, then written out in one call below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // Saved at the root of external storage, named with the current time in milliseconds.
        File f = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), System.currentTimeMillis() + ".jpg");
        filepath = f.getAbsolutePath();


        try {
            f.createNewFile();
        } catch (Exception e) {
        }

        FileOutputStream fo;
        try {
            fo = new FileOutputStream(f);
            fo.write(bos.toByteArray());
            fo.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the JPEG thumbnail that filepath now names.
        sendImage(AppUtils.ConvertImageToBase(filepath));

    }


}
