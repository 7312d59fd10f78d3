/*
 * Shows a chat as a list of bubbles, each holding either a text message or an image. getView
 * inflates a fresh row on every call, choosing the right or left bubble layout by whether the
 * message is the user's own. It then shows the text part or the image part by message type and
 * loads the thumbnail through Glide. Tapping the image part opens FullScreenImage with that
 * thumbnail path.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.FullScreenImage;
import com.selvevex.chamber.models.chat.ChatModel;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list, which is kept by reference.
     */
    List<ChatModel> chatModel = new ArrayList<ChatModel>();
    private LayoutInflater myInflater;
    private Context mContext;
    private Typeface monostSemiBold;
    private Typeface monostRegular;

    public ChatAdapter(List<ChatModel> chatModel, Context mContext) {
        this.mContext = mContext;
        this.chatModel = chatModel;
        myInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
    }

    @Override
    public int getCount() {
        return chatModel.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns the position, not the message.
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }


    private class ViewHolder {
        private TextView commentleft;
        private ImageView img_msg;
        private LinearLayout text_layout, img_layout;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // The holder taken from a recycled view is discarded, since both branches below inflate a
        // new row and create a new holder.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }

        // Outgoing messages use the right bubble, incoming ones the left bubble
        if (chatModel.get(position).getIsme()) {
            view = myInflater.inflate(R.layout.right_chat_bubble, null);
            holder = new ViewHolder();
            holder.commentleft = (TextView) view.findViewById(R.id.txt_msg);
            holder.text_layout = (LinearLayout) view.findViewById(R.id.text_layout);
            holder.img_layout = (LinearLayout) view.findViewById(R.id.img_layout);
            holder.img_msg = (ImageView) view.findViewById(R.id.img_msg);
            view.setTag(holder);
        } else {

            view = myInflater.inflate(R.layout.left_chat_bubble, null);
            holder = new ViewHolder();
            holder.commentleft = (TextView) view.findViewById(R.id.txt_msg);
            holder.text_layout = (LinearLayout) view.findViewById(R.id.text_layout);
            holder.img_layout = (LinearLayout) view.findViewById(R.id.img_layout);
            holder.img_msg = (ImageView) view.findViewById(R.id.img_msg);
            view.setTag(holder);
        }


        Log.e("position ", "" + position);


        holder.commentleft.setTypeface(monostRegular);
        // A type equal to AppConstants.text, in any letter case, shows the text part; every other
        // type shows the image part. getType must not return null here.
        if (chatModel.get(position).getType().equalsIgnoreCase(AppConstants.text)) {
            holder.text_layout.setVisibility(View.VISIBLE);
            holder.img_layout.setVisibility(View.GONE);
        } else {
            holder.text_layout.setVisibility(View.GONE);
            holder.img_layout.setVisibility(View.VISIBLE);
        }
        holder.commentleft.setText(chatModel.get(position).getMessage());
        // The image view stays transparent until the bitmap arrives. ARGB_8888 asks Glide for full
        // 32-bit colour.
        RequestOptions options = RequestOptions.placeholderOf(android.R.color.transparent).format(DecodeFormat.PREFER_ARGB_8888);

        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(chatModel.get(position).getThumb_path())
                .into(holder.img_msg);
        // Starts the full-screen image screen with the message's image. This needs an Activity
        // context, since no new-task flag is set.
        holder.img_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, FullScreenImage.class);
                // The path is read from chatModel at click time, using the position captured when
                // the row was built.
                i.putExtra("img", chatModel.get(position).getThumb_path());

                mContext.startActivity(i);
            }
        });

        return view;
    }
}
