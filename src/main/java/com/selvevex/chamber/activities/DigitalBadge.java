/*
 * Fills the badge screen from stored preferences alone, with Glide loading the images. The event
 * name and QR image come from the saved event detail; the name, company and photo come from the
 * saved user profile. Values are read once in onCreate, so changes made elsewhere appear only when
 * the screen opens again.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppPreferenceUtils;

/**
 * The signed-in user's badge for the current event: name, company, photo and the event's QR code.
 */
public class DigitalBadge extends AppCompatActivity {
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.img_avatar)
    ImageView img_avatar;
    @BindView(R.id.img_qr_code)
    ImageView img_qr_code;
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_badge);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        Context mContext = DigitalBadge.this;
        // Binding follows setContentView; the typeface calls below need the bound fields.
        ButterKnife.bind(this);
        tv_name.setTypeface(OwlTypeFaces.getMontserratSemiBold(mContext));
        tv_company.setTypeface(OwlTypeFaces.getMontserratRegular(mContext));

        // A saved event detail holding an event is required; without one, the getEvent call fails
        // and the screen cannot open.
        EnrollEventContainer eventDetail = AppPreferenceUtils.getEventDetail(mContext);
        tv_header.setText(eventDetail.getEvent().getName());
        tv_name.setText(AppPreferenceUtils.getUserFullName(mContext));
        tv_company.setText(AppPreferenceUtils.getCompany(mContext));
        // The photo URL is the stored image path joined directly to the stored file name: path
        // "P/" and name "a.jpg" give "P/a.jpg". The dp drawable shows while the photo loads.
        Glide.with(mContext).load(AppPreferenceUtils.getImagePath(mContext) + AppPreferenceUtils.getProfileImage(mContext))
                .apply(new RequestOptions().placeholder(R.drawable.dp)).into(img_avatar);
        // The QR image is built the same way from the event detail's own path and file name, with
        // no placeholder.
        Glide.with(mContext).load(eventDetail.getImgPath() + eventDetail.getQrCodeImage()).into(img_qr_code);
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }
}
