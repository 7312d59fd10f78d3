/*
 * Builds each agenda row from scratch, laying out attendee avatars from a comma-separated image
 * list. The minus button sends a remove request built from the stored session, event and profile
 * ids plus the agenda id. Requests use ApiService Observables subscribed on a new thread and
 * observed on the main thread. The shared progress HUD is shown before subscribing and dismissed
 * in onNext or onError. A 200 reply shows the server's message; any other code is turned into a
 * message by ErrorFactory.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.AgendaFragmentListener;
import com.selvevex.chamber.models.add_removeAgenda.AddAgendaContainer;
import com.selvevex.chamber.models.add_removeAgenda.RemoveAgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ListView adapter for a speaker's agenda sessions, showing attendee avatars and a remove button.
 * A successful removal reloads the agendas when mContext is a HomeActivity.
 */
public class SpeakerAgendaAdapterN extends BaseAdapter  {
    private Context mContext;
    List<AgendaList> mList;
    LayoutInflater inflater;
    int count;
    String dot,more;
    private Typeface monostSemiBold, monostRegular;
    /**
     * Shared across all rows and reassigned for every avatar, so it only ever points at the most
     * recently inflated image view.
     */
    ImageView image;
    private AgendaFragmentListener agendaFragmentListener;
    private ApiService mApiService;
    /**
     * One spinner serves every request from this adapter; it can be cancelled by the user and dims
     * the screen by half.
     */
    KProgressHUD mProgressDialog;
    Context context;

    public SpeakerAgendaAdapterN(List<AgendaList> mList, Context mContext) {
        this.mContext = mContext;
        // Keeps the caller's list itself, so removals in doRemoveAgenda also change the caller's
        // list.
        this.mList = mList;
        inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        count = mList.size();

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);

        mApiService = WebManager.getApiServiceInstance(mContext);

        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the AgendaList at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Stored as the row's tag, but getView builds a fresh holder on every call instead of reading
     * it back.
     */
    public class ViewHolder{
        RelativeLayout rlayout, mainRlayout;
        LinearLayout linearimagelayout;
        TextView tv_address,tv_duration,tv_count;
        ImageView plus,minus;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder=new ViewHolder();
        // A new row is inflated on every call and the passed-in view is ignored, so the avatar
        // strip always starts empty before avatars are appended.
        view=inflater.inflate(R.layout.speaker_agenda_row_layout,null);

        holder.rlayout = (RelativeLayout) view.findViewById(R.id.rlayout);
        holder.mainRlayout = (RelativeLayout) view.findViewById(R.id.mainRlayout);
        holder.linearimagelayout = (LinearLayout) view.findViewById(R.id.linearimagelayout);
        holder.tv_address = (TextView)view.findViewById(R.id.tv_address);
        holder.tv_count = (TextView)view.findViewById(R.id.tv_count);
        holder.tv_duration = (TextView)view.findViewById(R.id.tv_duration);
        holder.plus = (ImageView)view.findViewById(R.id.plus);
        holder.minus = (ImageView)view.findViewById(R.id.minus);

        view.setTag(holder);

        final AgendaList myagendaList = mList.get(position);

        holder.tv_duration.setTypeface(monostRegular);
        holder.tv_count.setTypeface(monostRegular);
        holder.tv_address.setTypeface(monostSemiBold);
        holder.tv_address.setText(myagendaList.getName());

// Attendee images arrive as one comma-separated string of file names.
if (myagendaList.getAttendees_images() != null && !myagendaList.getAttendees_images().equals("")) {
    // For example, "a.jpg,b.jpg" becomes a two-entry list.
    ArrayList<String> imglist = new ArrayList<>(Arrays.asList(myagendaList.getAttendees_images().split(",")));

    for (int i = 0; i < imglist.size(); i++) {

        RelativeLayout mainRlayout = (RelativeLayout) View.inflate(mContext, R.layout.image_layout, null);

        image = (ImageView) mainRlayout.findViewById(R.id.dy_img);

        // Every image is requested, including those beyond the fifth whose views are never
        // attached.
        Glide.with(mContext).load(AppConstants.PROFILE_Attendees_IMAGE_PATH + imglist.get(i).toString())
                .apply(new RequestOptions().placeholder(R.drawable.dp)).into(image);

        // Only the first five avatars are attached; each later image sets the overflow label
        // instead. With 8 images, 5 avatars show and the label reads "+ 3". With exactly 5, the
        // label stays hidden.
        if (holder.linearimagelayout.getChildCount() < 5) {
            // Inserting at index i keeps the server order, and it stays in range because i equals
            // the current child count while fewer than five are attached.
            holder.linearimagelayout.addView(mainRlayout, i);
            holder.tv_count.setVisibility(View.GONE);

        } else {

            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_count.setText("+ " +(imglist.size() - 5));
        }
    }
}else {
    // No attendee images means no overflow label.
    holder.tv_count.setVisibility(View.GONE);
    }
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Log.e("minus", AppPreferenceUtils.getSId(mContext)+" "+AppPreferenceUtils.getEId(mContext)
                            +" "+ AppPreferenceUtils.getPId(mContext) +" "+ myagendaList.getId());

