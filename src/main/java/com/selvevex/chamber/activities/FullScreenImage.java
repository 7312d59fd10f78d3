/*
 * Displays one image full screen in a zoomable PhotoView. The image source is the "img" string
 * extra of the launching intent, and Glide loads it while a placeholder is shown in the meantime.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.github.chrisbanes.photoview.PhotoView;

public class FullScreenImage extends AppCompatActivity
{

    @BindView(R.id.full_image_view)
    PhotoView fullimage;
    @BindView(R.id.img_back)
    ImageView img_back;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mContext = this;
        Log.e("image",getIntent().getStringExtra("img"));
        // The PhotoView is looked up directly here, so fullimage is set before Glide uses it as
        // the load target.
        fullimage = findViewById(R.id.full_image_view);
        // The extra is passed straight to Glide as the source, and R.drawable.dp is shown until
        // loading finishes.
        Glide.with(mContext).load(getIntent().getStringExtra("img")).apply(new RequestOptions().placeholder(R.drawable.dp)).into(fullimage);

    }

    /**
     * Takes a View so it can serve as a click handler; it closes this screen and returns to the
     * previous one.
     */
    public void BackPress(View view)
    {
        finish();
    }

}
