/*
 * Shows one exhibitor's detail screen and lets the user contact the exhibitor or submit a code.
 * onCreate reads an Exhibitor from the launching intent, and getExhibitorDetails then fetches the
 * full ExhibitorDetail using the stored s, e and p ids. setDetail fills the views only after that
 * response arrives, and until then the exhibitor field stays null, so the click handlers that read
 * it check for null first. The website, phone and social buttons open external apps or links
 * through openUrl and makeCall. sendCode posts an entered code when connected; otherwise, or when
 * the request errors, localstoreMethod appends it to a list saved in preferences.
 */
package com.selvevex.chamber.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.localAnswerStore.LocalAnsStore;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.models.people.exhibitor.ExhibitorDetail;
import com.selvevex.chamber.models.people.exhibitor.ExhibitorDetailContainer;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The annotated views below are injected by ButterKnife.bind in onCreate, so they are null before
 * that call and must not be touched earlier.
 */
public class ExhibitorDetailActivity extends AppCompatActivity {

	private static final String TAG = ExhibitorDetailActivity.class.getSimpleName();

	@BindView(R.id.img_finish)
	ImageView imgFinish;
	@BindView(R.id.img_pin)
	ImageView imgPin;
	@BindView(R.id.img_soc)
	ImageView imgSoc;
	@BindView(R.id.img_insta)
	ImageView img_insta;
	@BindView(R.id.img_twitter)
	ImageView img_twitter;
	@BindView(R.id.img_facebook)
	ImageView img_facebook;
	@BindView(R.id.img_avatar)
	ImageView img_avatar;
	@BindView(R.id.background_img)
	ImageView background_img;

	@BindView(R.id.tv_name)
	TextView tvName;

