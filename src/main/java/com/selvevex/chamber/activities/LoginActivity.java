/*
 * Launcher screen. onCreate first does setup that runs on every start: it sets the API base URL,
 * stores AppConstants.Chamber as the PId and saves the installed version code. If a user is
 * already logged in, it opens the event list and closes before any layout is set. Otherwise it
 * shows the form. login checks the fields and the connection, then doLogin posts the credentials
 * with the PId and the stored GCM id. On a "success" reply, doLogin saves the SId and profile in
 * preferences and moves on to the event list.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvevex.chamber.R;
import com.selvevex.chamber.error.ErrorFactory;
import com.selvevex.chamber.models.Login;
import com.selvevex.chamber.models.LoginContainer;
import com.selvevex.chamber.network.ApiService;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: it points the API at the backend, stores the organisation and the app's version,
 * and shows the login form, or goes straight to the event list when the user is logged in.
 */
public class LoginActivity extends AppCompatActivity {
    private Context mContext;
    /**
     * Stays null on the logged-in path, where onCreate returns before creating it; only the form
     * path uses it.
     */
    private KProgressHUD mProgressDialog = null;
    private ApiService mApiService;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before getApiServiceInstance below, and on both paths, so this setup is in place
        // even when the form is skipped.
        WebManager.setBaseUrl(AppConstants.BASE_URL, mContext);
        // doLogin reads this back through getPId.
        AppPreferenceUtils.setPId(mContext, AppConstants.Chamber);
        try {
            // Stores the manifest's integer versionCode as a string. A NameNotFoundException for
            // the app's own package is only logged.
            AppPreferenceUtils.setVersionCode(mContext, String.valueOf(
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("versionCode", e.toString());
        }
        // Returns before setContentView and bind, so on this path the bound fields and the HUD are
        // never set.
        if (AppPreferenceUtils.isUserLoggedIn(mContext)) {
            startActivity(new Intent(mContext, EventListActivity.class));
            // finish removes this screen, so Back from the event list does not return here.
            finish();
            return;
        }

        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Binding must follow setContentView, which supplies the views it looks up.
        ButterKnife.bind(this);
        Typeface typeface = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvHeader.setTypeface(typeface);
        btnLogin.setTypeface(typeface);
        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mApiService = WebManager.getApiServiceInstance(mContext);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // The email is trimmed but the password is not, so spaces in a password are sent as typed.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Emptiness is checked before the format, as on the other forms.
        if (!AppUtils.isValid(email)) {
            etEmail.setError("Please enter email");
        } else if (!AppUtils.isValidEmail(email)) {
            etEmail.setError("Please enter valid email");
        } else if (!AppUtils.isValid(password)) {
            // Only the first failing check is reported: an empty email together with an empty
            // password flags just the email field.
            etPassword.setError("Please enter password");
        } else if (!AppUtils.isConnectivityAvailable(mContext)) {
            // Offline, only a toast is shown and no request is made.
            AppUtils.showToast(mContext, getString(R.string.check_internet));
        } else {
            doLogin(email, password);
        }
    }

    @OnClick(R.id.tv_register)
    public void register() {
        startActivity(new Intent(mContext, RegisterActivity.class));
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPassword() {
        startActivity(new Intent(mContext, ForgotPasswordActivity.class));
    }

    private void doLogin(String email, String password) {
        // Sends the PId stored in onCreate and the stored GCM id along with the credentials.
        Call<LoginContainer> call = mApiService.login(email, password, AppPreferenceUtils.getPId(mContext),
                AppPreferenceUtils.getDeviceGcmId(mContext));
        mProgressDialog.show();
        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers these
        // callbacks on the main thread, so views can be used here.
        call.enqueue(new Callback<LoginContainer>() {
            @Override
            public void onResponse(Call<LoginContainer> call, Response<LoginContainer> response) {
                mProgressDialog.dismiss();
                if (response.code() == 200 && response.body() != null) {
                    LoginContainer loginContainer = response.body();
                    // A 200 reply can still be a refusal. Unless the reply code is "success" and
                    // data is present, the reply message is shown and nothing is stored.
                    if ("success".equals(loginContainer.getReplyCode()) && loginContainer.getData() != null) {
                        // The same bookkeeping as after sign-up in RegisterActivity.
                        Login login = new Gson().fromJson(new Gson().toJson(loginContainer.getData()), Login.class);
                        // The data object has been turned into a Login by writing it to JSON and
                        // reading it back. From it and the container, the SId, user id, names,
                        // image, image path, company and email are saved. The full name is the
                        // first and last names joined by one space.
                        AppPreferenceUtils.setSId(mContext, loginContainer.getSid());
                        AppPreferenceUtils.setUserId(mContext, String.valueOf(login.getId()));
                        AppPreferenceUtils.setUserFullName(mContext, login.getFname() + " " + login.getLname());
                        AppPreferenceUtils.setFname(mContext, login.getFname());
                        AppPreferenceUtils.setLname(mContext, login.getLname());
                        AppPreferenceUtils.setProfileImage(mContext, login.getImage());
                        AppPreferenceUtils.setImagePath(mContext, loginContainer.getImgPath());
                        AppPreferenceUtils.setCompany(mContext, login.getCompanyName());
                        AppPreferenceUtils.SetEmail(mContext, login.getEmail());
                        Log.e("login-->", new Gson().toJson(login));
                        // Closes this screen after starting the event list, as the
                        // already-logged-in path does.
                        startActivity(new Intent(mContext, EventListActivity.class));
                        finish();
                    } else {
                        AppUtils.showToast(mContext, loginContainer.getReplyMsg());
                    }
                } else {
                    // For a non-200 status or a missing body, ErrorFactory maps the status code to
                    // the message shown.
                    com.selvevex.chamber.error.Error error = ErrorFactory.createError(response.code());
                    AppUtils.showToast(mContext, error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginContainer> call, Throwable t) {
                // A transport failure only dismisses the HUD and logs; the form stays as it was.
                mProgressDialog.dismiss();
                Log.e("onFailure", t.toString());
            }
        });
    }
}
