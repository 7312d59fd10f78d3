/*
 * Shows one enrolled event full screen and lets the user go on into HomeActivity. onCreate binds
 * the views, wires the back arrow, then calls loadData. loadData reads an EnrollEventContainer
 * from the launching intent's bundle, saves it and several event values through
 * AppPreferenceUtils, and fills the texts, sponsor image and entry button. A click on the entry
 * button reaches onClick through the binding class, and onClick starts HomeActivity.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvevex.chamber.R;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.models.event.Event;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;

public class EventViewActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = EventViewActivity.class.getSimpleName();
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.event_img)
    ImageView event_img;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    @BindView(R.id.event_title)
    TextView event_title;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.sponsor)
    TextView sponsor;
    @BindView(R.id.enter_event)
    Button enter_event;
    EnrollEventContainer enrollEventContainer;
    Event event;

    Bundle bundle;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_view);
        // Goes full screen and hides the support action bar, so the screen's own header and back
        // arrow are the only navigation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        mContext = this;

        // Must run before any view field is used, since the fields stay null until binding; it
        // also attaches the enter_event click listener that calls onClick.
        ButterKnife.bind(this);

        img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadData();
    }

    private void loadData() {
        tv_header.setText("");

        // With no bundle under EXTRA_INFO, nothing below runs: the header stays empty and the
        // other views keep their layout defaults.
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra(AppConstants.EXTRA_INFO);
            if (bundle != null) {
                enrollEventContainer = (EnrollEventContainer) bundle.getSerializable(AppConstants.Event_Detail);
                event = enrollEventContainer.getEvent();

                // Saves the whole container in preferences so that other screens can read the
                // current event without this intent.
                AppPreferenceUtils.setEventDetail(mContext, enrollEventContainer);

                Log.e("event_getStartDate", "" + event.getStartDate().substring(0, 10));
                Log.e("event_getEndDate", "" + event.getEndDate().substring(0, 10));
                // Keeps only the first ten characters of each date string, so both strings must
                // have at least ten characters or substring throws.
                AppPreferenceUtils.setEventStartdate(mContext, event.getStartDate().substring(0, 10));
                AppPreferenceUtils.setEventEnddate(mContext, event.getEndDate().substring(0, 10));

                // First pass sets the button from is_enable alone: 1 gives a clickable blue
                // button, anything else gives a grey "Not Register" button.
                if (enrollEventContainer.getIs_enable() == 1) {
                    enter_event.setText("Enter Event");
                    enter_event.setClickable(true);
                    enter_event.setBackground(getResources().getDrawable(R.drawable.bluebtn));
                } else {
                    enter_event.setText("Not Register");
                    enter_event.setClickable(false);
                    enter_event.setBackground(getResources().getDrawable(R.drawable.greybtn));
                }

                Log.e("enrolevent", "" + event.getIslocked());

                // Second pass can override the first only when is_enable is 1. For example,
                // is_enable 1 and islocked 0 keeps "Enter Event", while is_enable 1 and islocked 1
                // turns it grey with "This event is not open yet". With is_enable 0, neither
                // branch matches and "Not Register" stays.
                if (enrollEventContainer.getIs_enable() == 1 && event.getIslocked() == 0) {
                    enter_event.setText("Enter Event");
                    enter_event.setClickable(true);
                    enter_event.setBackground(getResources().getDrawable(R.drawable.bluebtn));

                } else if (enrollEventContainer.getIs_enable() == 1) {
                    enter_event.setText("This event is not open yet");
                    enter_event.setClickable(false);
                    enter_event.setBackground(getResources().getDrawable(R.drawable.greybtn));
                }


                if (event != null) {
                    event_title.setText(event.getName() + " ");
                    tv_date.setText(event.getEvent_date() + " ");
                    tv_location.setText(event.getLocation() + " ");
                    tv_description.setText(event.getDescription() + " ");
                    // A null or empty sponsor name falls back to the fixed label "Sponsors".
                    if (event.getSponsor_name() == null || event.getSponsor_name().equals(""))
                        sponsor.setText("Sponsors");
                    else
                        sponsor.setText(event.getSponsor_name() + " ");
                    Log.e("enrolleventImage", enrollEventContainer.getSpImagePath() + " " + event.getSponsor_img());
                    // The image address is the container's path prefix joined directly to the
                    // sponsor image name, with no separator added; Glide first shows a half-size
                    // thumbnail.
                    Glide.with(mContext).load(enrollEventContainer.getSpImagePath() + event.getSponsor_img()).thumbnail(.5f).into(event_img);

                }

                Log.e("123456789", event.getIsExhibitor() + " " + event.getIsSpeaker());

                // Stores the chat flag as the string form of its value, which is read back from
                // preferences.
                AppPreferenceUtils.setAllowChat(mContext, String.valueOf(event.getIsChatVisibile()));
            }
        }

    }

    @OnClick(R.id.enter_event)
    @Override
    public void onClick(View view) {
        // Only the enter_event id is handled; clicks from any other view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.enter_event:
                Intent intent = new Intent(mContext, HomeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