	@BindView(R.id.tv_description)
	TextView tvDescription;
	@BindView(R.id.btn_visit_website)
	Button btnWebsite;
	@BindView(R.id.btn_phone)
	Button btnPhone;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.ecode)
	EditText ecode;

	@BindView(R.id.tv_location)
	TextView tv_location;
	@BindView(R.id.code_lay)
	LinearLayout code_lay;
	@BindView(R.id.contactLable)
	TextView contactLable;
	@BindView(R.id.contactBooth)
	TextView contactBooth;
	@BindView(R.id.locationlayout)
	RelativeLayout locationlayout;
	@BindView(R.id.boothlayout)
	LinearLayout boothlayout;
	Intent intent;
	private Context mContext;
	/**
	 * Holds the full detail from the server and is null until getExhibitorDetails gets a 200
	 * response with a non-null body and detail, which is why visitWebsite, makeCall, sendCode and
	 * the social handlers check it.
	 */
	private ExhibitorDetail exhibitor;
	private ApiService mApiService;

	private KProgressHUD mProgressDialog;
	private Typeface typefaceMontSemiBold;
	private Typeface typefaceMontRegular;
	/**
	 * The summary passed in through the "exhibitor_detail" extra; only its id is used, to request
	 * the full detail.
	 */
	private Exhibitor exhib;
	/**
	 * The request code that onRequestPermissionsResult matches to continue a call once the user
	 * grants CALL_PHONE.
	 */
	private static final int REQUEST_PHONE_CALL = 1;
	/**
	 * Sent unchanged as the codeType argument with every code that is submitted or queued.
	 */
	String Code_Type = "1";
	/**
	 * Pending offline codes; it starts empty and localstoreMethod replaces it with the stored list
	 * whenever one exists.
	 */
	List<LocalAnsStore> localAnsStoreList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exhibitor_detail);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		// The launching intent must carry a Serializable Exhibitor under "exhibitor_detail",
		// because its id is read below with no null guard.
		Bundle bundle = getIntent().getExtras();
		exhib = (Exhibitor) bundle.getSerializable("exhibitor_detail");
		this.mContext = this;
		// Binding has to follow setContentView, since the generated binder looks the views up in
		// the window's decor view. It must also precede the typeface calls below, which use those
		// views.
		ButterKnife.bind(this);
		localAnsStoreList=new ArrayList<>();
		mApiService = WebManager.getApiServiceInstance(mContext);
		// A single cancellable HUD shared by both network calls; each call shows it before
		// subscribing and dismisses it in onError or onNext.
		mProgressDialog = KProgressHUD.create(mContext)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(true)
				.setAnimationSpeed(2)
				.setDimAmount(0.5f);
		typefaceMontSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
		typefaceMontRegular = OwlTypeFaces.getMontserratRegular(mContext);
		tvName.setTypeface(typefaceMontSemiBold);
		contactLable.setTypeface(typefaceMontSemiBold);
		tvDescription.setTypeface(typefaceMontRegular);
		tv_location.setTypeface(typefaceMontRegular);
		contactBooth.setTypeface(typefaceMontRegular);
		// The detail request starts here, and nothing from exhib is displayed, so the screen keeps
		// its layout defaults until setDetail runs.
		getExhibitorDetails(AppPreferenceUtils.getSId(mContext)
				, AppPreferenceUtils.getEId(mContext)
				, AppPreferenceUtils.getPId(mContext)
				, String.valueOf(exhib.getId()));
	}

	/**
	 * Called only from the onNext of getExhibitorDetails, right after exhibitor is assigned, so
	 * the field is non-null here.
	 */
	private void setDetail() {
		Log.e("setDetail",new Gson().toJson(exhibitor));
		// The code entry row appears only when the string form of isCodeAvailable equals "1",
		// ignoring case.
		if(exhibitor.getIsCodeAvailable().toString().equalsIgnoreCase("1")){
			code_lay.setVisibility(View.VISIBLE);
		}else{
			code_lay.setVisibility(View.GONE);
		}
		// Description and name fields that fail the isValid check keep whatever text the layout
		// set.
		if (AppUtils.isValid(exhibitor.getDescription())) {
			tvDescription.setText(exhibitor.getDescription().toString());
		}
		if (AppUtils.isValid(exhibitor.getCompanyName())) {
			tvName.setText(exhibitor.getCompanyName().toString());
		}
		if (exhibitor.getPhone() != null && !exhibitor.getPhone().equals("")) {
			btnPhone.setEnabled(true);
			btnPhone.setText(exhibitor.getPhone().toString());
			// The phone and website buttons get a blue background when the stored p id matches
			// AppConstants.CareerSource ignoring case, and a red one otherwise.
			if(AppPreferenceUtils.getPId(mContext).equalsIgnoreCase(AppConstants.CareerSource)){
				btnPhone.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_blue));
			}else{
				btnPhone.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
			}

		} else {
			// A null or empty phone hides the button as well as disabling it, so Phone() cannot be
			// tapped.
			btnPhone.setEnabled(false);
			btnPhone.setVisibility(View.GONE);
		}

		if (exhibitor.getWebsite() != null && !exhibitor.getWebsite().equals("")) {
			btnWebsite.setEnabled(true);

			if(AppPreferenceUtils.getPId(mContext).equalsIgnoreCase(AppConstants.CareerSource)){
				btnWebsite.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_blue));
			}else{
				btnWebsite.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_red));
			}


		} else {
			btnWebsite.setEnabled(false);
			btnWebsite.setVisibility(View.GONE);
		}


		// A missing location shows the literal text "NA" rather than hiding the row.
		if (exhibitor.getLocation() != null &&
				!exhibitor.getLocation().equals("")) {
			tv_location.setText(exhibitor.getLocation());


		} else {

			tv_location.setText("NA");

		}

		// Only the first booth staffer's phone is shown. With staffers but no phone the text is
		// blank, and with no staffers the whole booth layout is hidden.
		if (exhibitor.getBoothstaffer() != null && exhibitor.getBoothstaffer().size() != 0) {
			boothlayout.setVisibility(View.VISIBLE);
			if (exhibitor.getBoothstaffer().get(0).getPhone() != null &&
					!exhibitor.getBoothstaffer().get(0).getPhone().equals("")) {


				contactBooth.setText(exhibitor.getBoothstaffer().get(0).getPhone());

			} else {

				contactBooth.setText("");
			}
		} else {

			contactBooth.setText("NA");
			boothlayout.setVisibility(View.GONE);
		}

		// The background loads only when an image name exists, while the logo below is requested
		// unconditionally and shows the dp placeholder until it loads.
		if (exhibitor.getImage() != null && !exhibitor.getImage().equals("")) {
			Glide.with(mContext).load(AppConstants.Exhibitor_IMAGE_PATH + exhibitor.getImage()).into(background_img);
		}

		Glide.with(mContext.getApplicationContext()).load(AppConstants.Exhibitor_IMAGE_PATH + exhibitor.getLogo())
				.apply(new RequestOptions().placeholder(R.drawable.dp))
				.into(img_avatar);


		// Each social icon is shown only when its link is non-empty, so after setDetail the icons
		// that stay visible have a link for openUrl to fall back on.
		if (exhibitor.getFb() != null && !exhibitor.getFb().equals("")) {
			img_facebook.setVisibility(View.VISIBLE);
		} else {
			img_facebook.setVisibility(View.GONE);
		}

		if (exhibitor.getTwitter() != null && !exhibitor.getTwitter().equals("")) {

			img_twitter.setVisibility(View.VISIBLE);
		} else {
			img_twitter.setVisibility(View.GONE);
		}

		if (exhibitor.getLinkedIn() != null && !exhibitor.getLinkedIn().equals("")) {

			imgSoc.setVisibility(View.VISIBLE);
		} else {
			imgSoc.setVisibility(View.GONE);
		}

		if (exhibitor.getInstagram() != null && !exhibitor.getInstagram().equals("")) {

			img_insta.setVisibility(View.VISIBLE);
		} else {
			img_insta.setVisibility(View.GONE);
		}


	}

	/**
	 * Starts PeopleActivity and finishes, so this detail screen is not left on the back stack.
	 */
	@OnClick(R.id.img_finish)
	public void goBack() {
		startActivity(new Intent(mContext, PeopleActivity.class));
		finish();
	}

	/**
	 * Runs the default back handling first, then also opens PeopleActivity, matching goBack.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(mContext, PeopleActivity.class));
		finish();
	}


	@OnClick(R.id.img_pin)
	public void visiPinInterest() {

	}

	/**
	 * Before the detail arrives exhibitor is null, so a tap at that point only shows the toast.
	 */
	@OnClick(R.id.btn_visit_website)
	public void visitWebsite() {

		if (exhibitor != null && exhibitor.getWebsite() != null && !exhibitor.getWebsite().equals("")) {
			openUrl(exhibitor.getWebsite());
		} else {
			AppUtils.showToast(mContext,"no website found");
		}

	}

	/**
	 * On API 23 and above, a missing CALL_PHONE permission is requested at runtime, and
	 * onRequestPermissionsResult calls makeCall once it is granted. On lower levels makeCall runs
	 * directly.
	 */
	@OnClick(R.id.btn_phone)
	public void Phone() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (ContextCompat.checkSelfPermission(mContext,
					Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//permission not granted
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
			} else {
				makeCall();
			}
		}
		else {
			makeCall();
		}

	}

	/**
	 * When the app is installed, this opens that app's launcher activity, not the exhibitor's
	 * page. Only when isAppInstalled reports it missing does the exhibitor's link go to openUrl. A
	 * null launch intent or an ActivityNotFoundException makes the tap do nothing.
	 */
	@OnClick(R.id.img_soc)
	public void visitLinkedin() {
		if (AppUtils.isAppInstalled(getApplicationContext(), "com.linkedin.android")) {
			Intent launchLinkedIn = mContext.getPackageManager().
					getLaunchIntentForPackage("com.linkedin.android");
			if (launchLinkedIn != null) {
				try {
					startActivity(launchLinkedIn);
				} catch (ActivityNotFoundException e) {

				}
			}
		} else if (exhibitor != null) {
			openUrl(exhibitor.getLinkedIn());
		}
	}


	/**
	 * Only REQUEST_PHONE_CALL is handled; a cancelled request gives an empty result and a denial
	 * gives a non-granted one, and in both cases nothing happens.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_PHONE_CALL:

				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					makeCall();
				}
				break;
		}
	}

	/**
	 * Opens the dialer with the exhibitor's number in a "tel:" URI. It returns without acting when
	 * exhibitor is null or when CALL_PHONE has not been granted.
	 */
	private void makeCall() {
		if (exhibitor == null) return;
		String number =exhibitor.getPhone();
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:" + number));
		if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		startActivity(callIntent);
	}

	/**
	 * An empty field shows the enterCode toast. Otherwise, once exhibitor is loaded, the code goes
	 * to the server if connectivity is reported, or is queued locally and the field is cleared.
	 */
	@OnClick(R.id.btn_submit)
	public void sendCode() {

		if (ecode.getText().toString().equals("")) {
			AppUtils.showToast(mContext,mContext.getString(R.string.enterCode));
		} else if (exhibitor != null) {
			if (AppUtils.isConnectivityAvailable(mContext)) {
				doSendCode(AppPreferenceUtils.getSId(mContext)
						, AppPreferenceUtils.getEId(mContext)
						, AppPreferenceUtils.getPId(mContext)
						, ecode.getText().toString()
						, Code_Type
						, String.valueOf(exhibitor.getId())
				);
			} else {
				LocalAnsStore storeAns = new LocalAnsStore(AppPreferenceUtils.getSId(mContext)
						, AppPreferenceUtils.getEId(mContext)
						, AppPreferenceUtils.getPId(mContext)
						, ecode.getText().toString()
						, Code_Type
						, String.valueOf(exhibitor.getId()));
				localstoreMethod(storeAns);
				ecode.setText("");

			}

		}

	}
	/**
	 * Appends storeAns to the saved list and writes the whole list back. With nothing saved, the
	 * in-memory list gets the entry instead. For example, two saved codes plus this one are stored
	 * as a list of three.
	 */
	private void localstoreMethod(LocalAnsStore storeAns) {
		if (AppPreferenceUtils.getStoreAns(mContext)==null){
			localAnsStoreList.add(storeAns);
		}
		else{
			localAnsStoreList= AppPreferenceUtils.getStoreAns(mContext);
			localAnsStoreList.add(storeAns);
		}
		AppPreferenceUtils.SaveLocalAns(mContext,localAnsStoreList);
	}

	/**
	 * Sends the same six values that the offline path queues, so onError can re-queue them
	 * unchanged.
	 */
	private void doSendCode(String sId,
							String eId,
							String pId,
							String code,
							String codeType,
							String exhibitorId) {
		Log.e("doSendCode", sId + " " + eId + " " + pId + " " + code + " " +
				codeType + " " + exhibitorId);
		Observable<Response<SendCodeContainer>> observable;
		observable = mApiService.sendExhibitorCode(sId,
				eId,
				pId,
				code,
				codeType,
				exhibitorId);

		showProgressDialog();

		// The request runs on a new thread and results arrive on the main thread, where the views,
		// toasts and navigation are handled.
		observable
				.subscribeOn(rx.schedulers.Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<SendCodeContainer>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// The code is queued as when offline, and sent when the network returns.
						dismissProgressDialog();
						localstoreMethod(new LocalAnsStore(sId, eId, pId, code, codeType, exhibitorId));
						AppUtils.showToast(mContext, getString(R.string.check_internet));
					}

					@Override
					public void onNext(Response<SendCodeContainer> response) {
						dismissProgressDialog();

						if (response != null) {
							if (response.code() == 200) {
								Log.e("sendcode", response.body() + " " + response.code());
								SendCodeContainer sendCodeModel = response.body();
								if (sendCodeModel != null) {
									ecode.setText("");
									AppUtils.showToast(mContext,sendCodeModel.getReplyMsg().toString());
									Intent inte = new Intent(mContext, PeopleActivity.class);
									startActivity(inte);
									finish();
								}
							} else {
								com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
								AppUtils.showToast(mContext,error.getMessage().toString());
							}
						}
					}
				});
	}


	/**
	 * Follows the same launch-or-browse pattern as visitLinkedin, using the fb link as the
	 * fallback.
	 */
	@OnClick(R.id.img_facebook)
	public void visitFacebook() {
		if (AppUtils.isAppInstalled(getApplicationContext(), "com.facebook.katana")) {
			Intent launchFacebook = mContext.getPackageManager().
					getLaunchIntentForPackage("com.facebook.katana");

			if (launchFacebook != null) {
				try {
					startActivity(launchFacebook);
				} catch (ActivityNotFoundException e) {

				}
			}
		} else if (exhibitor != null) {
			openUrl(exhibitor.getFb());
		}
	}


	/**
	 * Follows the same launch-or-browse pattern as visitLinkedin, using the twitter link as the
	 * fallback.
	 */
	@OnClick(R.id.img_twitter)
	public void visitTwitter() {
		if (AppUtils.isAppInstalled(getApplicationContext(), "com.twitter.android")) {
			Intent launchTwitter = mContext.getPackageManager().
					getLaunchIntentForPackage("com.twitter.android");
			if (launchTwitter != null) {
				try {
					startActivity(launchTwitter);
				} catch (ActivityNotFoundException e) {

				}
			}
		} else if (exhibitor != null) {
			openUrl(exhibitor.getTwitter());
		}
	}

	private void openUrl(String url) {
		String newUrl = url;
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			newUrl = "http://" + url;

		Intent until = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
		startActivity(until);
	}


	private void showProgressDialog() {
		mProgressDialog.show();
	}

	private void dismissProgressDialog() {
		mProgressDialog.dismiss();
	}

	/**
	 * On success this stores the response's image path in
	 * AppConstants.Exhibitor_detail_IMAGE_PATH, sets exhibitor and calls setDetail. A null body or
	 * null detail returns after hiding the HUD, leaving the screen unfilled.
	 */
	public void getExhibitorDetails(String sId,
									String eId,
									String pId,
									String exhibitorId) {
		Log.e("getExhibitorDetails", sId + " " + eId + " " + pId + " " + exhibitorId);
		Observable<Response<ExhibitorDetailContainer>> observable;
		observable = mApiService.getExhibitorDetails(sId,
				eId,
				pId,
				exhibitorId);
		showProgressDialog();

		observable
				.subscribeOn(rx.schedulers.Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<ExhibitorDetailContainer>>() {
					@Override
					public void onCompleted() {
					}

					// A failure only shows a toast, and exhibitor stays null, so the click
					// handlers keep using their null-guarded fallbacks.
					@Override
					public void onError(Throwable e) {
						dismissProgressDialog();
						AppUtils.showToast(mContext, getString(R.string.check_internet));
					}

					@Override
					public void onNext(Response<ExhibitorDetailContainer> response) {

						dismissProgressDialog();


						if (response != null) {
							if (response.code() == 200) {
								ExhibitorDetailContainer exhibitorDetailContainer = response.body();
								if (exhibitorDetailContainer == null) return;
								if (exhibitorDetailContainer.getExhibitorDetail() == null) {
									Log.e("website 1= ", exhibitorDetailContainer.getExhibitorDetail() + "");
									return;
								}

								AppConstants.Exhibitor_detail_IMAGE_PATH =
										exhibitorDetailContainer.getImgPath();
								exhibitor = exhibitorDetailContainer.getExhibitorDetail();
								setDetail();
							} else {
								com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
								AppUtils.showToast(mContext,error.getMessage().toString());
							}
						}
					}
				});
	}


}
