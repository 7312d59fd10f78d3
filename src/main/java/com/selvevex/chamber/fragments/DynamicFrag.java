/*
 * Loads the agenda for one date from the API, shows it in a ListView, and lets the user narrow it
 * to one track through a dialog. onCreate reads the date from the fragment arguments, builds the
 * progress HUD and calls getAgendas, and onResume and the retry button call it again, so the
 * unfiltered list is fetched on each resume. doAgendas parses a flat "data" array plus a "tracks"
 * array and attaches a new AgendaAdapterN over mList. dofilterAgenda refills that same mList from
 * a date-keyed "data" object and only calls notifyDataSetChanged. The filter selection lives in
 * fields, so it carries over from one opening of the dialog to the next.
 */
package com.selvevex.chamber.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.adapters.AgendaAdapterN;
import com.selvevex.chamber.adapters.TrackAdapter;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.FilterListener;
import com.selvevex.chamber.interfaces.TrackItemClickListener;
import com.selvevex.chamber.models.agenda.AgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaDocuments;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.RegisterLinks;
import com.selvevex.chamber.models.agenda.Tracks;
import com.selvevex.chamber.models.agenda.UserAgendaData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.views.NonScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A Fragment that also acts as a FilterListener: onFilter opens the track dialog over whatever
 * tracksList holds from the last successful response.
 */
public class DynamicFrag extends Fragment  implements FilterListener {
    private Context mContext;
    private static final String ARG_SECTION_NUMBER = "section_number";

    private static final String TAG = DynamicFrag.class.getName();

    boolean isloading = false;
    int visibleItemCount, totalItemCount, firstVisibleItem;
    int pageNo = 2;
    String strDate = "";
    String posTrack ="";
    /**
     * Id of the chosen track, or 0 for none. dofilterAgenda turns 0 into an empty track parameter,
     * so 0 means that no track filter is sent.
     */
    int track_id;
    /**
     * Whether a track row is currently selected. It is passed with pos into every TrackAdapter, so
     * reopening the dialog shows the earlier choice.
     */
    boolean status_track = false;
    private Typeface monostSemiBold, monostRegular;
    private ApiService mApiService;


    @BindView(R.id.layout_no_network)
    View noNetworkLayout;

    @BindView(R.id.btn_retry)
    Button btnRetry;
    LinearLayoutManager mLayoutManager;
    /**
     * Index into the dialog's track list of the row last reported by a TrackAdapter click. It is
     * reused with status_track when a new adapter is built.
     */
    int pos = 0;
    /**
     * The rows backing the ListView. Both requests clear and refill this one instance instead of
     * replacing it, which is why notifyDataSetChanged in dofilterAgenda reaches the adapter built
     * in doAgendas.
     */
    List<AgendaList> mList;
    /**
     * Tracks from the latest successful response. They are shown in the filter dialog and saved to
     * preferences by doAgendas.
     */
    private List<Tracks> tracksList;
    KProgressHUD mProgressDialog;
    /**
     * The list and icon of the dialog built most recently by dialogPopup. setdataAdapter and the
     * dialog's listeners reach them through these fields.
     */
    NonScrollListView trackList;
    ImageView cAgendaview;
    private int sectionNumber;
    @BindView(R.id.recyclerViewnew)
    ListView recyclerViewnew;
    private AgendaAdapterN mAdaptern;
    TrackAdapter adp;
    /**
     * Date string taken from the "data" argument and sent as the last API parameter. getAgendas
     * does nothing while it is null.
     */
    String date;

