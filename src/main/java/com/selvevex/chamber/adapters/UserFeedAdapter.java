/*
 * Renders a list of feed posts, one row per post, showing the poster's avatar, name, agenda name,
 * description, optional image, comment and like counts, and up to six liker avatars. Taps on each
 * row go four ways: the comment area opens CommentActivity, the heart area runs doLikesFeed, the
 * liker strip opens a full-screen popup listing the likers, and the delete icon hands the feed id
 * to the DeleteFeed listener. A like response is written back into the shared FeedList object, and
 * notifyDataSetChanged then redraws the rows from it. One progress HUD, built in the constructor,
 * is shown and dismissed around each like request.
 */
package com.selvevex.chamber.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.CommentActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.DeleteFeed;
import com.selvevex.chamber.models.AgendaPopupList;
import com.selvevex.chamber.models.feed.FeedLikesContainer;
import com.selvevex.chamber.models.feed.FeedList;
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
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserFeedAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<AgendaPopupList> agendaPopupList;
    public  int countlike;
    private Typeface monostSemiBold, monostRegular;
    List<FeedList> mList;
    public DeleteFeed deleteFeedListner;
    /**
     * Row count, taken once from the list size in the constructor and returned by getCount.
     */
    int count;
    private ApiService mApiService;
    private Context mContext;
    /**
     * A single HUD shared by every like request from this adapter.
     */
    KProgressHUD mProgressDialog;
    String dot, more;
    /**
     * Scratch reference, reassigned to each liker avatar view as getView builds the strip.
     */
    ImageView image;



    /**
     * The list must be non-null because its size is read here. The adapter keeps the caller's list
     * reference, so like updates change the caller's FeedList objects.
     */
    public UserFeedAdapter(List<FeedList> list, Context context, DeleteFeed deleteFeedListner) {

        mContext = context;
        this.mList = list;
        this.deleteFeedListner = deleteFeedListner;

        // LayoutInflater used to inflate the feed row layouts
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        count = mList.size();
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Created here but not shown. Because it is cancellable, the user can dismiss it before
        // the request ends. The dim amount of 0.5 darkens the screen behind it by half.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);


    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the FeedList, so getItem(3) gives 3.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds the row for mList at this position, binds text, images and visibility, and attaches
     * four click listeners that capture this row's FeedList, liker copy and position.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        // A fresh holder and a freshly inflated row are made on every call, so the liker strip
        // below always starts with no children.
        holder = new ViewHolder();
        LayoutInflater inflator = inflater;
        view = inflator.inflate(R.layout.feed_list_row, null);
        holder.mainRlayout = (RelativeLayout) view.findViewById(R.id.mainRlayout);
        holder.r_comment = (RelativeLayout) view.findViewById(R.id.r_comment);
        holder.r_heart = (RelativeLayout) view.findViewById(R.id.r_heart);
        holder.linearimagelayout = (LinearLayout) view.findViewById(R.id.linearimagelayout);
        holder.img_avatar = (ImageView) view.findViewById(R.id.img_avatar);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
        holder.tv_click = (TextView) view.findViewById(R.id.tv_click);
        holder.tv_disc = (TextView) view.findViewById(R.id.tv_disc);
        holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
        holder.tv_h_count = (TextView) view.findViewById(R.id.tv_h_count);
        holder.deleteFeed = (ImageView)view.findViewById(R.id.removeFeed);
        holder.demoImage = (ImageView) view.findViewById(R.id.demoImage);
        holder.img_com = (ImageView) view.findViewById(R.id.img_com);
        holder.img_heart = (ImageView) view.findViewById(R.id.img_heart);

        view.setTag(holder);
        // The position must be below mList.size().
        final FeedList feedlist = mList.get(position);

        holder.tv_name.setTypeface(monostSemiBold);
        holder.tv_time.setTypeface(monostRegular);
        holder.tv_count.setTypeface(monostRegular);
        holder.tv_h_count.setTypeface(monostRegular);
        holder.tv_click.setTypeface(monostRegular);

        // An avatar counts as missing when it is null, empty or the literal text "null". A name
        // such as "a.jpg" is appended to the user image base path, and a missing one falls back to
        // the dp drawable.
        if (feedlist.getUser_image() != null && !feedlist.getUser_image().equals("") && !feedlist.getUser_image().equals("null")) {
            Glide.with(mContext).load(AppConstants.UserimgPath_Path + feedlist.getUser_image()).thumbnail(0.5f).into(holder.img_avatar);
        } else {
            Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(holder.img_avatar);
        }

        // A copy of this post's likers, shared by the heart, strip and popup listeners for this
        // row.
        final ArrayList<LikeData> likeData = new ArrayList<>();
        likeData.addAll(feedlist.getLikeData());
        holder.tv_name.setText(feedlist.getFeed_name());
        holder.tv_click.setText(feedlist.getAgenda_name());
        holder.tv_count.setText("" + feedlist.getComments());
        holder.tv_h_count.setText("" + feedlist.getLikes());
        holder.tv_disc.setText(feedlist.getFeed_description());
        String userLoginId = AppPreferenceUtils.getUserId(mContext);
        String feedLoginId = feedlist.getUser_id().toString();
        // The delete icon shows only when the stored login id matches the post's user id as
        // strings. A null user id on the post throws here.
        if(AppPreferenceUtils.getUserId(mContext).equals(feedlist.getUser_id().toString())) {
            holder.deleteFeed.setVisibility(View.VISIBLE);
        }else
            {
                holder.deleteFeed.setVisibility(View.GONE);
            }



        // Same missing-value test as the avatar. Without a feed image, a placeholder is loaded and
        // the view is hidden, so no empty image space is left.
        if(feedlist.getFeed_image()!= null && !feedlist.getFeed_image().equals("") && !feedlist.getFeed_image().equals("null"))
            {
                holder.demoImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(AppConstants.FeedimgPath_Path + feedlist.getFeed_image()).thumbnail(0.5f).into(holder.demoImage);

            } else {
                Glide.with(mContext).load(R.mipmap.wn).thumbnail(0.5f).into(holder.demoImage);
                holder.demoImage.setVisibility(View.GONE);
             }


        // Only a liked value of 1 gives the filled heart. Any other value shows the black heart.
        if(feedlist.getLiked() == 1)
        {
            Glide.with(mContext).load(R.mipmap.heart).thumbnail(0.5f).into(holder.img_heart);
        }  else {
                Glide.with(mContext).load(R.mipmap.heart_black).thumbnail(0.5f).into(holder.img_heart);
            }
        // Each liker is inflated and its image load started, but only the first six are attached.
        // With 9 likers, entries 0 to 5 appear and entries 6 to 8 are built and then dropped.
        if (likeData.size()!= 0) {
            for (int i = 0; i < likeData.size(); i++) {
                View child = null;

                RelativeLayout layout = (RelativeLayout) RelativeLayout.inflate(mContext, R.layout.image_layout, null);
                image = (ImageView) layout.findViewById(R.id.dy_img);
                if (likeData.get(i).getUser_image() != null && !likeData.get(i).getUser_image().equals("") && !likeData.get(i).getUser_image().equals("null")) {
                    Glide.with(mContext).load(AppConstants.UserimgPath_Path + likeData.get(i).getUser_image()).thumbnail(0.5f).into(image);
                } else {
                    Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(image);
                }
                child = layout;
                // Show at most six liker avatars
                if(holder.linearimagelayout.getChildCount() < 6) {
                    // Inserting at index i works because children are added in order, so i equals
                    // the current child count while it is below six.
                    holder.linearimagelayout.addView(child, i);
                }

            }


        }
        holder.r_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped row in the shared AppConstants field before the comment
                // screen opens.
                AppConstants.userfeedposition = position;
                Intent intent = new Intent(mContext, CommentActivity.class);
                // The feed id travels as a string extra under the key "feed_id".
                intent.putExtra("feed_id",String.valueOf(feedlist.getFeed_id()));
                mContext.startActivity(intent);

            }


        });
        holder.r_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection, no request is sent and only a toast appears.
                if (AppUtils.isConnectivityAvailable(mContext)) {
                    // The three ids stored in preferences and this post's feed id go into the like
                    // request, along with the row objects the response will update.
                    doLikesFeed(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(feedlist.getFeed_id()), feedlist,likeData,position);
                }else{
                    AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));
                }

            }

        });
        holder.linearimagelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiatePopupWindow(mContext,likeData);


            }
        });
         holder.deleteFeed.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Removal is left to the listener. This adapter does not drop the post from mList
                 // itself.
                 deleteFeedListner.deleteFeed(feedlist.getFeed_id().toString());




             }
         });

        return view;
    }

    /**
     * Holds the views found in one inflated row. getView stores it as the row's tag.
     */
    public class ViewHolder {
        RelativeLayout mainRlayout, r_comment, r_heart;
        LinearLayout linearimagelayout;
        ImageView img_avatar, demoImage, img_com, img_heart, deleteFeed;
        TextView tv_click, tv_name, tv_time, tv_disc, tv_h_count, tv_count;


    }

    /**
     * The context is cast to Activity to reach its decor view. Any exception, including a failed
     * cast, is caught and printed, so the popup just does not appear.
     */
    private void initiatePopupWindow(Context context, ArrayList<LikeData> likeData) {
        try {
            //We need to get the instance of the LayoutInflater
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.agenda_popup_layout,
                    null);
            final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The window is shown first. The outside-touch and focus flags are set afterwards, and
            // update() on the next steps applies them to the window that is already showing.
            pw.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            pw.setOutsideTouchable(true);
            pw.setFocusable(true);
            pw.update();
            RecyclerView recyclerview = (RecyclerView)layout.findViewById(R.id.recyclerViewpopup);



            recyclerview.setLayoutManager(new LinearLayoutManager(context));



            recyclerview.setItemAnimator(new DefaultItemAnimator());
            recyclerview.addItemDecoration(new VerticalSpaceItemDecoration(18));

            // A new list is made before each fill, so repeated popups do not add the entries
            // again.
            agendaPopupList = new ArrayList<>();
            prepairdata();
            // The popup adapter is built from the row's liker copy.
            AgendaPopupAdapter agendaPopupAdapter = new AgendaPopupAdapter(context,likeData);
            agendaPopupAdapter.notifyDataSetChanged();
            recyclerview.setAdapter(agendaPopupAdapter);


        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * Sends the like request for one post, then writes the returned liked status and like count
     * into that post's FeedList.
     */
    public void doLikesFeed(String sId, String eId, String pId, String messageId, final FeedList feedlist, final ArrayList<LikeData> likeData, final int position) {

        Observable<Response<FeedLikesContainer>> observable = mApiService.getLikeFeed(sId, eId, pId, messageId);
        showProgressDialog();
        // The request runs on a new background thread, and results come back on the main thread so
        // the toasts and notifyDataSetChanged can touch the UI.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedLikesContainer>>() {
                    @Override
                    public void onNext(Response<FeedLikesContainer> response) {
                        // Dismissing first hides the HUD on every onNext path, including a non-200
                        // code and a null body.
                        dismissProgressDialog();

                        if (response != null) {
                            if (response.code() == 200) {
                                FeedLikesContainer feedlikesContainer = response.body();
                                if (feedlikesContainer != null) {
                                    // Status and count come from the server response, not from
                                    // local toggling. The redraw reads these updated values.
                                    feedlist.setLiked(feedlikesContainer.getStatus());
                                    feedlist.setLikes(feedlikesContainer.getLikeCount());
                                    // Records the row that was liked in the same shared field the
                                    // comment tap uses.
                                    AppConstants.userfeedposition = position;
                                    AppUtils.showToast(mContext, feedlikesContainer.getReplyMsg().toString());
                                    notifyDataSetChanged();
                                }

                            } else {

                                // ErrorFactory maps the HTTP status code to an Error, and its
                                // message is shown as a toast.
                                com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                AppUtils.showToast(mContext, error.getMessage().toString());

                            }

                        }
                    }

                    // Nothing to do here because the HUD is already dismissed in onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or otherwise, dismisses the HUD and shows the
                        // no-internet message.
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));


                    }

                });

    }
    /**
     * Fills agendaPopupList with fourteen fixed entries, seven names listed twice, all with the
     * same second value.
     */
    private void prepairdata() {

        AgendaPopupList agendaPopupList1 = new AgendaPopupList("Alan Doe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Beth Roe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Carl Poe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Dana Moe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Evan Loe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Fay Koe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Gus Yoe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Alan Doe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Beth Roe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Carl Poe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Dana Moe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Evan Loe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Fay Koe","innovations");
        agendaPopupList.add(agendaPopupList1);

        agendaPopupList1 = new AgendaPopupList("Gus Yoe","innovations");
        agendaPopupList.add(agendaPopupList1);



    }
    /**
     * Shows the shared HUD. Each call is paired with a dismiss in onNext or onError.
     */
    private void showProgressDialog() {
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }
}
