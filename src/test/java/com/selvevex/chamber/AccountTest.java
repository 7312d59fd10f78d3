/*
 * Robolectric tests of the account flows: app start, login, registration with its field checks and
 * a camera photo, the career-only questions, the terms page, password reset, logout from three
 * screens, and the mapping of error codes to texts. They drive real activities through the base
 * class's start, type, click, follow and opened helpers. Results are checked through
 * AppPreferenceUtils, shown toasts and field errors. The registration tests build emails from
 * System.nanoTime, so each run uses an address not used before.
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.selvevex.chamber.activities.EventListActivity;
import com.selvevex.chamber.activities.ForgotPasswordActivity;
import com.selvevex.chamber.activities.LoginActivity;
import com.selvevex.chamber.activities.NotificationActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.activities.RegisterActivity;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    @Test
    public void appStartStoresTheTokenAndTheLauncherShowsTheLoginForm() throws Exception {
        // Blocks until app start has stored a non-empty device token, and only then opens the
        // login screen.
        waitFor(() -> !AppPreferenceUtils.getDeviceGcmId(app()).isEmpty());
        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());
        assertEquals("303", AppPreferenceUtils.getPId(app()));
    }

    @Test
    public void aLoggedInUserSkipsTheForm() throws Exception {
        // With the logged-in flag preset, the login screen must forward to the event list and
        // finish itself instead of showing the form.
        AppPreferenceUtils.setUserLoggedIn(app(), true);
        LoginActivity login = start(LoginActivity.class);
        opened(login, EventListActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginStoresTheAccountAndOpensTheEventList() throws Exception {
        String email = newUser("Lena");
        // Signs in the account newUser created. The test then expects the stored email, the
        // company "Lena Ltd" for the name "Lena", and a non-empty session id.
        login(email);
        assertEquals(email, AppPreferenceUtils.getEmail(app()));
        assertEquals("Lena Ltd", AppPreferenceUtils.getCompany(app()));
        assertFalse(AppPreferenceUtils.getSId(app()).isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheUnauthorisedText() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_email, newUser("Wrong"));
        type(login, R.id.et_password, "not-it");
        click(login, R.id.btn_login);
        // A wrong password must surface as the same text that the 401 entry below maps to.
        assertEquals("Invalid Username or Password", toast());
    }

    @Test
    public void failedRepliesMapToTheirTexts() {
        // Pairs of code and expected message. The 504 text differs from the 500 text only in
        // capitalisation, so the two entries must stay separate.
        String[][] expected = {{"400", "Invalid Request"}, {"401", "Invalid Username or Password"}, {"403", "Session Is Expired"},
                {"404", "Data Not Found"}, {"500", "Server Is Not Responding"}, {"999", "Sqlite Error"}, {"504", "Server is not responding"}};
        for (String[] pair : expected) {
            assertEquals(pair[1], com.selvevex.chamber.error.ErrorFactory.createError(Integer.parseInt(pair[0])).getMessage());
        }
    }

    @Test
    public void loginRefusesEmptyOrMalformedFields() {
        LoginActivity login = start(LoginActivity.class);
        EditText email = login.findViewById(R.id.et_email);
        // The fields are filled one at a time, and each click expects the next message: missing
        // email, then malformed email, then missing password.
        click(login, R.id.btn_login);
        assertEquals("Please enter email", email.getError().toString());
        type(login, R.id.et_email, "not-an-email");
        click(login, R.id.btn_login);
        assertEquals("Please enter valid email", email.getError().toString());
        type(login, R.id.et_email, "a@b.example");
        click(login, R.id.btn_login);
        assertEquals("Please enter password", ((EditText) login.findViewById(R.id.et_password)).getError().toString());
    }

    /**
     * Fills every required field with valid values and a matching confirmation, so each test can
     * break one field and check only that one.
     */
    private static RegisterActivity registerForm(String email) {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_first_name, "Nia");
        type(register, R.id.et_last_name, "Okafor");
        type(register, R.id.et_company_name, "Okafor Co");
        type(register, R.id.et_title, "Owner");
        type(register, R.id.et_email, email);
        type(register, R.id.et_password, PASSWORD);
        type(register, R.id.et_confirm_password, PASSWORD);
        return register;
    }

    @Test
    public void registeringOpensTheEventListAndTheAccountLogsIn() throws Exception {
        start(LoginActivity.class);
        String email = "nia" + System.nanoTime() + "@test.example";
        RegisterActivity register = registerForm(email);
        click(register, R.id.btn_register);
        opened(register, EventListActivity.class);
        // The full name joins the first and last names with a space. login(email) then shows the
        // new account accepts PASSWORD.
        assertEquals("Nia Okafor", AppPreferenceUtils.getUserFullName(app()));
        login(email);
    }

    @Test
    public void registeringWithACameraPhotoUploadsIt() throws Exception {
        start(LoginActivity.class);
        // Grants camera and storage permissions and registers a fake camera activity for
        // ACTION_IMAGE_CAPTURE, so the capture intent resolves under Robolectric.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RegisterActivity register = registerForm("pic" + System.nanoTime() + "@test.example");
        click(register, R.id.profile);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // getRootView reaches the dialog's window, where the camera option lives, rather than the
        // activity's.
        click(chooser.findViewById(R.id.tv_camera).getRootView(), R.id.tv_camera);
        Intent capture = shadowOf(register).getNextStartedActivityForResult().intent;
        shadowOf(register).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // The photo goes to the path the activity stored for the capture, and an 8x8 PNG written
        // there stands in for a real camera shot.
        File photo = new File(findCaptureFile(register));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with null data, since the photo is already at the EXTRA_OUTPUT
        // location.
        shadowOf(register).receiveResult(capture, Activity.RESULT_OK, null);
        click(register, R.id.btn_register);
        opened(register, EventListActivity.class);
        // The stored profile image name must begin with "user_" after registering, showing the
        // upload was recorded.
        assertTrue(AppPreferenceUtils.getProfileImage(app()).startsWith("user_"));
    }

    private static String findCaptureFile(RegisterActivity register) throws Exception {
        // Depends on the private field name mCameraImageUri; renaming it in RegisterActivity makes
        // this throw NoSuchFieldException.
        java.lang.reflect.Field field = RegisterActivity.class.getDeclaredField("mCameraImageUri");
        field.setAccessible(true);
        return ((Uri) field.get(register)).getPath();
    }

    @Test
    public void registerChecksEachField() {
        start(LoginActivity.class);
        RegisterActivity register = registerForm("bad-email");
        // The errors are checked in turn while earlier ones are fixed: a bad email, then a
        // mismatched confirmation, then a first name of one space, which must be refused as empty.
        click(register, R.id.btn_register);
        assertEquals("Please enter valid email", ((EditText) register.findViewById(R.id.et_email)).getError().toString());
        type(register, R.id.et_email, "ok@test.example");
        type(register, R.id.et_confirm_password, "other");
        click(register, R.id.btn_register);
        assertEquals("Password and confirm password do not match",
                ((EditText) register.findViewById(R.id.et_confirm_password)).getError().toString());
        type(register, R.id.et_first_name, " ");
        click(register, R.id.btn_register);
        assertEquals("Please enter first name", ((EditText) register.findViewById(R.id.et_first_name)).getError().toString());
    }

    @Test
    public void careerQuestionsShowOnlyForTheCareerOrganisation() {
        start(LoginActivity.class);
        // With the default organisation the career section is hidden. Setting PId to
        // AppConstants.CareerSource shows it, and ticking chkYes reveals yes_layout.
        assertEquals(View.GONE, start(RegisterActivity.class).findViewById(R.id.career).getVisibility());
        AppPreferenceUtils.setPId(app(), AppConstants.CareerSource);
        RegisterActivity career = start(RegisterActivity.class);
        assertEquals(View.VISIBLE, career.findViewById(R.id.career).getVisibility());
        click(career, R.id.chkYes);
        assertEquals(View.VISIBLE, career.findViewById(R.id.yes_layout).getVisibility());
    }

    @Test
    public void theTermsOpenFromTheRegisterScreen() throws Exception {
        start(LoginActivity.class);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        click(register, R.id.terms);
        WebViewActivity terms = follow(register, WebViewActivity.class);
        assertEquals("Terms and Conditions", text(terms, R.id.tv_header));
        // The terms page must load BASE_URL plus pages/terms.html, read from the WebView shadow's
        // last loaded URL.
        assertEquals(AppConstants.BASE_URL + "pages/terms.html", shadowOf((android.webkit.WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void forgotPasswordSendsTheResetLink() throws Exception {
        String email = newUser("Forgot");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.et_email, email);
        click(forgot, R.id.btn_submit);
        // The toast names the email it was sent to, and the screen finishes after success.
        assertEquals("A link to reset your password has been sent to " + email, toast());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void logoutFromTheEventListProfileAndNotificationsReturnsToLogin() throws Exception {
        login(newUser("Out"));
        for (Class<? extends Activity> screen : java.util.List.of(EventListActivity.class, ProfileActivity.class, NotificationActivity.class)) {
            // The flag is set again on each pass because the previous screen's logout cleared it.
            // Each screen also gets the extra "type" set to "global".
            AppPreferenceUtils.setUserLoggedIn(app(), true);
            Activity activity = start(screen, new Intent(app(), screen).putExtra("type", "global"));
            click(activity, R.id.logout);
            opened(activity, LoginActivity.class);
            assertFalse(AppPreferenceUtils.isUserLoggedIn(app()));
        }
    }
}
