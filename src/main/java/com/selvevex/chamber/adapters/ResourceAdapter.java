/*
 * Binds ResourceData items into RecyclerView rows of an image and a title. Glide loads each row's
 * image from Event_resource_Path followed by the item's image name. The constructor also stores an
 * ApiService instance and a spinner HUD in fields, and loads two typefaces; the holder applies the
 * semibold one to the title.
 */
package com.selvevex.chamber.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.models.resource.ResourceData;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

/**
 * Resource rows; tapping a row opens WebViewActivity with that resource's content URL and title.
 */
public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.GridViewHolder> {
    private List<ResourceData> mList;
    private Context mContext;
    private Typeface monostSemiBold, monostRegular;
    private String start_month;
    private ApiService mApiService;
    KProgressHUD mProgressDialog;

    public ResourceAdapter(Context mContext, List<ResourceData> mList) {
        this.mList = mList;
        this.mContext = mContext;
        monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        monostRegular = OwlTypeFaces.getMontserratRegular(mContext);
        // No getItemId override exists here, so the ids come from RecyclerView.Adapter's default.
        setHasStableIds(true);
        mApiService = WebManager.getApiServiceInstance(mContext);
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.resource_row, null);
        GridViewHolder gvh = new GridViewHolder(view);
        return gvh;
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, int position) {
        final ResourceData event = mList.get(position);
        // Logs the full image address at error level on every bind.
        Log.e("onBindViewHolder", AppConstants.Event_resource_Path + event.getImage() + " ");
        // thumbnail(0.5f) shows a copy at half the view's size first, and the full load then
        // replaces it.
        Glide.with(mContext).load(AppConstants.Event_resource_Path + event.getImage()).thumbnail(0.5f)
                .into(holder.imgAvatar);

        // The title is set unconditionally, so a null title leaves the view empty.
        holder.tvName.setText(event.getTitle());
        // The item is captured as final, and each bind attaches a fresh listener that replaces the
        // previous one.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // Extras use AppConstants keys, which WebViewActivity must read with the same
                // keys.
                intent.putExtra(AppConstants.Content_url, event.getContent_url());
                intent.putExtra(AppConstants.Content_title, event.getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so changes to that list need a notify call
        // before RecyclerView sees them.
        return mList.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.layout_main)
        View layoutMain;

        /**
         * bind has to run before tvName is used; only the title gets a typeface, the semibold one.
         */
        public GridViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tvName.setTypeface(monostSemiBold);
        }

    }
}
