/*
 * Shows agenda items as list rows with a name, a time range, up to five attendee pictures and a
 * plus or minus toggle, and lets the user open, add or remove an item. The plus path posts the add
 * to the server and opens the device calendar's insert screen. The minus path posts the removal
 * and deletes calendar events that match by title. Both network calls run through RxJava on a new
 * thread, report back on the main thread, and share one progress HUD built in the constructor. A
 * successful removal drops the item from the shared list and brings ProfileActivity forward.
 */
package com.selvevex.chamber.adapters;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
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
import com.selvevex.chamber.activities.AgendaDetailActivity;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileAdapterN extends BaseAdapter
{

    /**
     * Stored by reference from the constructor, so doRemoveAgenda removes from the caller's own
     * list; getCount reads its current size.
     */
    List<AgendaList> mList;
    Context context;
    LayoutInflater inflater;

    private Context mContext;
    private AgendaFragmentListener agendaFragmentListener;
    private ApiService mApiService;
    KProgressHUD mProgressDialog;
    /**
     * Size of the list at construction time; getCount reads the live list instead.
     */
    int count;
    String more,dot;

    private Typeface monostSemiBold, monostRegular;
    /**
     * Overwritten for each attendee picture inflated in getView, so it only ever points at the
     * last one.
     */
    ImageView image;




    /**
     * mList must not be null, since its size is read at once. The inflater, both fonts and the API
     * service are fetched once here, and a single cancellable spinner HUD dimmed to half is built
     * for showProgressDialog and dismissProgressDialog to reuse across every request.
     */
    public ProfileAdapterN (List<AgendaList> mList, Context mContext)
    {
        this.mContext=mContext;
        this.mList=mList;

        Log.e("ProfileAdapterN",mList.size()+" "+ mList.size());



        inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        count = mList.size();

        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(this.mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(this.mContext);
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

    /**
     * Returns the position itself, boxed, not the AgendaList; code that needs the item reads mList
     * directly.
     */
    @Override
    public Object getItem(int pos)
    {
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }



    /**
     * A fresh row is inflated on every call rather than reusing the recycled view, so pictures
     * added to an earlier row never carry over. The click listeners capture this row's AgendaList
     * and holder, so they act on the item shown here even after the list changes.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
            // Returns a holder consisting of views.
        }

            final ViewHolder finalHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.my_agenda_row_layout, null);

            finalHolder.rlayout= (RelativeLayout)convertView.findViewById(R.id.rlayout);
            finalHolder.mainRlayout=(RelativeLayout)convertView.findViewById(R.id.mainRlayout);
            finalHolder.linearimagelayout=(LinearLayout)convertView.findViewById(R.id.linearimagelayout);

            finalHolder.tv_address=(TextView)convertView.findViewById(R.id.tv_address);
            finalHolder.tv_count=(TextView)convertView.findViewById(R.id.tv_count);
            finalHolder.tv_duration=(TextView)convertView.findViewById(R.id.tv_duration);
            finalHolder.plus=(ImageView)convertView.findViewById(R.id.plus);
            finalHolder.minus=(ImageView)convertView.findViewById(R.id.minus);

                convertView.setTag(finalHolder);






            // Valid because the list view only asks for positions below getCount, which is the
            // list's size.
            final AgendaList myagendaList=mList.get(position);
            finalHolder.tv_duration.setTypeface(monostRegular);
            finalHolder.tv_count.setTypeface(monostRegular);
            finalHolder.tv_address.setTypeface(monostSemiBold);


            finalHolder.tv_address.setText(myagendaList.getName());
        Log.e("Timedate",myagendaList.getCreated()+" "+ myagendaList.getEndDate()+" "+myagendaList.getSe_hours());
        // Attendee pictures arrive as one comma-separated string of file names; a null or empty
        // string adds no pictures and hides the overflow counter.
        if(myagendaList.getAttendees_images()!=null && !myagendaList.getAttendees_images().equals(""))
        {
            // Limit -1 keeps trailing empty entries, so "a.jpg,,b.jpg," gives four entries, two of
            // them empty, and each still takes a picture slot.
            ArrayList<String> imagesList =  new ArrayList<>(Arrays.asList(myagendaList.getAttendees_images().split(",",-1)));

            for (int i2 = 0; i2 < imagesList.size(); i2++) {

                RelativeLayout inflateView = (RelativeLayout) View.inflate(mContext, R.layout.image_layout, null);
                image = (ImageView) inflateView.findViewById(R.id.dy_img);


                // Empty names and the literal text "null" load the default picture; any other name
                // is appended to the attendee image path, with the default shown while it loads.
                if(!imagesList.get(i2).toString().equals("") && !imagesList.get(i2).toString().equals("null") && imagesList.get(i2).toString() != null)
                    {

                        Glide.with(mContext).load(AppConstants.Attendees_IMAGE_PATH + imagesList.get(i2).toString())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.dp)).into(image);

                    }
                    else
                    {
                        Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(image);
                    }


                // At most five pictures are added, counting the container's children. With seven
                // names, names 0 to 4 are added and the counter stays hidden; names 5 and 6 each
                // set the counter to "+ 2", that is 7 minus 5.
                if (finalHolder.linearimagelayout.getChildCount() < 5) {

                    finalHolder.linearimagelayout.addView(inflateView, i2);
                    finalHolder.tv_count.setVisibility(View.GONE);
                } else {
                    finalHolder.tv_count.setVisibility(View.VISIBLE);
                    finalHolder.tv_count.setText("+ " + (imagesList.size() - 5));
                }
            }
        }
        else
        {
            finalHolder.tv_count.setVisibility(View.GONE);
        }


            // Start and end times are joined with a hyphen exactly as stored, with no formatting.
            finalHolder.tv_duration.setText(myagendaList.getSt_time()+"-"+myagendaList.getEt_time());

            // A My_agenda value of "0" means the item is not yet in the user's agenda, so only
            // plus shows; any other value shows only minus.
            if (myagendaList.getMy_agenda().equals("0")) {
                finalHolder.plus.setVisibility(View.VISIBLE);
                finalHolder.minus.setVisibility(View.GONE);
            } else {
                finalHolder.minus.setVisibility(View.VISIBLE);
                finalHolder.plus.setVisibility(View.GONE);
            }
            // Tapping the row body opens AgendaDetailActivity with the converted start date, the
            // item id and the whole AgendaList as extras; the receiving screen must read the same
            // keys.
            finalHolder.rlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent i = new Intent(mContext, AgendaDetailActivity.class);
                    i.putExtra("agenda_time", AppUtils.getConvertedAgendaDate(myagendaList.getSt_date()));
                    i.putExtra("agenda__id", myagendaList.getId());
                    i.putExtra("agenda_detail", myagendaList);
                    mContext.startActivity(i);
                }
            });

            finalHolder.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    // The request is sent only when connected, but removeCalenderEvent below runs
                    // either way and straight away, before any server reply, so calendar events
                    // are deleted even when the request is not sent or later fails.
                    Log.e("minus", AppPreferenceUtils.getSId(mContext) + " " + AppPreferenceUtils.getEId(mContext) + " " + AppPreferenceUtils.getPId(mContext) + " " + myagendaList.getId());

                    if (AppUtils.isConnectivityAvailable(mContext)) {
                        doRemoveAgenda(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(myagendaList.getId()), myagendaList);

                    } else {
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                    }



                    removeCalenderEvent(myagendaList);

                }
            });


            finalHolder.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The whole add path depends on AppUtils.CheckGpsPermission; when it returns
                    // false, a tap does nothing at all.
                    if (AppUtils.CheckGpsPermission(mContext)) {
                        {

                            Log.e("plus", AppPreferenceUtils.getSId(mContext) + " " + AppPreferenceUtils.getEId(mContext) + " " + AppPreferenceUtils.getPId(mContext) + " " + myagendaList.getId());
                            // Without connectivity only a toast shows, yet the calendar editor
                            // below still opens and the row still switches to minus.
                            if (AppUtils.isConnectivityAvailable(mContext)) {
                                doAddAgenda(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(myagendaList.getId()));

                            } else {
                                AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                            }

                                    // The quoted 'Z' is matched as a plain letter, and the
                                    // timestamp is read as UTC, as in the agenda list and detail.
                                    // If parsing fails, no calendar editor opens.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                                    Date dt = null, dt1 = null;
                                    Calendar beginTime = Calendar.getInstance();
                                    Calendar endTime = Calendar.getInstance();
                                    try {
                                        dt = dateFormat.parse(myagendaList.getStartDate());
                                        dt1 = dateFormat.parse(myagendaList.getEndDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    // One hour in milliseconds, 60 × 60 × 1000. Both parsed times
                                    // are moved back by it, so an item from 10:00:00.000 to
                                    // 11:00:00.000 UTC is offered to the calendar as 09:00 to
                                    // 10:00 UTC.
                                    long longTime = 3600000;

                                    dt.setTime(dt.getTime() - longTime);

                                    beginTime.setTime(dt);
                                    Log.e("dt = ", "" + dt);

                                    //End time

                                    dt1.setTime(dt1.getTime() - longTime);

                                    endTime.setTime(dt1);
                                    Log.e("dt1 = ", "" + dt1);

                                    Uri evuri = null;
                                    int build = Build.VERSION.SDK_INT;
                                    // API level 7 and below use the older calendar authority,
                                    // later levels com.android.calendar; removeCalenderEvent makes
                                    // the same choice.
                                    if (build <= 7) {// 2.1 and before
                                        evuri = Uri.parse("content://calendar/events");
                                    } else {// 2.2 and later
                                        evuri = Uri.parse("content://com.android.calendar/events");
                                    }


                                    // Opens the calendar app's editor filled in with the shifted
                                    // times and the item name. The item's event id is passed both
                                    // as the calendar id and as the event id extra, the event is
                                    // not all-day, and description and location are left empty.
                                    Intent intent = new Intent(Intent.ACTION_INSERT)
                                            .setData(evuri)
                                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                                            .putExtra(CalendarContract.Events.CALENDAR_ID, myagendaList.getEvent_id())
                                            .putExtra(CalendarContract.Events._ID, myagendaList.getEvent_id())
                                            .putExtra(CalendarContract.Events.TITLE, myagendaList.getName())
                                            .putExtra(CalendarContract.Events.ALL_DAY, false)
                                            .putExtra(CalendarContract.Events.DESCRIPTION, "")
                                            .putExtra(CalendarContract.Events.EVENT_LOCATION, "");


                                    mContext.startActivity(intent);
                                    // The row flips to minus at once, without waiting for the
                                    // server reply; a later redraw sets the buttons again from
                                    // getMy_agenda.
                                    finalHolder.plus.setVisibility(View.GONE);
                                    finalHolder.minus.setVisibility(View.VISIBLE);


                        }
                    }

                }

            });


        return convertView;
    }

    /**
     * Holds the row's views, found once after inflation and stored as the row's tag.
     */
    public class ViewHolder
    {

        RelativeLayout mainRlayout,rlayout;
        LinearLayout linearimagelayout;
        TextView tv_address,tv_duration,tv_count;
        ImageView minus,plus;



    }

    /**
     * Deletes every calendar event whose title equals the agenda item's name, whatever calendar or
     * day it sits in, so events of other items with the same name are deleted too. Each match is
     * deleted by its _ID through Events.CONTENT_URI.
     */
    private void removeCalenderEvent(AgendaList myagendaList)
    {
        Uri evuri = null;
        int build = Build.VERSION.SDK_INT;

        if (build <= 7) {// 2.1 and before
            evuri = Uri.parse("content://calendar/events");
        } else {// 2.2 and later
            evuri = Uri.parse("content://com.android.calendar/events");
        }


        ContentResolver cr = mContext.getContentResolver();
        // The name is bound as a selection argument, so quotes or other special characters in it
        // need no escaping.
        Cursor cursor = cr.query(evuri, null, CalendarContract.Events.TITLE + " = ?", new String[]{myagendaList.getName()}, null);
        if (cursor.moveToFirst()) {
            do {
                String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                String id = cursor.getString(cursor.getColumnIndex(CalendarContract.Events._ID));

                // Only events titled like this agenda item are queried, so the title is not null.
                if (title == null && id != null) {
                    int rows = mContext.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(id)), null, null);
                    Log.e("DEBUG_TAG", "Rows deleted: " + rows);
                } else {
                    // Rows whose title equals the name, checked again here with String.equals, are
                    // deleted by their id.
                    if (title.equals(myagendaList.getName()))
                    {
                        int rows = mContext.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(id)), null, null);
                        //delete returns the number of deleted items
                        Log.e("DEBUG_TAG", "Rows deleted: " + rows);
                    }
                }
            } while (cursor.moveToNext());
        }
    }

    /**
     * Posts the add for the given s, e, p and agenda ids and keeps the HUD up until a reply or an
     * error arrives. The call runs on a new thread and its result is delivered on the main thread,
     * so the HUD and toasts can be touched. A 200 reply toasts the server's message, another code
     * toasts the message ErrorFactory gives for that code, and a transport error toasts the
     * no-internet text. Neither the list nor any row is changed here.
     */
    private void doAddAgenda(String s_id, String e_id, String p_id, String agenda_id) {
        Observable<Response<AddAgendaContainer>> observable = mApiService.addAgenda(s_id, e_id, p_id, agenda_id);

        // Show progress bar.
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Received parsed data into ResponseContainer object.
                .subscribe(new Observer<Response<AddAgendaContainer>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));


                    }

                    @Override
                    public void onNext(Response<AddAgendaContainer> response) {
                        // Disable progress bar.
                        dismissProgressDialog();

                        // A null response only dismisses the HUD and shows nothing else.
                        if (response != null) {
                            if (response.code() == 200) {

                                Log.e("minus", String.valueOf(response.body()) + " " + response.code());
                                AddAgendaContainer repsonse_container = response.body();

                                if (repsonse_container != null)
                                    AppUtils.showToast(mContext, repsonse_container.getReplyMsg().toString());

                            } else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                            }
                        }
                    }
                });


    }

    /**
     * Shows the one shared HUD; both onError and onNext dismiss it, so each request shows and
     * hides it once.
     */
    private void showProgressDialog() {

        mProgressDialog.show();
    }



    private void dismissProgressDialog()
    {
        mProgressDialog.dismiss();
    }

    //RemoveAgenda
    private void doRemoveAgenda(String s_id, String e_id, String p_id, String agenda_id, final AgendaList myagendaList)
    {
        // Same request flow and error handling as doAddAgenda. On a 200 reply with a body, the
        // captured item is removed from mList, ProfileActivity is brought forward, and a
        // HomeActivity context reloads its agendas.
        Observable<Response<RemoveAgendaContainer>> observable = mApiService.removeAgenda(s_id, e_id, p_id, agenda_id);

        // Show progress bar.
        showProgressDialog();

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Received parsed data into ResponseContainer object.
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
                    public void onNext(Response<RemoveAgendaContainer> response)
                    {
                        // Disable progress bar.
                        dismissProgressDialog();

                        if (response != null)
                        {
                            if (response.code() == 200) {

                                Log.e("minus", String.valueOf(response.body()) + " " + response.code());
                                RemoveAgendaContainer repsonse_container = response.body();

                                if (repsonse_container != null) {
                                    AppUtils.showToast(mContext, repsonse_container.getReplyMsg().toString());
                                    // Removes the first element equal to the captured item, so
                                    // getCount reports one fewer afterwards.
                                    mList.remove(myagendaList);

                                    // CLEAR_TOP brings an existing ProfileActivity to the front
                                    // and finishes the activities above it. A HomeActivity context
                                    // also reloads its agendas.
                                    mContext.startActivity(new Intent(mContext,ProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    if (mContext instanceof HomeActivity) ((HomeActivity)mContext).getAgendas();


                                }

                            }
                            else {
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                            }
                        }
                    }
                });



    }


}
