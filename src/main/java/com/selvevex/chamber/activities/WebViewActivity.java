/*
 * Shows a web page inside a WebView, choosing the header title and the address from intent extras.
 * onCreate enables zoom, JavaScript and plugins, and installs a client that shows the progress HUD
 * while pages load and asks the user in a dialog whether to continue past certificate errors. It
 * then checks the extras in a fixed order: "Map", Content_url, "ll_survey", "registerLink",
 * "agendaDocument", "exMap", with a final fallback. Links that look like PDFs are wrapped in an
 * external embedded-viewer address, and the share button hands the raw agenda document link to
 * another app through ACTION_VIEW.
 */
package com.selvevex.chamber.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvevex.chamber.R;
import com.selvevex.chamber.typefaces.OwlTypeFaces;
import com.selvevex.chamber.utils.AppConstants;
import com.kaopiz.kprogresshud.KProgressHUD;

public class WebViewActivity extends AppCompatActivity {

    private static final String TAG = WebViewActivity.class.getSimpleName();
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.img_arrow)
    ImageView imgBack;

    KProgressHUD mProgressDialog;
    private Context mContext;

    /**
     * This class makes the share button visible only in the agendaDocument PDF branch; its click
     * calls downloadFile.
     */
    public ImageView shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();
        mContext = WebViewActivity.this;

        ButterKnife.bind(this);

        mProgressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        Typeface monostSemiBold = OwlTypeFaces.getMontserratSemiBold(mContext);
        tvHeader.setTypeface(monostSemiBold);


        // The WebView is looked up directly rather than bound, and it lives only in this local
        // variable.
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        shareButton = (ImageView) findViewById(R.id.share_btn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFile();
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                super.onPageStarted(view, url, favicon);
                // show and dismiss are wrapped because WindowManager throws BadTokenException when
                // the window is already gone, for example on a page event that arrives after the
                // activity has finished; the exception is ignored.
                try {
                    mProgressDialog.show();
                } catch (WindowManager.BadTokenException e) {

                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the tapped link in this same view and returns false, so navigation stays
                // inside the WebView instead of opening another app.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    mProgressDialog.dismiss();
                } catch (WindowManager.BadTokenException e) {

                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                Log.e("onReceivedSslError", error.toString());

                String message = "SSL Certificate error.";
                // The text depends on the primary error; other error codes keep the generic text.
                // For example SSL_EXPIRED gives "The certificate has expired. Do you want to
                // continue anyway?".
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }

                message += " Do you want to continue anyway?";

                // Let the user decide whether to proceed past the certificate error
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);

                // Loading waits on the handler: "continue" calls proceed and loads the page, while
                // "cancel" calls cancel and stops that load.
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Only the first extra key present in this chain is used; an intent with both "Map" and
        // Content_url shows "MAP" and the map link.
        if (getIntent().hasExtra("Map")) {
            tvHeader.setText("MAP");
            if (getIntent().hasExtra("map_link")) {
                // A contains(".pdf") test anywhere in the link selects the viewer, so a link with
                // ".pdf" before a query string also matches; the link is appended as is. A missing
                // map_link falls back to a fixed search page.
                if (getIntent().getStringExtra("map_link").contains(".pdf")) {
                    webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + getIntent().getStringExtra("map_link"));
                } else {


                    webView.loadUrl(getIntent().getStringExtra("map_link"));

                }
            } else {
                webView.loadUrl("https://www.google.com/");
            }
        } else if (getIntent().hasExtra(AppConstants.Content_url)) {
            Log.e("getIntent", getIntent().getStringExtra(AppConstants.Content_url).toString());
            // Content_title must be present as well, because toString is called on it.
            tvHeader.setText(getIntent().getStringExtra(AppConstants.Content_title).toString());
            if (getIntent().getStringExtra(AppConstants.Content_url).toString().startsWith("https://") || getIntent().getStringExtra(AppConstants.Content_url).toString().startsWith("http://")) {
                webView.loadUrl(getIntent().getStringExtra(AppConstants.Content_url).toString());
            } else {

                webView.loadUrl("http://" + getIntent().getStringExtra(AppConstants.Content_url).toString());
            }
        } else if (getIntent().hasExtra("ll_survey")) {
            tvHeader.setText("Survey");
            if (getIntent().hasExtra("ll_survey_link")) {

                if (getIntent().getStringExtra("ll_survey_link").contains(".pdf")) {
                    webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + getIntent().getStringExtra("ll_survey_link"));
                } else {

                    webView.loadUrl(getIntent().getStringExtra("ll_survey_link"));
                }
            } else {
                webView.loadUrl("https://www.google.com/");
            }
        } else if (getIntent().hasExtra("registerLink")) {
            tvHeader.setText("Web links");
            if (getIntent().hasExtra("registerLink_map")) {

                if (getIntent().getStringExtra("registerLink_map").contains(".pdf")) {
                    webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + getIntent().getStringExtra("registerLink_map"));
                } else {

                    webView.loadUrl(getIntent().getStringExtra("registerLink_map"));
                }

            } else {
                webView.loadUrl("https://www.google.com/");
            }


        } else if (getIntent().hasExtra("agendaDocument")) {
            tvHeader.setText("Presentation");
            if (getIntent().hasExtra("agendaDocument_file")) {

                // This branch also accepts names that end in "pdf" without a dot, and it is the
                // only one that shows the share button.
                if (getIntent().getStringExtra("agendaDocument_file").contains(".pdf") || getIntent().getStringExtra("agendaDocument_file").endsWith("pdf")) {

                    shareButton.setVisibility(View.VISIBLE);
                    webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + getIntent().getStringExtra("agendaDocument_file"));
                } else {


                    webView.loadUrl(getIntent().getStringExtra("agendaDocument_file"));
                }
            } else {
                webView.loadUrl("https://www.google.com/");
            }
        } else if (getIntent().hasExtra("exMap")) {
            tvHeader.setText("Exhibitor Map");
            if (getIntent().hasExtra("exmap_link")) {

                // Same PDF test as the agendaDocument branch, but the share button stays as it is.
                if (getIntent().getStringExtra("exmap_link").contains(".pdf") || getIntent().getStringExtra("exmap_link").endsWith("pdf")) {
                    webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + getIntent().getStringExtra("exmap_link"));
                } else {


                    webView.loadUrl(getIntent().getStringExtra("exmap_link"));
                }
            } else {
                webView.loadUrl("https://www.google.com/");
            }
        } else {
            Log.e("webviewLoadurl", "" + getIntent().getStringExtra(AppConstants.Content_url).toString());
            tvHeader.setText(getIntent().getStringExtra(AppConstants.Content_title).toString());
            webView.loadUrl(getIntent().getStringExtra(AppConstants.Content_url).toString());
        }

    }

    @OnClick(R.id.img_arrow)
    public void finishActivity() {
        finish();
    }

    /**
     * Opens the raw agendaDocument_file link, not the viewer address, with ACTION_VIEW, so another
     * app shows or downloads it. The button is made visible only in the branch where this extra is
     * present.
     */
    public void downloadFile() {

        String download_url = getIntent().getStringExtra("agendaDocument_file");

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(download_url));

        startActivity(i);
    }
}
