/*
 * Lists RegularEvent items in a RecyclerView, with each row showing the event image, its
 * start-time text and its name. Tapping a row opens RegularEventActivity with the whole event
 * passed as a Serializable extra. The constructor also obtains an ApiService and builds a spinner
 * HUD for the private enrollment request. That request shows the HUD, runs the call on a new
 * thread, then on the main thread dismisses the HUD and either opens HomeActivity or shows an
 * error toast.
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
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.RegularEventActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.models.event.RegularEvent;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegularEventAdapter extends RecyclerView.Adapter<RegularEventAdapter.GridViewHolder> {
    private ArrayList<RegularEvent> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    private String start_month;
    private ApiService mApiService;
    /**
     * Package-private; built once in the constructor, then shown and dismissed around the
     * enrollment request.
     */
    KProgressHUD mProgressDialog;

    public RegularEventAdapter(Context mContext, ArrayList<RegularEvent> mList) {
        this.mList = mList;
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // Ids are positions, as getItemId returns them.
        setHasStableIds(true);
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Built once here; show and dismiss reuse this one instance for every request.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's XML layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.event_row_new, null);
        GridViewHolder gvh = new GridViewHolder(view);
        return gvh;
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, int position) {
        final RegularEvent event = mList.get(position);
        // Stored in a field and overwritten on every bind, so it holds the month of the most
        // recently bound row.
        start_month = AppUtils.pasrUSMonth(event.getStartDate());

        // The address is Regular_Event_Image_Path followed by the event's image name;
        // thumbnail(0.5f) first shows a copy at half the view's size while the full image loads.
        Glide.with(mContext).load(AppConstants.Regular_Event_Image_Path + event.getImage()).thumbnail(0.5f)
                .into(holder.imgAvatar);

        if (AppUtils.isValid(event.getStartDate())) {
            AppUtils.parseDate(event.getStartDate());
            AppUtils.parseUSEventDate(event.getStartDate());
        }
        if (AppUtils.isValid(event.getEndDate())) {
            AppUtils.parseDate(event.getEndDate());
            AppUtils.parseEventDate(event.getEndDate());
        }
        // The date view shows the event's start-time string as given, not a parsed date.
        holder.tvDate.setText(event.getSt_time());

        // Only a valid name is written; otherwise the view keeps whatever text it already holds.
        if (AppUtils.isValid(event.getName())) {
            holder.tvName.setText(event.getName());
        }

        // The event is captured as final for the listener, and each bind replaces the earlier
        // listener.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, RegularEventActivity.class);
                Bundle bundle = new Bundle();
                // Passed under the key "regular_Event" with putSerializable, so RegularEvent has
                // to implement Serializable.
                bundle.putSerializable("regular_Event", event);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Sends an enrollment for sid, eid and pid through ApiService.EnrollEvent; the HUD is shown
     * before subscribing and dismissed in both onError and onNext.
     */
    private void doEnrollEvent(String sid, String eid, String pid) {
        Log.e("doEnrollEvent", "sid" + sid + " eid" + eid + " pid" + pid);
        Observable<Response<EnrollEventContainer>> enrollEventObservable = mApiService.EnrollEvent(sid, eid, pid);
        showProgressDialog();
        // The call runs on a fresh thread from Schedulers.newThread, and results arrive on the
        // Android main thread, where the toasts and activity starts below have to run.
        enrollEventObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnrollEventContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the same check_internet message, whatever the
                        // throwable's cause.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<EnrollEventContainer> value) {
                        dismissProgressDialog();
                        if (value != null) {

                            // Only HTTP 200 counts as success, so a 201, for example, goes to the
                            // error branch; a 200 with a null body does nothing more.
                            if (value.code() == 200) {
                                Log.e("minus", String.valueOf(value.body()) + " " + value.code());
                                if (value.body() != null) {
                                    Intent it = new Intent(mContext, HomeActivity.class);
                                    mContext.startActivity(it);
                                }
                            } else {
                                // Any other code is mapped by ErrorFactory to an Error, and that
                                // error's message is shown in the toast.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(value.code());
                                AppUtils.showToast(mContext, (error.getMessage()).toString());
                            }
                        }
                    }
                });

    }

    private void showProgressDialog() {
        mProgressDialog.show();
    }

    /**
     * Method to dismiss the progress dialog
     */
    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a pooled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.layout_main)
        View layoutMain;

        /**
         * bind fills tvName and tvDate, so it has to run before their typefaces are set.
         */
        public GridViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tvName.setTypeface(monostSemiBold);
            tvDate.setTypeface(monostRegular);
        }

    }
}
