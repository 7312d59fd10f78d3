/*
 * Shows one earn-points entry from the launching intent, with no network use: the title as header,
 * the description after stripHtml, and the points followed by " Points".
 */
package com.selvevex.chamber.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.models.EarnPoint;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppUtils;

/**
 * One way to earn points (extra "earn_point"): its title, description and points.
 */
public class EarnPointsDetailActivity extends AppCompatActivity {
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_points_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        ButterKnife.bind(this);
        // One semibold face serves both the header and the points.
        Typeface monostSemiBold = OwlTypeFaces.getMontserratSemiBold(this);
        tv_header.setTypeface(monostSemiBold);
        tv_description.setTypeface(OwlTypeFaces.getMontserratRegular(this));
        tv_points.setTypeface(monostSemiBold);

        // The intent must carry an EarnPoint under AppConstants.EARN_POINT. A missing extra gives
        // null, and the next line fails.
        EarnPoint earnPoint = (EarnPoint) getIntent().getSerializableExtra(AppConstants.EARN_POINT);
        tv_header.setText(earnPoint.getTitle());
        // A points value of "25" shows as "25 Points".
        tv_description.setText(AppUtils.stripHtml(earnPoint.getDescription()));
        // As in the list, a missing point value shows as 0.
        tv_points.setText((AppUtils.isValid(earnPoint.getPoints()) ? earnPoint.getPoints() : "0") + " Points");
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }
}
