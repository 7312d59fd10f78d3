/*
 * Lists events in a RecyclerView. When a row is tapped, it enrolls the user in that event on the
 * server and opens the event view with the server's reply. onBindViewHolder fills a row and
 * attaches a click listener. The listener checks connectivity and calls doEnrollEvent with ids
 * read from preferences. doEnrollEvent shows a shared progress HUD, runs the request off the main
 * thread and handles the result back on it.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.EventViewActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.models.event.Event;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.GridViewHolder> {


    private ArrayList<Event> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    /**
     * Overwritten on every bind with the month of that event's start date, so it holds the value
     * for the last bound row.
     */
    private String start_month;
    /**
     * One HUD per adapter, shared by all enroll requests. The user can cancel it.
     */
    KProgressHUD mProgressDialog;
    private ApiService mApiService;


    public EventAdapter(Context context, ArrayList<Event> values) {
        this.mList = values;
        this.mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        setHasStableIds(true);
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Built once here with a spinning style and a half-dimmed background. It appears only
        // through showProgressDialog.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.event_row, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {

        final Event event = mList.get(position);
        start_month = AppUtils.parseMonth(event.getStartDate());
        // The URL is the event path prefix plus the image name. There is no fallback image when
        // the name is missing.
        Glide.with(mContext).load(AppConstants.Event_Image_Path + event.getImage())
                .thumbnail(0.5f).into(holder.imgAvatar);

        if (AppUtils.isValid(event.getStartDate())) {
            AppUtils.parseDate(event.getStartDate());
            AppUtils.parseEventDate(event.getStartDate());

        }

        if (AppUtils.isValid(event.getEndDate())) {
            AppUtils.parseDate(event.getEndDate());
            AppUtils.parseEventDate(event.getEndDate());

        }


        holder.tvDate.setText(event.getSt_time());

        // Name and location are set only when valid. An invalid value leaves the text the view
        // already holds.
        if (AppUtils.isValid(event.getName())) {
            holder.tvName.setText(event.getName());
        }

        if (AppUtils.isValid(event.getLocation())) {
            holder.tvLocation.setText(event.getLocation());
        }

        holder.layoutMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a connection, no request is made and only a toast is shown.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    // The event id is converted to a string and sent along with the two ids stored
                    // by AppPreferenceUtils.
                    doEnrollEvent(AppPreferenceUtils.getSId(mContext),event.getId().toString(),AppPreferenceUtils.getPId(mContext));
                } else {
                    AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                }
            }
        });

    }

    private void doEnrollEvent(String sid,final String eid,String pid) {


        Log.e("doEnrollEvent","sid"+sid+" eid"+eid+" pid"+pid);
        Observable<Response<EnrollEventContainer>> login_response = mApiService.EnrollEvent(sid,eid,pid);
        // The HUD is shown before subscribing. onNext dismisses it on any reply and onError on
        // failure, so each outcome closes it.
        showProgressDialog();
        // The request runs on a new thread, and the callbacks run on the main thread, which lets
        // them show dialogs and toasts and start activities.
        login_response.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnrollEventContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(Response<EnrollEventContainer> enrollEventResponse) {
                        dismissProgressDialog();
                        if (enrollEventResponse != null) {
                            // Only HTTP 200 is inspected further. Any other code, for example 500,
                            // goes through ErrorFactory.createError(500) and its message is shown
                            // as a toast.
                            if (enrollEventResponse.code() == 200) {
                                Log.e("minus", String.valueOf(enrollEventResponse.body()) + " " + enrollEventResponse.code());
                                EnrollEventContainer response = enrollEventResponse.body();
                                // A 200 reply with a null body does nothing beyond closing the
                                // HUD.
                                if (response != null) {
                                    // Success requires the reply code text "success". Any other
                                    // reply code shows the server's reply message as an error.
                                    if (response.getReplyCode().equals("success")) {
                                        // The enrolled event id is stored in preferences before
                                        // the event screen starts.
                                        AppPreferenceUtils.setEId(mContext,eid);
                                        Intent intent = new Intent(mContext, EventViewActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The whole reply container goes into a bundle under
                                        // Event_Detail, and that bundle is put into the intent
                                        // under EXTRA_INFO.
                                        bundle.putSerializable(AppConstants.Event_Detail, response);
                                        intent.putExtra(AppConstants.EXTRA_INFO, bundle);
                                        mContext.startActivity(intent);
                                    } else {
                                        AppUtils.showError(mContext, response.getReplyMsg());
                                    }
                                }
                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(enrollEventResponse.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());
                            }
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


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the event when the list
        // changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.layout_main)
        View layoutMain;


        public GridViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the typeface calls, because the fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            tvName.setTypeface(monostSemiBold);
            tvLocation.setTypeface(monostRegular);
            tvDate.setTypeface(monostRegular);
        }
    }

}
