/*
 * Binds a list of feed posts to list rows, each showing the author avatar, agenda name, text, an
 * optional image, comment and like counts, and a strip of liker avatars. Every few rows, a sponsor
 * card is inflated into that row's own container, with sponsors picked in order by row position.
 * Taps open a full-screen image, the comment screen, a sponsor web page or a popup listing likers.
 * The heart sends a like request whose reply updates the post, redraws the list and asks the
 * hosting HomeActivity to reload the feed. Both lists are written to preferences on construction
 * and on each append, so the cached copy matches what the adapter holds.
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
import com.selvevex.chamber.activities.FullScreenImage;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.interfaces.FeedFragmentListener;
import com.selvevex.chamber.models.AgendaPopupList;
import com.selvevex.chamber.models.feed.FeedLikesContainer;
import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.models.feed.FeedSponsors;
import com.selvevex.chamber.models.feed.LikeData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.selvevex.chamber.utils.VerticalSpaceItemDecoration;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Scratch reference reassigned for each liker avatar in getView, so it holds only the last one
     * bound.
     */
    ImageView image;
    /**
     * Adapter-owned list of posts that grows through addMoreItem; its elements are the same
     * objects the like callback updates.
     */
    private ArrayList<FeedList> mList = new ArrayList<>();
    /**
     * Sponsors in display order, where the n-th sponsor slot (counting from 1) uses index n-1, so
     * appending keeps earlier rows' sponsors where they were.
     */
    ArrayList<FeedSponsors> feedSponsors = new ArrayList<>();
    LayoutInflater inflater;
    Context context;
    List<AgendaPopupList> agendaPopupList;
    FeedFragmentListener feedFragmentListener;
    private ApiService mApiService;
    /**
     * Single spinner reused by every like request; it is built in the constructor, shown before a
     * request and dismissed in onNext or onError.
     */
    KProgressHUD mProgressDialog;
    int count;

    private Typeface monostSemiBold, monostRegular;
    String more, dot;
    int rowCount = 0, rowCount2 = 0, test = 0;

    /**
     * Groups a row's child views; a new holder is filled on every getView call and stored as the
     * row's tag.
     */
    public class ViewHolder {

        RelativeLayout mainRlayout, r_comment, r_heart, likelayout;
        ImageView img_avatar, demoImage, img_com, img_heart;
        TextView tv_click, tv_name, tv_time, tv_disc, tv_count, tv_h_count;
        LinearLayout linearimagelayout;
        LinearLayout googleAddLayout;

    }

    public FeedAdapter(List<FeedList> mList, List<FeedSponsors> feedSponsors, Context mContext) {

        // Copies the given posts and sponsors into the adapter's own lists, so later changes to
        // the caller's lists do not change what is shown.
        this.mList.clear();
        this.feedSponsors.clear();
        this.mList.addAll(mList);
        this.feedSponsors.addAll(feedSponsors);
        rowCount = 0;
        Log.e("feedSponsorsSize", feedSponsors.size() + "");
        this.mContext = mContext;

        // Caches the current posts and sponsors in preferences; addMoreItem repeats this after
        // each append.
        AppPreferenceUtils.SaveLocalFeed(mContext, this.mList);
        AppPreferenceUtils.SaveLocalFeedsponser(mContext, this.feedSponsors);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        count = mList.size();
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        mApiService = WebManager.getApiServiceInstance(mContext);
        // Cancellable, so the user can close the spinner while a like request is still running.
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);


    }

    @Override
    public int getCount() {
        // Sponsor cards live inside feed rows, so they add no items of their own to the count.
        return mList.size();
    }

    /**
     * Appends a further page of posts and sponsors, rewrites the full cache and redraws. New
     * sponsors continue the index sequence, so a sponsor slot that had nothing to show, for lack
     * of sponsors, fills once enough have been appended.
     */
    public void addMoreItem(List<FeedList> mList, List<FeedSponsors> feedSponsors) {
        this.mList.addAll(mList);
        this.feedSponsors.addAll(feedSponsors);
        AppPreferenceUtils.SaveLocalFeed(mContext, this.mList);
        AppPreferenceUtils.SaveLocalFeedsponser(mContext, this.feedSponsors);
        notifyDataSetChanged();

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the post; getItemId does the same, so ids are
        // plain row indices.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        final ViewHolder holder = new ViewHolder();


        // A fresh row is inflated on every call, so the liker strip and the sponsor container
        // start empty and views added below never pile up from an earlier binding.
        vi = inflater.inflate(R.layout.feed_list_row, null);


/****** View Holder Object to contain event list row item views **********/

        holder.mainRlayout = vi.findViewById(R.id.mainRlayout);
        holder.r_comment = vi.findViewById(R.id.r_comment);
        holder.r_heart = vi.findViewById(R.id.r_heart);
        holder.likelayout = vi.findViewById(R.id.likelayout);
        holder.linearimagelayout = vi.findViewById(R.id.linearimagelayout);
        holder.googleAddLayout = vi.findViewById(R.id.googleAddLayout);
        holder.img_avatar = vi.findViewById(R.id.img_avatar);
        holder.tv_name = vi.findViewById(R.id.tv_name);
        holder.tv_time = vi.findViewById(R.id.tv_time);
        holder.tv_click = vi.findViewById(R.id.tv_click);
        holder.tv_disc = vi.findViewById(R.id.tv_disc);
        holder.tv_count = vi.findViewById(R.id.tv_count);
        holder.tv_h_count = vi.findViewById(R.id.tv_h_count);
        holder.demoImage = vi.findViewById(R.id.demoImage);
        holder.img_com = vi.findViewById(R.id.img_com);
        holder.img_heart = vi.findViewById(R.id.img_heart);


        /************  Set holder to Layout ************/
        vi.setTag(holder);

        holder.tv_name.setTypeface(monostSemiBold);
        holder.tv_time.setTypeface(monostRegular);
        holder.tv_count.setTypeface(monostRegular);
        holder.tv_h_count.setTypeface(monostRegular);
        holder.tv_click.setTypeface(monostRegular);

        /*************** Set values to holder object ***********/

        final FeedList feedlist = mList.get(position);
        // Null, empty and the literal text "null" all count as no image and fall back to the
        // default avatar; the same test is used for feed, liker and banner images.
        if (feedlist.getUser_image() != null && !feedlist.getUser_image().equals("") && !feedlist.getUser_image().equals("null"))
            Glide.with(mContext).load(AppConstants.UserimgPath_Path + feedlist.getUser_image()).into(holder.img_avatar);
        else
            Glide.with(mContext).load(R.drawable.dp).into(holder.img_avatar);


        // Copy captured by the heart and strip listeners; it reflects the like list at bind time
        // and is rebuilt on the next redraw.
        final ArrayList<LikeData> likeData = new ArrayList<LikeData>();
        likeData.addAll(feedlist.getLikeData());

        holder.tv_name.setText(feedlist.getFeed_name());
        holder.tv_click.setText(feedlist.getAgenda_name());
        holder.tv_count.setText(feedlist.getComments() + "");
        holder.tv_h_count.setText(feedlist.getLikes() + "");
        holder.tv_disc.setText(feedlist.getFeed_description());
        holder.tv_time.setText(feedlist.getTimeData());


        if (feedlist.getFeed_image() != null && !feedlist.getFeed_image().equals("") && !feedlist.getFeed_image().equals("null")) {
            holder.demoImage.setVisibility(View.VISIBLE);
            // The full image loads from the feed image path joined with the stored file name, with
            // a half-size thumbnail drawn first.
            Glide.with(mContext).load(AppConstants.FeedimgPath_Path + feedlist.getFeed_image()).thumbnail(0.5f).into(holder.demoImage);

        } else {
            // The placeholder is loaded and then hidden with GONE, so a post without an image
            // takes no space in the row.
            Glide.with(mContext).load(R.mipmap.wn).thumbnail(0.5f).into(holder.demoImage);
            holder.demoImage.setVisibility(View.GONE);
        }


        // Only a liked value of 1 shows the filled heart; any other value shows the outline.
        if (feedlist.getLiked() == 1) {
            Glide.with(mContext).load(R.mipmap.heart).thumbnail(0.5f).into(holder.img_heart);
        } else
            Glide.with(mContext).load(R.mipmap.unfill_heart).thumbnail(0.5f).into(holder.img_heart);


        if (likeData.size() != 0) {
            for (int i = 0; i < likeData.size(); i++) {
                // Each liker gets its own small avatar layout inflated from image_layout.
                RelativeLayout linearLayout = (RelativeLayout) View.inflate(mContext, R.layout.image_layout, null);
                image = linearLayout.findViewById(R.id.dy_img);

                if (likeData.get(i).getUser_image() != null && !likeData.get(i).getUser_image().equals("") && !likeData.get(i).getUser_image().equals("null"))
                    Glide.with(mContext).load(AppConstants.UserimgPath_Path + likeData.get(i).getUser_image()).thumbnail(0.5f).into(image);
                else
                    Glide.with(mContext).load(R.drawable.dp).thumbnail(0.5f).into(image);


                // Adding stops once the strip holds six children; the full list of likers is shown
                // in the popup opened by tapping the strip.
                if (holder.linearimagelayout.getChildCount() < 6) {
                    holder.linearimagelayout.addView(linearLayout, i);
                }


            }
        }

        holder.demoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the tapped row in the shared static AppConstants.position before opening
                // the next screen; the comment, sponsor and like paths do the same.
                AppConstants.position = position;
                Intent intent = new Intent(mContext, FullScreenImage.class);
                intent.putExtra("img", AppConstants.FeedimgPath_Path + feedlist.getFeed_image());
                mContext.startActivity(intent);
            }
        });
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        holder.img_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        holder.r_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConstants.position = position;

                Intent intent = new Intent(mContext, CommentActivity.class);
                // The comment screen receives the post id as text.
                intent.putExtra("feed_id", String.valueOf(feedlist.getFeed_id()));
                mContext.startActivity(intent);
            }
        });
        holder.r_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection no request is made and only a toast is shown.
                if (AppUtils.isConnectivityAvailable(mContext))

                    doLikesFeed(AppPreferenceUtils.getSId(mContext), AppPreferenceUtils.getEId(mContext), AppPreferenceUtils.getPId(mContext), String.valueOf(feedlist.getFeed_id()), feedlist, likeData, position);

                else
                    AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));


            }
        });
        holder.linearimagelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePopupWindow(mContext, likeData);

            }
        });

        // Position 0 never gets a sponsor. A row at position p shows sponsor (p+1)/FeedFrequency -
        // 1 when p+1 is a multiple of FeedFrequency and at least that many sponsors exist. With a
        // frequency of 5, position 4 uses sponsor 0 and position 9 uses sponsor 1, while position
        // 14 shows nothing if only two sponsors are loaded.
        if (position != 0) {
            if ((position + 1) % AppConstants.FeedFrequency == 0 && feedSponsors.size() >= ((position + 1) / AppConstants.FeedFrequency)) {
                holder.googleAddLayout.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.google_feed_list_row, null);
                TextView tv_name = linearLayout.findViewById(R.id.tv_name);
                TextView tv_time = linearLayout.findViewById(R.id.tv_time);
                TextView tv_disc = linearLayout.findViewById(R.id.tv_disc);
                ImageView demoImage = linearLayout.findViewById(R.id.demoImage);
                final FeedSponsors data = feedSponsors.get(((position + 1) / AppConstants.FeedFrequency) - 1);


                tv_name.setTypeface(monostSemiBold);
                tv_time.setTypeface(monostRegular);
                tv_disc.setTypeface(monostRegular);

                tv_name.setText(data.getName());

                // Sponsor cards have no time, so the field is cleared.
                tv_time.setText("");
                tv_disc.setText(data.getDescription());


                if (data.getBanner_image() != null && !data.getBanner_image().equals("") && !data.getBanner_image().equals("null")) {
                    demoImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(AppConstants.AdimgPath_Path + data.getBanner_image()).thumbnail(0.5f).into(demoImage);

                } else {
                    Glide.with(mContext).load(R.mipmap.wn).thumbnail(0.5f).into(demoImage);
                    demoImage.setVisibility(View.GONE);
                }
                holder.googleAddLayout.addView(linearLayout);


                // Tapping anywhere in the sponsor container opens its banner link in the web view,
                // with the sponsor name as the title.
                holder.googleAddLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstants.position = position;
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra(AppConstants.Content_title, data.getName());
                        intent.putExtra(AppConstants.Content_url, data.getBanner_url());
                        mContext.startActivity(intent);
                    }
                });
                if (feedSponsors.size() > rowCount)
                    rowCount++;

            }


        }
        return vi;
    }

    /**
     * Sends the like request for one post off the main thread and handles its reply on the main
     * thread. The ids come from preferences and the post id arrives as text. Because feedList is
     * the element held in mList, setting its fields changes the row drawn after
     * notifyDataSetChanged.
     */
    private void doLikesFeed(String sId, String eId, String pId, String feed_id, FeedList feedList, ArrayList<LikeData> likeData, int position) {
        Log.e("response_feed_like", sId + " " + eId + " " + pId + " " + feed_id);
        Observable<Response<FeedLikesContainer>> responseObservable =
                mApiService.getLikeFeed(sId, eId, pId, feed_id);


        // Shown before subscribing; onNext and onError each dismiss it, and onCompleted does
        // nothing.
        showProgressDialog();

        responseObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedLikesContainer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        AppUtils.showToast(mContext, mContext.getString(R.string.check_internet));

                    }

                    @Override
                    public void onNext(Response<FeedLikesContainer> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            // Only a 200 reply with a body updates the post. Any other code is
                            // turned into a message by ErrorFactory and shown as a toast, and a
                            // null response only closes the spinner.
                            switch (response.code()) {
                                case 200:
                                    FeedLikesContainer eventFeedLikesDetails = response.body();
                                    Log.e("response_feed_like_data", "" + new Gson().toJson(eventFeedLikesDetails));
                                    if (eventFeedLikesDetails != null) {

                                        // The reply's status and like count replace the post's
                                        // liked flag and like total; for example, a status of 1
                                        // makes the next bind draw the filled heart.
                                        feedList.setLiked(eventFeedLikesDetails.getStatus());
                                        feedList.setLikes(eventFeedLikesDetails.getLikeCount());
                                        Log.e("likedatasize", "" + feedList.getLikeData().size());

                                        AppConstants.position = position;
                                        AppUtils.showToast(mContext, eventFeedLikesDetails.getReplyMsg().toString());

                                        // Redraws from the updated post. The cast below requires
                                        // the adapter's context to be HomeActivity so it can
                                        // reload the feed, and any other context throws at that
                                        // point.
                                        notifyDataSetChanged();
                                        ((HomeActivity) mContext).getFeed();
                                        Log.e("12354564", "1454897982579879");
                                    }

                                    break;
                                default:
                                    com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                                    AppUtils.showToast(mContext, error.getMessage().toString());
                                    break;

                            }
                        }
                    }

                });


    }

    /**
     * Shows a full-screen popup listing everyone in likeDataArrayList. The context must be an
     * Activity because its window's decor view anchors the popup. Any exception while building it
     * is caught and printed, so in that case the popup simply does not appear.
     */
    private void initiatePopupWindow(Context context, ArrayList<LikeData> likeDataArrayList) {
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.agenda_popup_layout,
                    null);


            final PopupWindow mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ImageView cancel = layout.findViewById(R.id.close);
            // The close icon dismisses the popup explicitly.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });

            mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            // Touch and focus flags are set after showAtLocation, and update() applies them to the
            // popup already on screen.
            mPopupWindow.setOutsideTouchable(true);

            mPopupWindow.setFocusable(true);

            mPopupWindow.update();
            RecyclerView mRecyclerView = layout.findViewById(R.id.recyclerViewpopup);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(18));
            // The list is created anew before prepairdata runs, so repeated popups do not stack
            // entries.
            agendaPopupList = new ArrayList<AgendaPopupList>();
            prepairdata();
            // Popup rows come from the liker list passed in.
            AgendaPopupAdapter mAdapter = new AgendaPopupAdapter(context, likeDataArrayList);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a fixed set of sample entries to agendaPopupList, which must already exist, so this
     * is called only after that list is created.
     */
    private void prepairdata() {

        AgendaPopupList data = new AgendaPopupList("Avery Lind", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Jordan Pike", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Casey Rowe", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Morgan Tate", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Riley Quill", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Taylor Brook", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Devon Ashby", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Avery Lind", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Jordan Pike", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Casey Rowe", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Morgan Tate", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Riley Quill", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Taylor Brook", "innovations");
        agendaPopupList.add(data);
        data = new AgendaPopupList("Devon Ashby", "innovations");
        agendaPopupList.add(data);

    }

    private void showProgressDialog() {

        // Show and dismiss both act on the one shared spinner built in the constructor.
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }
}
