/*
 * Binds a list of agenda sessions to rows of a BaseAdapter, showing name, time range, attendee
 * avatars and a plus or minus toggle for the user's own agenda. getView inflates each row, fills
 * it from mList and wires four click handlers. The avatar strip opens a popup list of attendees,
 * and the row opens the detail screen. Plus calls the add API and opens the system calendar insert
 * screen, while minus calls the remove API and deletes matching calendar events. The add and
 * remove calls share one progress HUD, shown before each request and dismissed when its reply or
 * error arrives on the main thread; toggles flip only the row's icons and never change mList.
 */
package com.selvevex.chamber.adapters;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.AgendaDetailActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.add_removeAgenda.AddAgendaContainer;
import com.selvevex.chamber.models.add_removeAgenda.RemoveAgendaContainer;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.UserAgendaData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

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

public class AgendaAdapterN extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	private Context mContext;
	/**
	 * Read by position in getView, including the previous item to compare start dates, and saved
	 * to preferences once in the constructor.
	 */
	List<AgendaList> mList;
	/**
	 * Reassigned for each attendee avatar inflated in getView, so it holds only the latest one.
	 */
	ImageView image;
	String dot, more;
	private Typeface monostSemiBold, monostRegular;
	private ApiService mApiService;
	/**
	 * One HUD shared by doAddAgenda and doRemoveAgenda; it is cancellable, so the user can dismiss
	 * it before a reply arrives.
	 */
	KProgressHUD mProgressDialog;

	public AgendaAdapterN(List<AgendaList> list, Context context) {
		mContext = context;
		mList = list;
		// The list is written to local preferences only here, when the adapter is built, so later
		// changes to the list are not saved by this class.
		AppPreferenceUtils.SaveLocalAgenda(mContext, mList);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
		monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
		mApiService = WebManager.getApiServiceInstance(mContext);
		mProgressDialog = KProgressHUD.create(mContext)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the AgendaList; callers that need the item must index
		// mList.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds one row's views; getView stores it as the row's tag.
	 */
	public class ViewHolder {
		RelativeLayout rlayout, mainRlayout;
		TextView tv_address, tv_duration, agennda_date_label, tv_count;
		ImageView plus, minus;
		LinearLayout linearimagelayout;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// A recycled view's tag is read, but a new holder and a fresh row are created on every
		// call, so each row starts with an empty avatar strip and no earlier listeners.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		}
		holder = new ViewHolder();
		convertView = inflater.inflate(R.layout.agenda_row_layout, null);
		holder.rlayout = (RelativeLayout) convertView
				.findViewById(R.id.rlayout);
		holder.mainRlayout = (RelativeLayout) convertView
				.findViewById(R.id.mainRlayout);
		holder.linearimagelayout = (LinearLayout) convertView
				.findViewById(R.id.linearimagelayout);
		holder.tv_address = (TextView) convertView
				.findViewById(R.id.tv_address);
		holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
		holder.agennda_date_label = (TextView) convertView
				.findViewById(R.id.agennda_date_label);
		holder.tv_duration = (TextView) convertView
				.findViewById(R.id.tv_duration);
		holder.plus = (ImageView) convertView.findViewById(R.id.plus);
		holder.minus = (ImageView) convertView.findViewById(R.id.minus);
		convertView.setTag(holder);
		// Final copy so the anonymous click listeners below can reach the holder.
		final ViewHolder finalHolder = holder;

		final AgendaList agendaList = mList.get(position);

		finalHolder.tv_duration.setTypeface(monostRegular);
		finalHolder.tv_count.setTypeface(monostRegular);
		finalHolder.tv_address.setTypeface(monostSemiBold);
		finalHolder.tv_address.setText(agendaList.getName());
		// The label depends on whether this start date matches the previous item's; position 0 has
		// no previous item. In every branch the label ends up GONE, and its text is set only at
		// position 0 or when the date changes.
		if (position != 0) {
			if (mList.get(position).getSt_date()
					.equals(mList.get(position - 1).getSt_date())) {

				finalHolder.agennda_date_label.setVisibility(View.GONE);
			} else {
				finalHolder.agennda_date_label.setVisibility(View.GONE);
				finalHolder.agennda_date_label.setText(AppUtils.getConvertedAgendaDate(agendaList.getSt_date()));
			}
		} else {
			finalHolder.agennda_date_label.setVisibility(View.GONE);
			finalHolder.agennda_date_label.setText(AppUtils.getConvertedAgendaDate(agendaList.getSt_date()));
		}
		// Attendee images arrive as one comma-separated string; the limit of -1 keeps empty
		// entries, so "a.jpg,b.jpg," yields three items, the last one empty.
		if (agendaList.getAttendees_images() != null && !agendaList.getAttendees_images().equals("")) {
			ArrayList<String> imagesArray = new ArrayList<>(
					Arrays.asList(agendaList.getAttendees_images().split(",", -1)));
			Log.e("123456", agendaList.getId()+" --> 2 " + imagesArray.size());
			for (int i = 0; i < imagesArray.size(); i++) {
				Log.e("ArrayList123456", imagesArray.get(i).toString());
				RelativeLayout imageViewLayout = (RelativeLayout) View.inflate(
						mContext, R.layout.image_layout, null);
				image = (ImageView) imageViewLayout
						.findViewById(R.id.dy_img);
				Glide.with(mContext)
						.load(AppConstants.Attendees_IMAGE_PATH + imagesArray.get(i).toString())
						.apply(new RequestOptions().placeholder(R.drawable.dp))
						.into(image);

				// While the strip has fewer than five children the avatar is added at index i;
				// after that only the overflow count is shown, so seven images with an empty strip
				// give "+ 2".
				if (finalHolder.linearimagelayout.getChildCount() < 5) {
					finalHolder.linearimagelayout.addView(imageViewLayout, i);
					finalHolder.tv_count.setVisibility(View.GONE);
				} else {
					finalHolder.tv_count.setVisibility(View.VISIBLE);
					finalHolder.tv_count.setText("+ " + (imagesArray.size() - 5));
				}
			}
		} else {
			finalHolder.tv_count.setVisibility(View.GONE);
		}
		// Builds one UserAgendaData per image from the comma-separated name and company strings,
		// matched by index, and shows them in the popup.
		finalHolder.linearimagelayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A session without attendees has no strip to open.
				if (agendaList.getAttendees_images() == null) return;
				ArrayList<String> imagesArray = new ArrayList<>(
						Arrays.asList(agendaList.getAttendees_images().split(",", -1)));
				ArrayList<String> companyNameArray = new ArrayList<>(
						Arrays.asList(agendaList.getAttendees_companyName().split(",", -1)));
				ArrayList<String> nameArray = new ArrayList<>(
						Arrays.asList(agendaList.getAttendees_name().split(",", -1)));
				List<UserAgendaData> listuser = new ArrayList<UserAgendaData>();
				for (int i = 0; i < imagesArray.size(); i++) {

					UserAgendaData model = new UserAgendaData();
					model.setId("");
					model.setName(nameArray.get(i).toString());
					model.setCompany_name(companyNameArray.get(i).toString());
					model.setImage(imagesArray.get(i).toString());
					listuser.add(model);

				}


				Log.e("122122", ""+listuser.size());
				initiatePopupWindow(mContext, listuser);

			}
		});
		finalHolder.tv_duration
				.setText(agendaList.getSt_time() + "-"
						+ agendaList.getEt_time());
		// "0" means the session is not in the user's agenda and shows plus; any other value shows
		// minus. A null value throws here.
		if (agendaList.getMy_agenda().equals("0")) {
			finalHolder.plus.setVisibility(View.VISIBLE);
			finalHolder.minus.setVisibility(View.GONE);
		} else {
			finalHolder.minus.setVisibility(View.VISIBLE);
			finalHolder.plus.setVisibility(View.GONE);
		}
		finalHolder.rlayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, AgendaDetailActivity.class);
				// The whole AgendaList is passed as an extra, so it must be Serializable or
				// Parcelable for this putExtra call to compile.
				intent.putExtra("agenda_time", AppUtils.getConvertedAgendaDate(agendaList.getSt_date()));
				intent.putExtra("agenda__id", agendaList.getId());

				intent.putExtra("agenda_detail", agendaList);//AgendaList object
				mContext.startActivity(intent);
			}

		});

		finalHolder.minus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing happens unless AppUtils.CheckGpsPermission returns true.
				if (AppUtils.CheckGpsPermission(mContext)) {
					Log.e("minus",
							AppPreferenceUtils.getSId(mContext)
									+ " "
									+ AppPreferenceUtils.getEId(mContext)
									+ " " + AppPreferenceUtils.getPId(mContext)
									+ " " + agendaList.getId());
					if (AppUtils.isConnectivityAvailable(mContext)) {
						doRemoveAgenda(AppPreferenceUtils.getSId(mContext),
								AppPreferenceUtils.getEId(mContext),
								AppPreferenceUtils.getPId(mContext),
								String.valueOf(agendaList.getId()));
					} else {
						AppUtils.showToast(mContext,
								mContext.getString(R.string.check_internet));
					}

					// The icons flip and calendar events are deleted even when offline; only the
					// server call is skipped then.
					finalHolder.plus.setVisibility(View.VISIBLE);
					finalHolder.minus.setVisibility(View.GONE);
					removeCalenderEvent(agendaList);

				}

			}
		});
		finalHolder.plus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same gate as minus: nothing runs unless AppUtils.CheckGpsPermission returns
				// true.
				if (AppUtils.CheckGpsPermission(mContext)) {
					Log.e("plus", AppPreferenceUtils.getSId(mContext) + " "
							+ AppPreferenceUtils.getEId(mContext) + " "
							+ AppPreferenceUtils.getPId(mContext) + " "
							+ agendaList.getId());
					if (AppUtils.isConnectivityAvailable(mContext)) {
						doAddAgenda(AppPreferenceUtils.getSId(mContext),
								AppPreferenceUtils.getEId(mContext),
								AppPreferenceUtils.getPId(mContext),
								String.valueOf(agendaList.getId()));
					} else {
						AppUtils.showToast(mContext,
								mContext.getString(R.string.check_internet));
					}

					// Start and end are read as UTC timestamps with a literal 'Z' and
					// milliseconds. If parsing fails, no calendar editor opens.
					SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
					format1.setTimeZone(TimeZone.getTimeZone("UTC"));

					Calendar beginTime = Calendar.getInstance();
					Calendar endTime = Calendar.getInstance();

					Date dt = null;
					Date dt1 = null;
					try {
						dt = format1.parse(agendaList.getStartDate());
						dt1 = format1.parse(agendaList.getEndDate());
					} catch (ParseException e) {
						e.printStackTrace();
						return;
					}

					// Both times move back one hour: a start parsed as 10:00 UTC is handed to the
					// calendar as 09:00 UTC.
					dt.setTime(dt.getTime() - (60 * 60 * 1000));
					beginTime.setTime(dt);
					Log.e("dt = ", dt + "");
					dt1.setTime(dt1.getTime() - (60 * 60 * 1000));
					endTime.setTime(dt1);
					Log.e("dt1 = ", dt1 + "");
					// Inserting a record in Event Calendar
					Uri newEvent;
					// SDK 7 and below use the old calendar provider authority; later versions use
					// com.android.calendar.
					if (Build.VERSION.SDK_INT <= 7) // Android 2.1 and below
					{
						newEvent = Uri.parse("content://calendar/events");
					} else // Above Android 2.1
					{
						newEvent = Uri
								.parse("content://com.android.calendar/events");
					}

					// ACTION_INSERT opens the calendar app's editor pre-filled, and the event is
					// saved only if the user confirms there. The agenda's event id is passed as
					// both the calendar id and the event _ID.
					Intent intent = new Intent(Intent.ACTION_INSERT)
							.setData(newEvent)
							.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
							.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
							.putExtra(Events.CALENDAR_ID, agendaList.getEvent_id())
							.putExtra(Events._ID, agendaList.getEvent_id())
							.putExtra(Events.TITLE, agendaList.getName())
							.putExtra(Events.ALL_DAY,
									false);

					intent.putExtra(Events.DESCRIPTION,
							"");

					intent.putExtra(Events.EVENT_LOCATION,
							"");

					mContext.startActivity(intent);
					// Icons flip only after the editor is launched; a parse failure above returns
					// first, leaving plus showing even though the add request may already have
					// been sent.
					finalHolder.plus.setVisibility(View.GONE);
					finalHolder.minus.setVisibility(View.VISIBLE);

				}

			}
		});

		return convertView;
	}

	/**
	 * Shows a full-screen popup over the activity's decor view listing attendees in a
	 * RecyclerView. The context must be an Activity, and any exception here is caught and only
	 * printed.
	 */
	private void initiatePopupWindow(Context context, List<UserAgendaData> listuser) {
		try {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.agenda_popup_layout, null);
			final PopupWindow mPopupWindow = new PopupWindow(layout,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			ImageView close = (ImageView) layout
					.findViewById(R.id.close);
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPopupWindow.dismiss();
				}
			});

			// The popup is shown before its list is configured; the outside-touch and focus
			// settings take effect through update().
			mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			mPopupWindow.setOutsideTouchable(true);
			mPopupWindow.setFocusable(true);
			mPopupWindow.update();

			RecyclerView recyclerView = (RecyclerView) layout
					.findViewById(R.id.recyclerViewpopup);
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(
					5));
			AteendeesPopupdadpter adapter = new AteendeesPopupdadpter(
					context, listuser);
			adapter.notifyDataSetChanged();
			recyclerView.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes, by _id, every event titled with this agenda item's name. Matching is by title only,
	 * so an event with the same title is deleted whatever created it.
	 */
	private void removeCalenderEvent(final AgendaList info) {
		final Uri EVENTS_URI;
		if (Build.VERSION.SDK_INT <= 7) // Android 2.1 and below
		{
			EVENTS_URI = Uri.parse("content://calendar/events");
		} else // Above Android 2.1
		{
			EVENTS_URI = Uri.parse("content://com.android.calendar/events");
		}
		Cursor cur = null;
		ContentResolver resolver = mContext.getContentResolver();
		// Exact title match passed as a selection argument; the provider needs calendar
		// permission, and the cursor is walked from first row to last.
		cur = resolver.query(EVENTS_URI, null, "title = ?", new String[]{info.getName()}, null);

		if (cur.moveToFirst()) {
			String title = null;
			String the_id = null;

			// Delete the events titled like this agenda item
			do {
				title = cur.getString(cur.getColumnIndex("title"));
				the_id = cur.getString(cur.getColumnIndex("_id"));

				// A row with a null title but an id is deleted as well; otherwise the title is
				// compared again with the agenda name before deleting.
				if (title == null && the_id != null) {
					int rows = resolver.delete(
							ContentUris.withAppendedId(Events.CONTENT_URI,
									Long.parseLong(the_id)), null, null);
					Log.e("DEBUG_TAG", "Rows deleted: " + rows);

				} else if (title.equals(info.getName())) {
					int rows = resolver.delete(
							ContentUris.withAppendedId(Events.CONTENT_URI,
									Long.parseLong(the_id)), null, null);
					Log.e("DEBUG_TAG", "Rows deleted: " + rows);
				}

			} while (cur.moveToNext());

		}
	}

	/**
	 * Sends the add request on a new thread and handles the reply on the main thread. A 200 shows
	 * the server's reply message, other codes show the message ErrorFactory maps them to, and a
	 * transport error shows the connectivity string. A null response or body shows nothing.
	 */
	private void doAddAgenda(String sId, String eId, String pId, String aId) {
		Observable<Response<AddAgendaContainer>> call = mApiService.addAgenda(
				sId, eId, pId, aId);
		showProgressDialog();
		call.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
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
					public void onNext(Response<AddAgendaContainer> container) {
						dismissProgressDialog();
						if (container != null) {
							if (container.code() == 200) {
								Log.e("minus", container.body() + " "
										+ container.code());
								AddAgendaContainer resp = container.body();
								if (resp != null) {
									AppUtils.showToast(mContext, resp
											.getReplyMsg().toString());

								}
							} else {
								com.selvevex.chamber.error.Error error = ErrorFactory
										.createError(container.code());
								AppUtils.showToast(mContext,
										error.getMessage().toString());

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
	 * Same flow as doAddAgenda, against the remove endpoint, with the same toasts for success,
	 * error codes and transport failures.
	 */
	private void doRemoveAgenda(String sId, String eId, String pId, String aId) {
		Observable<Response<RemoveAgendaContainer>> call = mApiService
				.removeAgenda(sId, eId, pId, aId);
		showProgressDialog();
		call.subscribeOn(Schedulers.newThread())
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
					public void onNext(
							Response<RemoveAgendaContainer> container) {
						dismissProgressDialog();
						if (container != null) {
							if (container.code() == 200) {
								Log.e("minus", container.body() + " "
										+ container.code());
								RemoveAgendaContainer resp = container.body();
								if (resp != null) {
									AppUtils.showToast(mContext, resp
											.getReplyMsg().toString());

								}

							} else {
								com.selvevex.chamber.error.Error error = ErrorFactory
										.createError(container.code());
								AppUtils.showToast(mContext,
										error.getMessage().toString());

							}
						}

					}
				});
	}

}