    /**
     * Stores sectionNumber and data in the arguments Bundle, and onCreate reads them back. For
     * example, newInstance(2, d) gives sectionNumber 2, and every request is made for date d.
     */
    public static DynamicFrag newInstance(int sectionNumber, String data) {
        DynamicFrag fragment = new DynamicFrag();
        Bundle args = new Bundle();
        Log.e("newInstance",""+data);
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor and restores their
     * arguments, so all setup is done in newInstance and onCreate instead.
     */
    public DynamicFrag() {

    }



    /**
     * Starts the first request before onCreateView binds recyclerViewnew. The response is observed
     * on the main thread afterwards, and onCreateView also attaches an adapter if mList already
     * holds rows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // When no arguments were set, the section number falls back to 1.
        sectionNumber = getArguments() != null ? getArguments().getInt(ARG_SECTION_NUMBER) : 1;
        date = getArguments().getString("data");
        mApiService = WebManager.getApiServiceInstance(mContext);
        mList = new ArrayList<>();
        tracksList = new ArrayList<>();
        if (mList.size() > 0) {
            mList.clear();
        }
        if (tracksList.size() > 0) {
            tracksList.clear();
        }

        // One HUD is built here and reused by every show and dismiss. It is cancellable, so the
        // user can hide the spinner while a request is still running.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        getAgendas();
    }

    /**
     * ButterKnife binds this to the retry button in onCreateView, and it simply repeats the
     * unfiltered load.
     */
    @OnClick(R.id.btn_retry)
    public void reloadData() {
        getAgendas();
    }

    /**
     * Reads the session, event and profile ids from preferences and requests the agenda for date.
     * With a null date or no connectivity, it returns without showing the spinner or any message.
     */
    private void getAgendas() {
        if (date != null) {
            if (AppUtils.isConnectivityAvailable(mContext)) {
                hideNoNetworkError();

                doAgendas(AppPreferenceUtils.getSId(mContext),
                        AppPreferenceUtils.getEId(mContext),
                        AppPreferenceUtils.getPId(mContext), date);
            }
        }

    }

    /**
     * The request runs on a new thread, and its result is delivered on the main thread, so the
     * lists, views and HUD below are only touched from the UI thread.
     */
    private void doAgendas(String sid, String eid, String pid, String date) {
        Observable<Response<ResponseBody>> observable = mApiService.getNewAgendas_latest(sid, eid, pid, date);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure only logs and hides the spinner, and the ListView keeps
                    // whatever adapter and rows it already had.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("response onError", e.toString() + " ");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        mList.clear();
                        tracksList.clear();

                        if (responseBodyResponse != null) {
                            Log.e("ResponseBody if", " " + responseBodyResponse.code());
                            if (responseBodyResponse.code() == 200) {
                                dismissProgressDialog();
                                // The whole success body is read into one string, which is then
                                // parsed with org.json.
                                InputStream strResponse = responseBodyResponse.body().byteStream();
                                String strResult = AppUtils.convertStreamToString(strResponse);
                                Log.e("response_body", strResult);
                                AgendaList pList;
                                mList.clear();
                                tracksList.clear();
                                try {
                                    JSONObject jsonObject = new JSONObject(strResult);
                                    Log.e("jsonObject", jsonObject.toString());
                                    // Both image base paths go into static AppConstants fields,
                                    // where other code can read them. If either key is missing,
                                    // getString throws before any row is parsed, and control jumps
                                    // to the catch below.
                                    AppConstants.IMAGE_PATH = jsonObject.getString("imgPath");
                                    AppConstants.Attendees_IMAGE_PATH = jsonObject.getString("attendeeImgPath");
                                    String jsondata = jsonObject.getString("data");
                                    // "data" is read as a string and re-parsed as a flat array of
                                    // rows, unlike dofilterAgenda, which expects an object keyed
                                    // by date.
                                    JSONArray jsonArray1 = new JSONArray(jsondata);
                                    Log.e("jsonArray", jsonArray1.toString());
                                    // Each array element becomes one AgendaList, added in array
                                    // order. Any missing or mistyped key throws, which keeps the
                                    // rows added so far in mList but skips building the new
                                    // adapter.
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                        Log.e("response_body12",jsonObject1.toString());

                                        pList = new AgendaList();
                                        pList.setId(jsonObject1.getInt("id"));
                                        pList.setUserId(jsonObject1.getInt("user_id"));
                                        pList.setEvent_id(jsonObject1.getInt("event_id"));
                                        // cme_certificate_id may come as a JSON number or a
                                        // string. A string is trimmed and parsed, so " 12 "
                                        // becomes 12 and "" becomes 0. A non-numeric string throws
                                        // NumberFormatException, which the outer catch logs.
                                        if (jsonObject1.get("cme_certificate_id") instanceof Integer) {
                                            pList.setCme_certificate_id(jsonObject1.getInt("cme_certificate_id"));
                                        } else {
                                            String cme_certificate_id = jsonObject1.getString("cme_certificate_id").trim();
                                            pList.setCme_certificate_id(!cme_certificate_id.equals("") ?
                                                    Integer.parseInt(cme_certificate_id) : 0);
                                        }
                                        pList.setName(jsonObject1.getString("name"));
                                        pList.setSub_title(jsonObject1.getString("sub_title"));
                                        pList.setStartDate(jsonObject1.getString("start_date"));
                                        pList.setEndDate(jsonObject1.getString("end_date"));
                                        pList.setDescription(jsonObject1.getString("description"));
                                        pList.setOrg_name(jsonObject1.getString("org_name"));
                                        pList.setOrg_img(jsonObject1.getString("org_img"));
                                        pList.setSponsor_name(jsonObject1.getString("sponsor_name"));
                                        pList.setSponsor_img(jsonObject1.getString("sponsor_img"));
                                        pList.setSpeaker_id(jsonObject1.getString("speaker_id"));
                                        pList.setTrack_id(jsonObject1.getString("track_id"));
                                        pList.setLocation_name(jsonObject1.getString("location_name"));
                                        pList.setHeader_img(jsonObject1.getString("header_img"));
                                        pList.setPoint(jsonObject1.getInt("point"));
                                        pList.setCheckinPoint(jsonObject1.getInt("checkin_point"));
                                        pList.setPointType(jsonObject1.getString("point_type"));
                                        pList.setSurvey(jsonObject1.getInt("survey"));
                                        pList.setRegister_link(jsonObject1.getString("register_link"));
                                        pList.setRegister_text(jsonObject1.getString("register_text"));
                                        pList.setCme_credits(jsonObject1.getString("cme_credits"));
                                        pList.setSe_hours(jsonObject1.getString("se_hours"));
                                        pList.setRe_activate_status(jsonObject1.getString("re_activate_status"));
                                        pList.setOrder(jsonObject1.getString("order"));
                                        pList.setStatus(jsonObject1.getString("status"));
                                        pList.setCreated(jsonObject1.getString("created"));
                                        pList.setModified(jsonObject1.getString("modified"));
                                        pList.setSt_date(jsonObject1.getString("st_date"));
                                        pList.setEt_date(jsonObject1.getString("et_date"));
                                        pList.setSt_time(jsonObject1.getString("st_time"));
                                        pList.setEt_time(jsonObject1.getString("et_time"));
                                        pList.setMy_agenda(jsonObject1.getString("my_agenda"));
                                        pList.setAttendees_images(jsonObject1.getString("attendees_images"));
                                        pList.setAttendees_companyName(jsonObject1.getString("attendee_companyName"));
                                        pList.setAttendees_name(jsonObject1.getString("attendee_name"));
                                        pList.setAttendees_count(jsonObject1.getString("attendees_count"));
                                        mList.add(pList);
                                    }
                                    // TypeToken keeps the generic list type for Gson
                                    Type type = new TypeToken<List<Tracks>>() {
                                    }.getType();
                                    JSONArray array = jsonObject.getJSONArray("tracks");
                                    // Gson maps the "tracks" array straight into Tracks objects,
                                    // which are appended to the freshly cleared tracksList.
                                    List<Tracks> tracks = new Gson().fromJson(array.toString(), type);
                                    tracksList.addAll(tracks);
                                    // Kept with the agenda that AgendaAdapterN caches, for offline use.
                                    AppPreferenceUtils.SaveLocalTrack(mContext, tracksList);
                                    Log.e("1254687", mList.size() + " " + tracksList.size());
                                    // The filter icon on AgendaFragment is shown only when this
                                    // response has at least one track, so an event without tracks
                                    // offers no filter.
                                    if (tracksList.size() > 0) {
                                        AgendaFragment.filterimage.setVisibility(View.VISIBLE);
                                    } else {
                                        AgendaFragment.filterimage.setVisibility(View.GONE);
                                    }
                                    // Every successful load attaches a new adapter over mList.
                                    // ALWAYS_SCROLL transcript mode makes the ListView jump to its
                                    // last row whenever the data set changes.
                                    mAdaptern = new AgendaAdapterN(mList, mContext);
                                    recyclerViewnew.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                                    recyclerViewnew.setAdapter(mAdaptern);
                                } catch (Exception e) {
                                    Log.e("agendaContainer", e.toString());
                                }
                            } else {
                                // For a non-200 status, the error body is logged and ErrorFactory
                                // turns the code into a message that is shown as a toast.
                                dismissProgressDialog();
                                InputStream strResponse = responseBodyResponse.errorBody().byteStream();
                                String strResult = AppUtils.convertStreamToString(strResponse);
                                Log.e("ResponseBody else ", strResult);
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(responseBodyResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        } else {
                            dismissProgressDialog();
                            Log.e("response", "respine null");
                        }
                    }
                });

    }


    /**
     * Called on every outcome of both requests, and the HUD is never recreated.
     */
    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dynamic, null);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        mApiService = WebManager.getApiServiceInstance(mContext);
        mLayoutManager = new LinearLayoutManager(getActivity());
        // If a request already filled mList, for example when the view is rebuilt after the
        // fragment returns from the back stack, the rows are shown at once without waiting for the
        // refetch in onResume.
        if (mList.size() > 0) {
            mAdaptern = new AgendaAdapterN(mList, mContext);
            recyclerViewnew.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            recyclerViewnew.setAdapter(mAdaptern);
        }
        return rootView;
    }

    public void hideNoNetworkError() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * filterText is only logged. The dialog always lists the current tracksList.
     */
    @Override
    public void onFilter(String filterText) {
        Log.e("onFilter", filterText);
        dialogPopup(tracksList);
    }

    /**
     * Builds a full-screen dialog listing tracks, with Clear and Apply actions. Selection state is
     * kept in the fragment fields, not in the dialog, so closing with the X keeps the choice,
     * Clear resets it and refetches, and Apply sends track_id to dofilterAgenda.
     */
    private void dialogPopup(final List<Tracks> mtracks) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnim);
        // The window flags and the no-title feature are set before setContentView, since Android
        // requires window features to be requested before content is added.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_screen);

        RelativeLayout backLayout = (RelativeLayout) dialog.findViewById(R.id.firstlayout);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        trackList =(NonScrollListView) dialog.findViewById(R.id.trackList);
        cAgendaview = (ImageView) dialog.findViewById(R.id.cAgendaview);
        TextView clear = (TextView) dialog.findViewById(R.id.clear);
        TextView apply = (TextView) dialog.findViewById(R.id.apply);

        // The adapter receives the previous status_track and pos, so the row chosen in an earlier
        // session appears selected again.
        adp = new TrackAdapter(mContext, mtracks,status_track,pos);
        trackList.setAdapter(adp);
        // cAgendaview is hidden while the adapter reports a selected track and visible when none
        // is selected. Later code treats INVISIBLE as meaning that a track is chosen.
        if(adp.selectedAdapterstatus())
        {
            cAgendaview.setVisibility(View.INVISIBLE);
        }
        else
        {
            cAgendaview.setVisibility(View.VISIBLE);
        }



        // Tapping the background while a track is selected resets track_id, status_track and
        // strDate, then rebuilds the list with no selection. When nothing is selected, the tap
        // does nothing.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cAgendaview.getVisibility() == View.INVISIBLE) {
                    cAgendaview.setVisibility(View.VISIBLE);
                    strDate = "";
                    track_id = 0;
                    status_track = false;
                    setdataAdapter(mtracks);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        // Records the reported selection flag and row index. Only a true status sets track_id from
        // that row's Tracks id and hides cAgendaview, and a false status leaves track_id at its
        // earlier value.
        adp.setClickListener(new TrackItemClickListener() {
            public void onClick(boolean status, int track) {
                status_track=status;
                pos=track;
                if (status_track)
                {
                    track_id = mtracks.get(track).getId();
                    cAgendaview.setVisibility(View.INVISIBLE);
                }

            }
        });

        // Clear drops the selection and runs the unfiltered getAgendas, which builds a new adapter
        // over the full list for date.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                strDate = "";
                track_id = 0;
                status_track = false;
                getAgendas();
            }
        });

        // Apply sends the chosen track_id together with the fragment's date. For example, track_id
        // 7 is sent as "7", and 0 is sent as an empty string.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dofilterAgenda(AppPreferenceUtils.getSId(mContext),
                        AppPreferenceUtils.getEId(mContext),
                        AppPreferenceUtils.getPId(mContext), track_id, date);

            }
        });
        dialog.show();
    }

    /**
     * Replaces the adapter of the open dialog's trackList so that it reflects the reset fields.
     * The local adp shadows the field, so the field keeps the adapter built in dialogPopup.
     */
    private void setdataAdapter(final List<Tracks> mtracks) {
        final TrackAdapter adp = new TrackAdapter(mContext, mtracks,status_track,pos);
        trackList.setAdapter(adp);

        adp.setClickListener(new TrackItemClickListener() {
            public void onClick(boolean status, int track) {
                status_track=status;
                pos=track;
                if (status_track)
                {
                    Log.e("trackposition_new",track + " " + mtracks.get(track).getName());
                    track_id = mtracks.get(track).getId();
                    cAgendaview.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Requests the agenda limited to one track. A trackId of 0 becomes an empty string, which asks
     * for no track restriction.
     */
    private void dofilterAgenda(String sid, String eid, String pid, int trackId, String date) {
        String s = "";
        if (trackId != 0) {
            s = String.valueOf(trackId);
        }
        Observable<Response<ResponseBody>> observable = mApiService.fgetNewAgendas(sid,  eid,  pid, s, date);
        showProgressDialog();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("response onError", e.toString() + " ");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        // Unlike doAgendas, the spinner is dismissed before any checks, so every
                        // onNext outcome hides it.
                        dismissProgressDialog();
                        mList.clear();
                        tracksList.clear();

                        Log.e("ResponseBody", " " + responseBodyResponse.code());
                        if (responseBodyResponse != null) {
                            Log.e("ResponseBody if", " " + responseBodyResponse.code());
                            if (responseBodyResponse.code() == 200) {
                                InputStream strResponse = responseBodyResponse.body().byteStream();
                                String strResult = AppUtils.convertStreamToString(strResponse);

                                Gson gson = new Gson();
                                // Gson reads the whole body into AgendaContainer only for the
                                // image paths and the tracks. The rows are parsed by hand from the
                                // same string below.
                                AgendaContainer agendaContainer = gson.fromJson(strResult, AgendaContainer.class);
                                AppConstants.IMAGE_PATH = agendaContainer.getImgPath();
                                AppConstants.Attendees_IMAGE_PATH = agendaContainer.getAttendeeImgPath();
                                Log.e("agendaContainer", agendaContainer.getReplyMsg() + " ");
                                // The tracks from the filtered response replace the earlier list,
                                // so the next dialog shows these tracks.
                                tracksList.addAll(agendaContainer.getTracks());
                                try {
                                    JSONObject jsonObject = new JSONObject(strResult);
                                    // Here "data" must be a JSON object whose keys are dates, each
                                    // mapping to an array of rows. The rows from every key are
                                    // appended to mList one after another.
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    jsonObject1.keys();
                                    Iterator<String> it = jsonObject1.keys();
                                    while (it.hasNext()) {
                                        Log.e("agendaContainer key", " has next");
                                        // This local date shadows the field date, so the field
                                        // used by later requests is unchanged.
                                        String date = it.next();
                                        JSONArray jsonArray = jsonObject1.getJSONArray(date);
                                        Log.e("agendaList", jsonArray.toString());
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                            AgendaList agendaList = new AgendaList();
                                            agendaList.setId(jsonObject2.getInt("id"));
                                            agendaList.setUserId(jsonObject2.getInt("user_id"));
                                            agendaList.setEvent_id(jsonObject2.getInt("event_id"));
                                            // Same rule as in doAgendas: a number is used as is, a
                                            // trimmed empty string becomes 0, and any other string
                                            // must parse as an int.
                                            if (jsonObject2.get("cme_certificate_id") instanceof Integer) {
                                                agendaList.setCme_certificate_id(jsonObject2.getInt("cme_certificate_id"));
                                            }else
                                            {

                                                String cme_certificate_id =  jsonObject2.getString("cme_certificate_id").trim();
                                                agendaList.setCme_certificate_id(!cme_certificate_id.equals("") ?
                                                        Integer.parseInt(cme_certificate_id) : 0);

                                            }
                                            agendaList.setName(jsonObject2.getString("name"));
                                            agendaList.setSub_title(jsonObject2.getString("sub_title"));
                                            agendaList.setStartDate(jsonObject2.getString("start_date"));
                                            agendaList.setEndDate(jsonObject2.getString("end_date"));
                                            agendaList.setDescription(jsonObject2.getString("description"));
                                            agendaList.setOrg_name(jsonObject2.getString("org_name"));
                                            agendaList.setOrg_img(jsonObject2.getString("org_img"));
                                            agendaList.setSponsor_name(jsonObject2.getString("sponsor_name"));
                                            agendaList.setSponsor_img(jsonObject2.getString("sponsor_img"));
                                            agendaList.setSpeaker_id(jsonObject2.getString("speaker_id"));
                                            agendaList.setTrack_id(jsonObject2.getString("track_id"));
                                            agendaList.setLocation_name(jsonObject2.getString("location_name"));
                                            agendaList.setHeader_img(jsonObject2.getString("header_img"));
                                            agendaList.setCheckinPoint(jsonObject2.getInt("checkin_point"));
                                            Log.e("point_type123",""+jsonObject2.getString("point_type"));
                                            agendaList.setPointType(jsonObject2.getString("point_type"));
                                            agendaList.setPoint(jsonObject2.getInt("point"));
                                            agendaList.setSurvey(jsonObject2.getInt("survey"));
                                            agendaList.setRegister_link(jsonObject2.getString("register_link"));
                                            agendaList.setRegister_text(jsonObject2.getString("register_text"));
                                            agendaList.setCme_credits(jsonObject2.getString("cme_credits"));
                                            agendaList.setSe_hours(jsonObject2.getString("se_hours"));
                                            agendaList.setRe_activate_status(jsonObject2.getString("re_activate_status"));
                                            agendaList.setOrder(jsonObject2.getString("order"));
                                            agendaList.setStatus(jsonObject2.getString("status"));
                                            agendaList.setCreated(jsonObject2.getString("created"));
                                            agendaList.setModified(jsonObject2.getString("modified"));
                                            // Filtered rows also carry point codes, survey fields
                                            // and check-in titles, which doAgendas never sets.
                                            // Rows from the two paths therefore differ in which
                                            // AgendaList fields are filled.
                                            agendaList.setCheckinPointCodes(jsonObject2.getString("checkin_point_codes"));
                                            agendaList.setCheckinPointValues(jsonObject2.getString("checkin_point_values"));
                                            agendaList.setPointCodes(jsonObject2.getString("point_codes"));
                                            agendaList.setPoint_values(jsonObject2.getString("point_values"));

                                            agendaList.setSt_date(jsonObject2.getString("st_date"));
                                            agendaList.setEt_date(jsonObject2.getString("et_date"));
                                            agendaList.setSt_time(jsonObject2.getString("st_time"));
                                            agendaList.setEt_time(jsonObject2.getString("et_time"));
                                            agendaList.setMy_agenda(jsonObject2.getString("my_agenda"));
                                            agendaList.setIs_enterCode(jsonObject2.getString("is_enterCode"));
                                            agendaList.setIs_survey(jsonObject2.getString("is_survey"));
                                            agendaList.setAttendees_images(jsonObject2.getString("attendees_images"));
                                            agendaList.setAttendees_companyName(jsonObject2.getString("attendee_companyName"));
                                            agendaList.setAttendees_name(jsonObject2.getString("attendee_name"));
                                            agendaList.setAttendees_count(jsonObject2.getString("attendees_count"));
                                            agendaList.setPoint_title(jsonObject2.getString("point_title"));
                                            agendaList.setPoint_description(jsonObject2.getString("point_description"));
                                            agendaList.setSurvey_title(jsonObject2.getString("survey_title"));
                                            agendaList.setSurvey_url(jsonObject2.getString("survey_url"));
                                            agendaList.setSurvey_instruction(jsonObject2.getString("survey_instruction"));
                                            agendaList.setSurvey_questions(jsonObject2.getString("survey_questions"));
                                            agendaList.setCheckinPointTitle(jsonObject2.getString("checkin_point_title"));
                                            agendaList.setCheckinPointDescription(jsonObject2.getString("checkin_point_description"));

                                            Type type = new TypeToken<List<UserAgendaData>>() {
                                            }.getType();
                                            // userAgendaData, register_links and agenda_documents must be JSON
                                            // arrays on every row. A missing key throws and ends
                                            // parsing for all remaining rows and keys.
                                            JSONArray array = jsonObject2.getJSONArray("userAgendaData");
                                            List<UserAgendaData> userAgendaData = new Gson().fromJson(array.toString(), type);
                                            Log.e("userAgendaData1", userAgendaData.size()+" ");
                                            agendaList.setUserAgendaData(userAgendaData);

                                            Type type1 = new TypeToken<List<RegisterLinks>>() {
                                            }.getType();
                                            JSONArray array1 = jsonObject2.getJSONArray("register_links");
                                            List<RegisterLinks> registerLink = new Gson().fromJson(array1.toString(), type1);
                                            agendaList.setRegisterLinks(registerLink);

                                            Type type2 = new TypeToken<List<AgendaDocuments>>() {
                                            }.getType();
                                            JSONArray array2 = jsonObject2.getJSONArray("agenda_documents");
                                            List<AgendaDocuments> agendaDocuments = new Gson().fromJson(array2.toString(), type2);
                                            agendaList.setAgendaDocuments(agendaDocuments);

                                            // A row is added only after all of its fields and its
                                            // three nested lists have parsed, so mList never holds
                                            // a half-filled row.
                                            mList.add(agendaList);
                                            Log.e("agendaList", agendaList.getId() + " ");

                                        }
                                    }
                                    Log.e("agendaContainer mList", mList.size() + " ");


                                    // No new adapter is made here. The refresh depends on
                                    // mAdaptern having been built over this same mList by
                                    // doAgendas.
                                    mAdaptern.notifyDataSetChanged();
                                } catch (Exception e) {
                                    Log.e("agendaContainer", e.toString());
                                }

                            } else {
                                // A non-200 status gives the same logging and ErrorFactory toast
                                // as the unfiltered request.
                                InputStream strResponse = responseBodyResponse.errorBody().byteStream();
                                String strResult = AppUtils.convertStreamToString(strResponse);
                                Log.e("ResponseBody else ", strResult);
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(responseBodyResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
                        } else {
                            Log.e("response", "respine null");
                        }
                    }
                });

    }

    /**
     * Runs the unfiltered load each time the fragment resumes, so a filtered list is replaced by
     * the full list for date. track_id and status_track keep the last selection.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAgendas();
    }
}
