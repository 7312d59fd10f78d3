/*
 * Shows the detail screen for one agenda item. The item passed in the launching intent is rendered
 * directly when offline; when online, a fuller copy is fetched from the server first. setData
 * fills the header, description, sponsor, attendees, speakers, web links and documents from the
 * first entry of mAgendaDetail. The check-in, survey and add/remove handlers also read that first
 * entry, so they rely on setData having run on a non-empty list. Every network call shares one
 * progress HUD, runs on a new thread and delivers its result on the main thread.
 */
package com.selvevex.chamber.activities;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.AgendaDocumentAdapter;
import com.selvevex.chamber.adapters.RegisterLinkAdapter;
import com.selvevex.chamber.adapters.SpeakerAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.add_removeAgenda.AddAgendaContainer;
import com.selvevex.chamber.models.add_removeAgenda.RemoveAgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaDetailContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.people.speaker.Speaker;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
import com.selvevex.chamber.models.useSpeakerList.UserSpeakerListContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements SpeakerAdapter.SpeakerListner so that the speaker list built in doSpeaker can report
 * taps back through speakerDetail, which opens the speaker screen on top of this one.
 */
public class AgendaDetailActivity extends AppCompatActivity implements SpeakerAdapter.SpeakerListner {
    private static final String TAG = AgendaDetailActivity.class.getSimpleName();
    /**
     * Fields annotated with BindView stay null until ButterKnife.bind runs in SetUpview. No view
     * field may be touched before that call, including fields declared further down the class.
     */
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_speakers)
    TextView tv_speakers;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_sponcers)
    TextView tv_sponcers;
    /**
     * Only one of plus and minus is visible at a time. setData picks one from the item's my_agenda
     * flag, and addAgenda and removeAgenda swap them when tapped.
     */
    @BindView(R.id.plus)
    ImageView plus;
    @BindView(R.id.minus)
    ImageView minus;
    @BindView(R.id.sponcerImage)
    ImageView sponcerImage;
    /**
     * The label is set in setData: "Check-Out" only for a double point type whose check-in flag is
     * "1", otherwise "Check-In Code". enterCode opens the code screen.
     */
    @BindView(R.id.btn_entercode)
    Button btn_entercode;
    /**
     * Visibility, background and enabled state are set in setData from the enter-code and survey
     * flags. A grey background goes with the disabled state and a red one with the enabled state.
     */
    @BindView(R.id.btn_takesurvey)
    Button btn_takesurvey;


    @BindView(R.id.speakerView)
    RecyclerView speakerView;
    @BindView(R.id.registerLinkView)
    RecyclerView registerLinkView;
    @BindView(R.id.agendaDocumentsView)
    RecyclerView agendaDocumentsView;
    @BindView(R.id.headerImage)
    ImageView headerImage;
    @BindView(R.id.tv_weblinks)
    TextView tv_weblinks;
    @BindView(R.id.tv_presentation)
    TextView tv_presentation;
    @BindView(R.id.code_surveyLayout)
    LinearLayout code_surveyLayout;


    /**
     * image is reassigned for each avatar inflated in the attendee loop of setData, so afterwards
     * it holds only the last one.
     */
    ImageView img_avatar, image;
    /**
     * Shows "+ n" when an item has more attendee images than the five avatars the row holds, and
     * is hidden otherwise.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.description)
    TextView description;

    /**
     * Toggles the description between two and ten visible lines. The click listener is attached in
     * setData and keeps its state in isCheck.
     */
    @BindView(R.id.viewMore)
    TextView viewMore;

    @BindView(R.id.descriptionlayout)
    LinearLayout descriptionlayout;



    /**
     * Screen data. setData and every click handler read only index 0. It is filled either with the
     * intent's item or with the server's detail list.
     */
    private List<AgendaList> mAgendaDetail;
    private Typeface monostSemiBold, monostRegular;
    private Context mContext;
    private ApiService mApiService;
    TextView tv_name, tv_detail;
    KProgressHUD mProgressDialog;
    private SpeakerAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * doSpeaker appends each reply's speakers here with addAll. Nothing in this class clears it,
     * and a new SpeakerAdapter is built over the whole list each time.
     */
    private ArrayList<Speaker> mList = new ArrayList<>();
    AgendaContainer agendaContainer;
    CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;
    /**
     * The item received through the "agenda_detail" extra. Its id keys the detail request, and it
     * is rendered as-is when offline or after a failed request.
     */
    AgendaList agendaList;
    /**
     * True while the description is collapsed. The viewMore listener flips it on each tap, and it
     * is never reset when setData runs again.
     */
    private boolean isCheck = true;
    /**
     * Sent as the type argument when posting survey points.
     */
    String Survey_Type = "4";
    private AgendaList mAgendaList;
    private RegisterLinkAdapter registerLinkAdapter;
    private AgendaDocumentAdapter agendaDocumentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_detail);

        // The full-screen window flag hides the status bar. The action bar is hidden as well, so
        // only the layout's own app bar and toolbar are on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();
        // Binding, view lookups and the first data load all happen in SetUpview, so it has to run
        // after setContentView has inflated the layout.
        SetUpview();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then goBack, the same finish path that the
        // layout's back button uses through its click binding.
        super.onBackPressed();
        goBack();
    }

    /**
     * The order of steps matters. Views are bound before typefaces are applied to them, and
     * mApiService and mProgressDialog are created before getAgendaDetails can use them further
     * down.
     */
    private void SetUpview() {
        mContext = this;
        ButterKnife.bind(this);
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Built once and reused by every request. Because it is cancellable, the user can dismiss
        // it while a request is still running. The reply still arrives, and
        // dismissProgressDialog's isShowing check then skips the dismiss.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        /***********************************************
         *
         *Typefaces
         **********************************************/
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        tv_duration.setTypeface(monostRegular);
        tv_speakers.setTypeface(monostSemiBold);
        tv_sponcers.setTypeface(monostSemiBold);
        tv_location.setTypeface(monostRegular);
        tv_count.setTypeface(monostRegular);
        description.setTypeface(monostSemiBold);
        // tv_address is declared lower down with the other late BindView fields. ButterKnife binds
        // every annotated field in the one bind call above, so it is ready here.
        tv_address.setTypeface(monostSemiBold);
        tv_weblinks.setTypeface(monostSemiBold);
        tv_presentation.setTypeface(monostSemiBold);


        // A fresh empty list before either path below fills it. The error handler's isEmpty check
        // relies on it starting empty.
        mAgendaDetail = new ArrayList<>();
        getIntent().getExtras().getInt("agenda__id");
        // Without the "agenda_detail" extra nothing is loaded or rendered, and the screen keeps
        // the layout's defaults.
        if (getIntent().hasExtra("agenda_detail")) {
            agendaList = (AgendaList) getIntent().getExtras().getSerializable("agenda_detail");
            Log.e("getIntentData", new Gson().toJson(agendaList));

            // Online, the detail is fetched by the item's id using the stored session, program and
            // event ids. Offline, the passed item goes straight into the list and is rendered.
            if (AppUtils.isConnectivityAvailable(mContext)) {
                getAgendaDetails(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getPId(mContext),
                        AppPreferenceUtils.getEId(mContext), String.valueOf(agendaList.getId()));

            } else {
                mAgendaDetail.add(agendaList);
                setData(mAgendaDetail);
            }
        }

        // Watches the app bar's collapse. Both branches set an empty title, so the collapsing
        // toolbar never shows a title. isShow only records whether the bar was last seen fully
        // collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The -1 sentinel makes the total scroll range be read once, on the first
                // callback. Later changes to the range are not picked up.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the total range when
                // collapsed. With a range of 300, an offset of -300 gives 0 here and counts as
                // fully collapsed, while -120 falls through to the else branch.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("");
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle("");
                    isShow = false;
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @BindView(R.id.speakerLayout)
    LinearLayout speakerLayout;
    @BindView(R.id.sponcerLayout)
    LinearLayout sponcerLayout;
    @BindView(R.id.weblinksLayout)
    LinearLayout weblinksLayout;
    @BindView(R.id.presentationLayout)
    LinearLayout presentationLayout;
    @BindView(R.id.speakerMain)
    LinearLayout speakerMain;
    @BindView(R.id.linearimagelayout)
    LinearLayout linearimagelayout;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * The request runs on a new thread and results arrive on the main thread. The HUD shown before
     * subscribing is dismissed on the reply or the error; after an error the passed item is shown,
     * as offline.
     */
    private void getAgendaDetails(String sid,
                                  String pid,
                                  String eid,
                                  String agendaId) {
        Log.e("getAgendaDetails", sid + " " + eid + " " + pid + " " + agendaId);

        // The parameters arrive as sid, pid, eid, but the service call takes them as sid, eid,
        // pid. Keep both orders in mind when changing either signature.
        Observable<Response<AgendaDetailContainer>> observable = mApiService.getAgendaDetails(sid, eid, pid, agendaId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AgendaDetailContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("getAgendaDetailsonError", e.toString());
                        // The isEmpty check keeps the passed item from being added again when the
                        // list already holds entries from an earlier load.
                        if (mAgendaDetail.isEmpty()) {
                            mAgendaDetail.add(agendaList);
                            setData(mAgendaDetail);
                        }

                    }

                    @Override
                    public void onNext(Response<AgendaDetailContainer> agendaContainerResponse) {
                        dismissProgressDialog();
                        Log.e("getAgenda response", agendaContainerResponse.code() + " " + agendaContainerResponse.body());

                        if (agendaContainerResponse != null) {
                            // Any status other than 200 is turned into a message by ErrorFactory
                            // and shown as a toast. Nothing is rendered in that case.
                            if (agendaContainerResponse.code() == 200) {
                                dismissProgressDialog();
                                AgendaDetailContainer agendaDetailContainer = agendaContainerResponse.body();
                                Log.e(" 1= ", "" + agendaContainerResponse.body());
                                // A null body or a null or empty detail list returns without
                                // rendering, so the screen keeps whatever it showed before.
                                if (agendaDetailContainer == null) {
                                    return;
                                }else if (agendaDetailContainer.getAgendaDetail() == null || agendaDetailContainer.getAgendaDetail().isEmpty()) {
                                    Log.e("website 1= ", "" + agendaDetailContainer.getAgendaDetail());
                                    return;
                                }
                                // The image paths go into shared static fields of AppConstants, so
                                // any later reader sees the path from the most recent detail
                                // reply.
                                AppConstants.Agendadetail_IMAGE_PATH = agendaDetailContainer.getImgPath();
                                AppConstants.Agenda_detail_Attendee_IMAGE_PATH = agendaDetailContainer.getAttendeeImgPath();

                                Log.e("website 2= ", "" + agendaDetailContainer.getAgendaDetail());

                                // Both branches append and render the same way. Because entries
                                // are appended rather than replaced, a list that already held an
                                // item keeps it at index 0, and setData goes on showing that older
                                // first entry.
                                if (mAgendaDetail.size() > 0) {
                                    mAgendaDetail.addAll(agendaDetailContainer.getAgendaDetail());
                                    setData(mAgendaDetail);
                                } else {
                                    mAgendaDetail.addAll(agendaDetailContainer.getAgendaDetail());

                                    setData(mAgendaDetail);

                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(agendaContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }

                });
    }

    /**
     * Renders only agendaDetail.get(0); later entries are ignored. The list must be non-empty. The
     * string fields compared with equals must be non-null: description, my_agenda, point type,
     * check-in flag, enter-code flag and survey flag.
     */
    private void setData(List<AgendaList> agendaDetail) {
        Log.e("setdata123456", new Gson().toJson(agendaDetail.get(0)));

        if (agendaDetail != null) {

            Log.e("setdata agendaDetail", agendaDetail.get(0).getName());
            tv_address.setText(agendaDetail.get(0).getName());


            // An empty description hides the whole description block, View More link included.
            // Otherwise the text is shown with its HTML tags stripped by AppUtils.stripHtml.
            if(agendaDetail.get(0).getDescription().equals("")){
                descriptionlayout.setVisibility(View.GONE);
            }else{
                descriptionlayout.setVisibility(View.VISIBLE);

                description.setText(AppUtils.stripHtml(agendaDetail.get(0).getDescription()));

            }

            // A new listener replaces the previous one on each setData call. isCheck is a field,
            // so the expanded or collapsed state carries over between calls.
            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // A first tap on a collapsed description shows up to ten lines and changes the
                    // link to "Show Less". The next tap returns it to two lines and "View More".
                    if (isCheck){
                        viewMore.setText("Show Less");
                        description.setMaxLines(10);
                        isCheck = false;
                    }
                    else{
                        viewMore.setText("View More");
                        description.setMaxLines(2);
                        isCheck = true;
                    }

                }


            });
            // A my_agenda of "0" means the item is not in the user's agenda, so plus is offered.
            // Any other value, such as "1", shows minus so the item can be removed.
            if (agendaDetail.get(0).getMy_agenda().equals("0")) {
                Log.e("setdata", "if");
                plus.setVisibility(View.VISIBLE);
                minus.setVisibility(View.GONE);
            } else {
                Log.e("setdata", "else");
                minus.setVisibility(View.VISIBLE);
                plus.setVisibility(View.GONE);

            }
            Log.e("getHeader_img", AppConstants.IMAGE_PATH + "  " + agendaDetail.get(0).getHeader_img());

            // A null, empty or literal "null" header name loads the bundled placeholder. Otherwise
            // the name is appended to AppConstants.IMAGE_PATH, with the placeholder shown while it
            // loads or if it fails.
            if (agendaDetail.get(0).getHeader_img() == null || agendaDetail.get(0).getHeader_img().equals("") || agendaDetail.get(0).getHeader_img().equals("null")) {

                Glide.with(mContext)
                        .load(R.mipmap.wn)
                        .thumbnail(0.5f)
                        .into(headerImage);

            } else {

                Glide.with(mContext)
                        .load(AppConstants.IMAGE_PATH + agendaDetail.get(0).getHeader_img())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.wn))
                        .into(headerImage);

            }


            // The same three empty forms of the location name are shown as "NA".
            if (agendaDetail.get(0).getLocation_name() == null || agendaDetail.get(0).getLocation_name().equals("") || agendaDetail.get(0).getLocation_name().equals("null")) {
                tv_location.setText("NA");
            } else {
                tv_location.setText(agendaDetail.get(0).getLocation_name());
            }
            // The time line is built as start time, a dash, then end time, taken exactly as the
            // item holds them.
            tv_date.setText(agendaDetail.get(0).getSt_time() + " - " + agendaDetail.get(0).getEt_time());

            // Without a sponsor image the whole sponsor section is hidden. The placeholder is
            // still loaded into the hidden image view.
            if (agendaDetail.get(0).getSponsor_img() == null || agendaDetail.get(0).getSponsor_img().equals("") || agendaDetail.get(0).getSponsor_img().equals("null")) {

                Glide.with(mContext)
                        .load(R.mipmap.wn)
                        .thumbnail(0.5f)
                        .into(sponcerImage);

                sponcerLayout.setVisibility(View.GONE);

            } else {
                sponcerLayout.setVisibility(View.VISIBLE);

                // With an image but no usable sponsor name, the generic sponsors string from
                // resources stands in as the label.
                if (agendaDetail.get(0).getSponsor_name() == null || agendaDetail.get(0).getSponsor_name().equals("") || agendaDetail.get(0).getSponsor_name().equals("null")) {

                    tv_sponcers.setText(getResources().getString(R.string.sponsors));

                } else {

                    tv_sponcers.setText(agendaDetail.get(0).getSponsor_name());
                }

                Glide.with(mContext)
                        .load(AppConstants.IMAGE_PATH + agendaDetail.get(0).getSponsor_img())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.wn))
                        .into(sponcerImage);

            }

            // A "double" point type means a two-step check: a check-in flag of "0" labels the
            // button "Check-In Code" and "1" labels it "Check-Out". Any other flag leaves the
            // label unchanged. Every other point type gets "Check-In Code".
            if(agendaDetail.get(0).getPointType().equals("double")) {

                if(agendaDetail.get(0).getIsEnterCheckInCode().equals("0")){
                    btn_entercode.setText("Check-In Code");
                }else if(agendaDetail.get(0).getIsEnterCheckInCode().equals("1")){
                    btn_entercode.setText("Check-Out");
                }
            }else{
                btn_entercode.setText("Check-In Code");
            }

            // First pass. If a code was already entered ("1") or there is no point title, the code
            // button is hidden and the survey button enabled. Otherwise the code button shows and
            // the survey button is greyed out. The block below then decides the survey button's
            // final state.
            if (agendaDetail.get(0).getIs_enterCode().equals("1") || agendaDetail.get(0).getPoint_title() == null || agendaDetail.get(0).getPoint_title().equals("")) {
                btn_entercode.setVisibility(View.GONE);
                btn_takesurvey.setVisibility(View.VISIBLE);
                btn_takesurvey.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
                btn_takesurvey.setEnabled(true);
            } else {
                btn_entercode.setVisibility(View.VISIBLE);
                btn_takesurvey.setVisibility(View.VISIBLE);
                btn_takesurvey.setBackground(mContext.getResources().getDrawable(R.drawable.grey_nanana));
                btn_takesurvey.setEnabled(false);
            }

            // Final pass for the survey button. It is hidden if the survey is done or either title
            // is missing. Otherwise it is enabled only after a code was entered. For example,
            // is_enterCode "0" with both titles set leaves the code button visible and the survey
            // button grey and disabled.
            if (agendaDetail.get(0).getIs_survey().equals("1")
                    || agendaDetail.get(0).getSurvey_title() == null
                    || agendaDetail.get(0).getSurvey_title().equals("")
                    || agendaDetail.get(0).getPoint_title() == null
                    || agendaDetail.get(0).getPoint_title().equals("")
            ) {
                btn_takesurvey.setVisibility(View.GONE);

            } else {
                if (agendaDetail.get(0).getIs_enterCode().equals("1")) {
                    btn_takesurvey.setVisibility(View.VISIBLE);
                    btn_takesurvey.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
                    btn_takesurvey.setEnabled(true);

                } else {
                    btn_takesurvey.setVisibility(View.VISIBLE);
                    btn_takesurvey.setBackground(mContext.getResources().getDrawable(R.drawable.grey_nanana));
                    btn_takesurvey.setEnabled(false);

                }
            }
            // Attendee images come as one comma-separated string of file names. An empty or null
            // string hides the count and adds no avatars.
            if (agendaDetail.get(0).getAttendees_images() != null && !agendaDetail.get(0).getAttendees_images().equals("")) {
                String str = agendaDetail.get(0).getAttendees_images();
                // The limit of -1 keeps trailing empty entries, so "a.jpg,b.jpg," yields three
                // names, the last one empty. Split always returns at least one element, so the
                // size check below holds for any non-empty string.
                List<String> stringList = new ArrayList<String>(Arrays.asList(str.split(",", -1)));
                Log.e("size123", "" + stringList.size());
                Log.e("123456", "" + stringList.toString());
                if (stringList.size() > 0) {

                    for (int i = 0; i < stringList.size(); i++) {
                        // Every name gets an inflated view and a Glide load, but only views that
                        // fit under the five-child limit are added to the row.
                        RelativeLayout layout = (RelativeLayout) View.inflate(mContext, R.layout.image_layout, null);
                        image = layout.findViewById(R.id.dy_img);
                        Glide.with(mContext)
                                .load(AppConstants.Attendees_IMAGE_PATH + stringList.get(i).toString())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.dp))
                                .into(image);
                        // only the first five attendee avatars are shown, the rest is counted
                        if (linearimagelayout.getChildCount() < 5) {
                            // Children are never removed here, so a later setData call finds the
                            // earlier avatars already counted toward the five and only updates the
                            // count text.
                            linearimagelayout.addView(layout, i);

                            tv_count.setVisibility(View.GONE);

                        } else {
                            tv_count.setVisibility(View.VISIBLE);
                            // With seven names, indexes 0 to 4 become avatars, and indexes 5 and 6
                            // each set the text to "+ 2".
                            tv_count.setText("+ " + (stringList.size() - 5));
                        }

                    }
                }

            } else {
                tv_count.setVisibility(View.GONE);
            }

            // A non-empty speaker id starts the speaker request, which fills speakerView in
            // doSpeaker. Offline, a toast is shown and the speaker section is hidden. A null or
            // empty id hides the section and the list.
            if (agendaDetail.get(0).getSpeaker_id() != null) {
                if (!agendaDetail.get(0).getSpeaker_id().equals("")) {
                    speakerMain.setVisibility(View.VISIBLE);
                    speakerView.setVisibility(View.VISIBLE);
                    // Each RecyclerView gets its own new LinearLayoutManager, because a manager
                    // can be attached to only one RecyclerView. The mLayoutManager field just
                    // keeps the most recent one.
                    mLayoutManager = new LinearLayoutManager(this);
                    speakerView.setLayoutManager(mLayoutManager);
                    speakerView.setItemAnimator(new DefaultItemAnimator());
                    Log.e("param = ", AppPreferenceUtils.getSId(mContext) + " " + AppPreferenceUtils.getEId(mContext)
                            + " " + AppPreferenceUtils.getPId(mContext) + " " + agendaDetail.get(0).getSpeaker_id());
                    if (AppUtils.isConnectivityAvailable(mContext)) {
                        doSpeaker(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext),
                                AppPreferenceUtils.getPId(mContext), agendaDetail.get(0).getSpeaker_id());
                    } else {
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        speakerMain.setVisibility(View.GONE);
                    }

                } else {
                    speakerMain.setVisibility(View.GONE);
                    speakerView.setVisibility(View.GONE);
                }
            } else {
                speakerMain.setVisibility(View.GONE);
                speakerView.setVisibility(View.GONE);

            }


            Log.e("getRegisterLinks", (agendaDetail.get(0).getRegisterLinks() != null ? agendaDetail.get(0).getRegisterLinks().size() : null) + " " +
                    (agendaDetail.get(0).getAgendaDocuments() != null ? agendaDetail.get(0).getAgendaDocuments().size() : null));

            // Registration links show in their own list only when the item carries at least one. A
            // null or empty list hides the web links section.
            if (agendaDetail.get(0).getRegisterLinks() != null) {
                if (agendaDetail.get(0).getRegisterLinks().size() > 0) {
                    weblinksLayout.setVisibility(View.VISIBLE);
                    mLayoutManager = new LinearLayoutManager(this);
                    registerLinkView.setLayoutManager(mLayoutManager);
                    registerLinkView.setItemAnimator(new DefaultItemAnimator());
                    registerLinkAdapter = new RegisterLinkAdapter(mContext, agendaDetail.get(0).getRegisterLinks());
                    registerLinkView.setAdapter(registerLinkAdapter);

                } else {
                    weblinksLayout.setVisibility(View.GONE);
                }
            } else {
                weblinksLayout.setVisibility(View.GONE);
            }

            // Agenda documents follow the same rule: at least one entry shows the presentation
            // section with its adapter, otherwise the section is hidden.
            if (agendaDetail.get(0).getAgendaDocuments() != null) {
                if (agendaDetail.get(0).getAgendaDocuments().size() > 0) {
                    presentationLayout.setVisibility(View.VISIBLE);
                    mLayoutManager = new LinearLayoutManager(this);
                    agendaDocumentsView.setLayoutManager(mLayoutManager);
                    agendaDocumentsView.setItemAnimator(new DefaultItemAnimator());
                    agendaDocumentAdapter = new AgendaDocumentAdapter(mContext, agendaDetail.get(0).getAgendaDocuments());
                    agendaDocumentsView.setAdapter(agendaDocumentAdapter);
                } else
                    presentationLayout.setVisibility(View.GONE);
            } else
                presentationLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the speakers for the item's speaker id and appends them to mList. The id string is
     * passed through unchanged together with the stored session, event and program ids.
     */
    private void doSpeaker(String sid,
                           String eid,
                           String pid,
                           String speakerId) {
        Observable<Response<UserSpeakerListContainer>> observable = mApiService.userSpekerList(sid, eid, pid, speakerId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UserSpeakerListContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                        Log.e("Speaker onError", e.toString() + " ");

                    }

                    @Override
                    public void onNext(Response<UserSpeakerListContainer> speakerContainerResponse) {
                        dismissProgressDialog();

                        Log.e("Speaker", "onNext " + speakerContainerResponse.code() + " " + (speakerContainerResponse.body() != null ? speakerContainerResponse.body().getReplyMsg() : null) + " " + speakerContainerResponse.message());

                        if (speakerContainerResponse != null) {
                            Log.e("Speaker", speakerContainerResponse.body() + " ");

                            // On 200, a reply without a speaker list returns early, leaving
                            // speakerView visible but without a new adapter. Other statuses show
                            // the ErrorFactory message.
                            if (speakerContainerResponse.code() == 200) {
                                UserSpeakerListContainer speakerContainer = speakerContainerResponse.body();
                                Log.e("Speaker", (speakerContainer.getSpeakerList() != null ? speakerContainer.getSpeakerList().size() : null) + " ");
                                if (speakerContainer.getSpeakerList() == null) {
                                    Log.e("Speaker", "if");
                                    return;
                                }
                                if (speakerContainer != null) {
                                    Log.e("Speaker", "if not null");
                                    speakerView.setVisibility(View.VISIBLE);
                                    mList.addAll(speakerContainer.getSpeakerList());
                                    // Both static speaker image paths get the same value from this
                                    // reply, for the adapters and screens that read either one.
                                    AppConstants.SPEAKER_IMAGE_PATH = speakerContainer.getImgPath();
                                    AppConstants.Sspeaker_IMAGE_PATH = speakerContainer.getImgPath();

                                    Log.e("Speaker", "if not null " + mList.size());
                                    // Passing this activity as the listener routes speaker taps to
                                    // speakerDetail.
                                    mAdapter = new SpeakerAdapter(mContext, mList,AgendaDetailActivity.this);
                                    speakerView.setAdapter(mAdapter);

                                }

                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(speakerContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        } else {
                            Log.e("Speaker", "respine null");
                        }
                    }
                });
    }

    /**
     * Every request shows this one HUD. If two requests overlap, whichever reply arrives first
     * dismisses it while the other is still running.
     */
    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        // The isShowing check makes repeated calls harmless. getAgendaDetails, for example, calls
        // this twice on a 200 reply.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Hands the first entry to EnterCodeActivity and finishes this screen, so the user comes back
     * only through a fresh launch.
     */
    @OnClick(R.id.btn_entercode)
    public void enterCode() {

        AgendaList agendaList = mAgendaDetail.get(0);
        Intent iSurveycode = new Intent(mContext, EnterCodeActivity.class);

        iSurveycode.putExtra("agenda_detail", agendaList);
        startActivity(iSurveycode);
        finish();

    }

    /**
     * An empty survey URL opens the in-app TakeSurveyActivity with the item and finishes this
     * screen. With a URL, points are posted first, and doSendSurvey opens the URL only after the
     * server confirms.
     */
    @OnClick(R.id.btn_takesurvey)
    public void takeSurvey() {

        if (mAgendaDetail.get(0).getSurvey_url().equals("")) {
            AgendaList agendaList = mAgendaDetail.get(0);
            Intent iSurvey = new Intent(mContext, TakeSurveyActivity.class);

            iSurvey.putExtra("agenda_detail", agendaList);
            startActivity(iSurvey);
            finish();

        } else {

            if (AppUtils.isConnectivityAvailable(mContext)) {
                // Posts the item's point id, point codes, Survey_Type, survey id and agenda id, in
                // the order the service call expects after the three stored ids.
                doSendSurvey(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext),
                        AppPreferenceUtils.getPId(mContext), String.valueOf(mAgendaDetail.get(0).getPoint()), mAgendaDetail.get(0).getPointCodes(), Survey_Type, String.valueOf(mAgendaDetail.get(0).getSurvey()),
                        String.valueOf(mAgendaDetail.get(0).getId()));
            } else {

                AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));

            }


        }
    }

    /**
     * Posts survey points. Only a 200 reply with replyCode "success" and the exact congratulations
     * message marks the survey taken and opens the survey URL. A success with any other message is
     * shown as a toast. Other replies show nothing beyond dismissing the HUD.
     */
    private void doSendSurvey(String sid, String eid, String pid, String pointId, String code, String type, String surveyId, String agendaId) {
        Log.e("doSendSurvey", sid + " " + eid + " " + pid + " " + pointId + " " + code + " " + type + " " + surveyId + " " + agendaId);
        Observable<Response<SendCodeContainer>> observable = mApiService.sendSurvey(sid, eid, pid, pointId, code, type, surveyId, agendaId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SendCodeContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<SendCodeContainer> sendCodeContainerResponse) {

                        dismissProgressDialog();

                        if (sendCodeContainerResponse != null) {

                            if (sendCodeContainerResponse.code() == 200) {

                                Log.e("surveycode", sendCodeContainerResponse.body() + " " + sendCodeContainerResponse.code());
                                SendCodeContainer sendCodeContainer = sendCodeContainerResponse.body();
                                if (sendCodeContainer != null) {
                                    if (sendCodeContainer.getReplyCode().equals("success")) {
                                        if (sendCodeContainer.getReplyMsg().equals("Congratulations!!! Your points have been added to the leaderboard.")) {
                                            // mark the survey as taken so the button is hidden
                                            mAgendaDetail.get(0).setIs_survey("1");

                                            // The flag was just set to "1", so this hides the
                                            // survey button on this screen.
                                            if (mAgendaDetail.get(0).getIs_survey().equals("1")) {
                                                btn_takesurvey.setVisibility(View.GONE);

                                            } else {
                                                btn_takesurvey.setVisibility(View.VISIBLE);
                                            }
                                            // The survey URL opens in WebViewActivity with the
                                            // "ll_survey" marker extra. This screen stays in the
                                            // back stack.
                                            Intent iSurvey = new Intent(mContext, WebViewActivity.class);
                                            iSurvey.putExtra("ll_survey", "ll_survey");
                                            iSurvey.putExtra("ll_survey_link", mAgendaDetail.get(0).getSurvey_url());
                                            startActivity(iSurvey);

                                        } else {
                                            AppUtils.showToast(mContext, sendCodeContainer.getReplyMsg().toString());
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
    }


    @OnClick(R.id.backBtn)
    public void goBack() {
        finish();
    }

    /**
     * The server call runs only when connected. The buttons swap and the calendar event is removed
     * either way, without waiting for the server's answer.
     */
    @OnClick(R.id.minus)
    public void removeAgenda() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            doRemoveAgenda(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext),
                    AppPreferenceUtils.getPId(mContext), String.valueOf(mAgendaDetail.get(0).getId()));
        } else {
            AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
        }
        plus.setVisibility(View.VISIBLE);
        minus.setVisibility(View.GONE);
        removeCalenderEvent(mAgendaDetail.get(0));
    }

    /**
     * Deletes calendar events whose title equals the item's name, each by its own id through
     * CalendarContract.Events. This needs the calendar read and write permissions on the device.
     */
    private void removeCalenderEvent(AgendaList agendaList) {
        Uri uri;

        // API levels up to 7 use the older calendar provider authority. Later levels use
        // com.android.calendar.
        if (Build.VERSION.SDK_INT <= 7) {

            uri = Uri.parse("content://calendar/events");

        } else {

            uri = Uri.parse("content://com.android.calendar/events");

        }

        // The selection matches every event titled exactly like the item, whichever app created
        // it. addAgenda's calendar intent uses the same name as the title.
        Cursor cursor = mContext.getContentResolver().query(uri, null, "title = ?", new String[]{agendaList.getName()}, null);

        // An empty result skips the loop, so nothing is deleted.
        if (cursor.moveToFirst()) {

            do {
                String calName = cursor.getString(cursor.getColumnIndex("title"));
                String cal_id = cursor.getString(cursor.getColumnIndex("_id"));
                if (calName == null && cal_id != null) {
                    int succ_deleted = mContext.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(cal_id)), null, null);

                    Log.e("DEBUG_TAG", "Rows deleted: " + succ_deleted);
                } else {
                    // The title is compared again in code, so only rows whose title equals the
                    // item name are deleted by this branch.
                    if (calName.equals(agendaList.getName())) {


                        int succ_deleted = mContext.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(cal_id)), null, null);

                        Log.e("DEBUG_TAG", "Rows deleted: " + succ_deleted);
                    }
                }


            }
            while (cursor.moveToNext());
        }

    }

    /**
     * The server call runs only when connected. The calendar editor is opened and the buttons are
     * swapped either way.
     */
    @OnClick(R.id.plus)
    public void addAgenda() {
        if (AppUtils.isConnectivityAvailable(mContext)) {
            doAddAgenda(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext),
                    AppPreferenceUtils.getPId(mContext), String.valueOf(mAgendaDetail.get(0).getId()));
        } else {
            AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
        }
        AddEventCalender();

        plus.setVisibility(View.GONE);
        minus.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the device calendar's editor prefilled from the item's start and end timestamps. The
     * user still has to save the event there.
     */
    private void AddEventCalender() {

        // The quoted Z is matched as plain text, not read as an offset. Setting the formatter's
        // zone to UTC makes the parsed times be taken as UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar endTime = Calendar.getInstance();
        Calendar beginTime = Calendar.getInstance();

        try {

            // A start or end value that does not fit the pattern throws ParseException. No editor
            // is opened then, though addAgenda still swaps the buttons.
            Date dt = sdf.parse(mAgendaDetail.get(0).getStartDate());
            Date dt1 = sdf.parse(mAgendaDetail.get(0).getEndDate());

            long lastModDate;

            // shift one hour back
            lastModDate = dt.getTime() - (1000 * 60 * 60);

            // 1000 * 60 * 60 is 3,600,000 ms, so a start parsed as 10:00:00.000Z is handed to the
            // editor as 09:00 UTC. The end time is moved the same way.
            dt.setTime(lastModDate);
            beginTime.setTime(dt);
            Log.e("dt = ", "" + dt);

            long lastModDate1;

            lastModDate1 = dt1.getTime() - (1000 * 60 * 60);

            dt1.setTime(lastModDate1);
            endTime.setTime(dt1);
            Log.e("dt1 = ", "" + dt1);

            // ACTION_EDIT with the event item type asks a calendar app to open a prefilled event.
            // The rrule extra makes the event repeat yearly, and the title is the one
            // removeCalenderEvent later searches for.
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", beginTime.getTimeInMillis());
            intent.putExtra("allDay", false);
            intent.putExtra("rrule", "FREQ=YEARLY");
            intent.putExtra("endTime", endTime.getTimeInMillis());
            intent.putExtra("title", mAgendaDetail.get(0).getName());
            startActivity(intent);


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the item to the user's agenda on the server. A 200 reply shows the server's message,
     * and other codes show the ErrorFactory message. The buttons are not touched here because
     * addAgenda already swapped them.
     */
    private void doAddAgenda(String sid, String eid, String pid, String agendaId) {
        Observable<Response<AddAgendaContainer>> observable = mApiService.addAgenda(sid, eid, pid, agendaId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AddAgendaContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<AddAgendaContainer> addAgendaContainerResponse) {

                        dismissProgressDialog();

                        if (addAgendaContainerResponse != null) {

                            if (addAgendaContainerResponse.code() == 200) {

                                Log.e("plus", addAgendaContainerResponse.body() + " " + addAgendaContainerResponse.code());
                                AddAgendaContainer addAgendaContainer = addAgendaContainerResponse.body();
                                if (addAgendaContainer != null) {
                                    AppUtils.showToast(mContext, addAgendaContainer.getReplyMsg().toString());
                                }
                            } else {

                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(addAgendaContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }
                    }


                });
    }


    /**
     * The removal mirrors doAddAgenda: a 200 reply shows the server's message, other codes show
     * the ErrorFactory message, and the buttons were already swapped by removeAgenda.
     */
    private void doRemoveAgenda(String sid, String eid, String pid, String agendaId) {
        Observable<Response<RemoveAgendaContainer>> observable = mApiService.removeAgenda(sid, eid, pid, agendaId);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RemoveAgendaContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<RemoveAgendaContainer> removeAgendaContainerResponse) {
                        dismissProgressDialog();

                        if (removeAgendaContainerResponse != null) {

                            if (removeAgendaContainerResponse.code() == 200) {

                                Log.e("minus", removeAgendaContainerResponse.body() + " " + removeAgendaContainerResponse.code());
                                RemoveAgendaContainer removeAgendaContainer = removeAgendaContainerResponse.body();
                                if (removeAgendaContainer != null) {
                                    AppUtils.showToast(mContext, removeAgendaContainer.getReplyMsg().toString());
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(removeAgendaContainerResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        }

                    }
                });
    }


    @Override
    public void speakerDetail(Speaker speaker) {
        Intent speakerDetail = new Intent(mContext, SpeakerDetailActivity.class);
        speakerDetail.putExtra("speaker_detail", speaker);
        startActivity(speakerDetail);
    }


    private class CropCircleTransformation implements Transformation<Bitmap> {
        public CropCircleTransformation(Context context) {
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            return null;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }
}
