/*
 * Shows a list of agenda entries as rows in a RecyclerView. Each bind writes the entry's name and
 * time range, inflates one thumbnail per comma-separated attendee name with up to five shown and a
 * "+ n" counter for the rest, picks the plus or minus icon from the my_agenda flag, and sets a row
 * tap that opens AgendaDetailActivity with the entry. The constructor prepares two fonts, the API
 * service and a progress HUD, which the remove-agenda request shows while it runs and dismisses on
 * a result or an error. Item ids and view types both equal the position.
 */
package com.selvevex.chamber.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.AgendaDetailActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.AgendaPopupList;
import com.selvevex.chamber.models.add_removeAgenda.RemoveAgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.feed.LikeData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgendaAdapter extends RecyclerView.Adapter<AgendaAdapter.GridViewHolder> {

    /**
     * Held by reference, so getItemCount and onBindViewHolder see any change the caller makes to
     * this list.
     */
    private ArrayList<AgendaList> mList;
    private Context mContext;
    private Typeface monostRegular;
    private Typeface monostSemiBold;
    ArrayList<AgendaPopupList> agendaPopupList;
    /**
     * One HUD per adapter, built once in the constructor and reused by every request through
     * showProgressDialog and dismissProgressDialog.
     */
    KProgressHUD mProgressDialog;
    private ApiService mApiService;

    /**
     * Reassigned for every inflated thumbnail and used only as the Glide target within that same
     * loop pass.
     */
    ImageView image;


    public AgendaAdapter(Context context, ArrayList<AgendaList> list) {
        this.mList = list;
        mContext = context;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        setHasStableIds(true);
        mApiService = WebManager.getApiServiceInstance(context);
        mProgressDialog = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.agenda_row_layout, null);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, int position) {

        final AgendaList agendaList = mList.get(position);

        holder.tv_address.setText(agendaList.getName());
        // Logs the character length of the raw comma-separated string, or 0 when it is null.
        Log.e("agendaList", (agendaList.getAttendees_images() != null ? agendaList.getAttendees_images().length() : 0) + " ");

        holder.tv_count.setVisibility(View.VISIBLE);
        // A recycled holder drops the images of the row it showed before.
        holder.linearimagelayout.removeAllViews();
        // A null or empty string hides the counter and leaves the cleared strip empty.
        if (agendaList.getAttendees_images()!=null&&!agendaList.getAttendees_images().equals("")) {

                // Splitting on commas turns "a,b,c" into three names; the ArrayList wraps the
                // split array.
                ArrayList<String> AttendeeImageList=new ArrayList<String>(Arrays.asList(agendaList.getAttendees_images().split(",")));

                // show up to five attendee images, then a "+ n" counter for the rest
                for (int i = 0; i < AttendeeImageList.size(); i++) {

                    RelativeLayout imagelayout = (RelativeLayout) View.inflate(mContext,
                            R.layout.image_layout, null);
                    image = (ImageView) imagelayout
                            .findViewById(R.id.dy_img);

                    // Each URL is the fixed attendee image prefix followed by the name;
                    // thumbnail(0.5f) first shows a half-resolution version while the full image
                    // loads.
                    Glide.with(mContext).load(AppConstants.Attendees_IMAGE_PATH + AttendeeImageList.get(i).toString()).
                            thumbnail(0.5f).
                            into(image);

                    // The cap reads the live child count of the cleared strip. With eight names the
                    // row shows five images and "+ 3". With three names all three are shown and
                    // the counter is hidden.
                    if (holder.linearimagelayout.getChildCount() < 5) {
                        // The strip was cleared above, and while fewer than five children exist
                        // exactly i of them are present, so index i appends the image in list
                        // order.
                        holder.linearimagelayout.addView(imagelayout, i);
                        // Hidden after every added image; only a sixth or later name reaches the
                        // else branch and shows it again.
                        holder.tv_count.setVisibility(View.GONE);
                    } else {

                        holder.tv_count.setVisibility(View.VISIBLE);
                        holder.tv_count.setText("+ " + (AttendeeImageList.size() - 5));

                    }

                }
        } else{
            holder.tv_count.setVisibility(View.GONE);
         }


        holder.tv_duration.setText( agendaList.getSt_time()+"-"+agendaList.getEt_time());

        // Exactly "1" shows plus and any other value shows minus; a null flag would throw here,
        // since equals is called on it.
        if(agendaList.getMy_agenda().equals("1")){
            holder.plus.setVisibility(View.VISIBLE);
            holder.minus.setVisibility(View.GONE);


        }else {
            holder.minus.setVisibility(View.VISIBLE);
            holder.plus.setVisibility(View.GONE);


        }
        // Listeners are set again on every bind and capture the final entry, so a recycled row's
        // taps act on the entry it now shows.
        holder.rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgendaDetailActivity.class);
                // Passed under the key agenda_detail; putExtra takes an object only through its
                // Serializable or Parcelable overloads.
                intent.putExtra("agenda_detail", agendaList);
                mContext.startActivity(intent);
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("minus", AppPreferenceUtils.getSId(mContext) + " " + AppPreferenceUtils.getSId(mContext) + "" +
                        " " + agendaList.getId() + " " + agendaList.getId());
            }
        });
        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });



    }

    /**
     * Opens a full-screen popup over the activity's decor view that lists the given LikeData
     * through AgendaPopupAdapter, with 18 of vertical spacing. The parameter shadows the adapter's
     * context and must be an Activity for the cast; any exception, that cast included, is caught
     * and printed, so nothing reaches the caller.
     */
    private void initiatePopupWindow(Context mContext, ArrayList<LikeData> AgendaList) {
        try {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //Inflate the view from a predefined XML layout
            View layout = inflater.inflate(R.layout.agenda_popup_layout,
                    null);
            // create a full-screen PopupWindow
            PopupWindow pw = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // display the popup in the center
            pw.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            pw.setOutsideTouchable(true);
            pw.setFocusable(true);
            // Focus and outside-touch changes made after showAtLocation take effect only once
            // update() is called.
            pw.update();

            RecyclerView recyclerView_popUP_comment = (RecyclerView) layout.findViewById(R.id.recyclerViewpopup);
            recyclerView_popUP_comment.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView_popUP_comment.setItemAnimator(new DefaultItemAnimator());
            recyclerView_popUP_comment.addItemDecoration(new VerticalSpaceItemDecoration(18));
            // Reset to an empty list on each call; the popup's rows come from the LikeData list
            // handed to AgendaPopupAdapter.
            agendaPopupList = new ArrayList<>();
            AgendaPopupAdapter agendaPopupAdapter = new AgendaPopupAdapter(mContext, AgendaList);
            agendaPopupAdapter.notifyDataSetChanged();
            recyclerView_popUP_comment.setAdapter(agendaPopupAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so with one type per position a holder is
        // reused only for the same position.
        return position;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.rlayout)
        RelativeLayout rlayout;
        @BindView(R.id.mainRlayout)
        RelativeLayout mainRlayout;
        @BindView(R.id.linearimagelayout)
        LinearLayout linearimagelayout;
        @BindView(R.id.plus)
        ImageView plus;
        @BindView(R.id.minus)
        ImageView minus;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Must run before the setTypeface calls, since the generated binding is what fills the
            // annotated fields.
            ButterKnife.bind(this, itemView);

            tv_duration.setTypeface(monostRegular);
            tv_count.setTypeface(monostRegular);
            tv_address.setTypeface(monostSemiBold);

        }


    }

    private void showProgressDialog() {
        mProgressDialog
                .show();
    }

    private void dismissProgressDialog() {

        mProgressDialog.dismiss();
    }

    /**
     * Sends the remove request with the given user, session, agenda id and type, showing the HUD
     * until onNext or onError dismisses it; onCompleted does nothing.
     */
    private void doRemoveAgenda(String userId, String sId, String agendaId, String agendaType) {

        Observable<Response<RemoveAgendaContainer>> observable = mApiService
                .removeAgenda(userId, sId, agendaId, agendaType);

        showProgressDialog();
        // The request runs on a new thread per call and results arrive on the main thread, where
        // the HUD and toasts are touched.
        observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RemoveAgendaContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<RemoveAgendaContainer> agendaContainer) {
                        dismissProgressDialog();
                        // A null response only dismisses the HUD, with no toast.
                        if (agendaContainer != null) {
                            // A 200 shows the reply message from the body when there is one; any
                            // other code is turned into a message by ErrorFactory.createError and
                            // shown as a toast.
                            if (agendaContainer.code() == 200) {
                                Log.e("minus","minus2");

                                RemoveAgendaContainer successResponseContainer = agendaContainer.body();
                                if (successResponseContainer != null) {
                                    AppUtils.showToast(mContext, successResponseContainer.getReplyMsg().toString());
                                }
                            } else {
                                // We got an error
                                com.selvevex.chamber.error.Error error = ErrorFactory
                                        .createError(agendaContainer.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                            }
                        }
                    }


                });


    }

}