                    // Without connectivity, only a toast is shown and no request is sent.
                    if (AppUtils.isConnectivityAvailable(mContext)) {
                        doRemoveAgenda(
                                AppPreferenceUtils.getSId(mContext),
                                AppPreferenceUtils.getEId(mContext),
                                AppPreferenceUtils.getPId(mContext),
                                String.valueOf(myagendaList.getId()) ,myagendaList
                        );
                    } else {
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                    }
            }
        });

        // This no-op listener makes the row clickable, so the row itself consumes taps.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }
    /**
     * Sends an add request and shows the server's reply message; the row list is left unchanged.
     */
    private void doAddAgenda(String sId,String eId,String pId,String aId) {
        Observable<Response<AddAgendaContainer>> si = mApiService.addAgenda(sId,eId,pId,aId);
        // The spinner is shown before subscribing so it covers the whole request.
        showProgressDialog();
        si.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AddAgendaContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        // Any failure, whatever its cause, is reported as a connectivity problem.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<AddAgendaContainer> si) {
                        dismissProgressDialog();
                        if (si != null) {
                            // Only a 200 response reads the body; a 200 with a null body shows
                            // nothing.
                            if (si.code() == 200) {
                                Log.e("minus",String.valueOf(si.body())+" "+si.code());
                                AddAgendaContainer container = si.body();
                                if (container != null) {
                                    AppUtils.showToast(mContext, container.getReplyMsg().toString());



                                }

                            } else {

                                // Non-200 codes are mapped to a user-facing message by
                                // ErrorFactory.
                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(si.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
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
    /**
     * Follows the same request flow as doAddAgenda, but for removal. On success the session is
     * dropped from mList, ProfileActivity is started with FLAG_ACTIVITY_CLEAR_TOP, and a
     * HomeActivity context reloads the agendas.
     */
    private void doRemoveAgenda(String sId,String eId,String pId,String aId, AgendaList listAgenda) {
        // Takes the row's AgendaList as well as its id so the same object can be removed from
        // mList on success.
        Observable<Response<RemoveAgendaContainer>> si = mApiService.removeAgenda(sId,eId,pId,aId);
        showProgressDialog();
        si.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RemoveAgendaContainer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                    }

                    @Override
                    public void onNext(Response<RemoveAgendaContainer> si) {
                        dismissProgressDialog();
                        if (si != null) {
                            if (si.code() == 200) {
                                Log.e("minus",String.valueOf(si.body())+" "+si.code());
                                RemoveAgendaContainer container = si.body();
                                if (container != null) {
                                    AppUtils.showToast(mContext, container.getReplyMsg().toString());

                                    // Removes the object captured by the row's listener, matched
                                    // through equals.
                                    mList.remove(listAgenda);
                                    // CLEAR_TOP finishes any activities above an existing
                                    // ProfileActivity in the task instead of stacking a new copy
                                    // on top.
                                    mContext.startActivity(new Intent(mContext,ProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    // The agenda reload runs after the profile screen has been
                                    // started.
                                    if (mContext instanceof HomeActivity) ((HomeActivity)mContext).getAgendas();


                                }

                            } else {

                                com.selvevex.chamber.error.Error mError = ErrorFactory.createError(si.code());
                                AppUtils.showToast(mContext, mError.getMessage().toString());
                            }
                        }
                    }
                });
    }

}
