/*
 * Shows a web page named by the "links" intent extra inside a WebView, with a loading progress bar
 * and a banner ad. The ads SDK is started, the banner requested and then the page loaded. Unlike
 * the browser-style screens, the back key closes this screen at once rather than returning to
 * earlier pages.
 */
package com.obsabex.railway.practicesetpdf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obsabex.railway.R;

public class SamanyaVigyanWEbActivity extends AppCompatActivity {

    private boolean exit = false;
    private AdView mAdView;
    ProgressBar progressBarweb;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samanya_vigyan_w_eb);

        // The completion listener is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        progressBarweb =findViewById(R.id.Myprogressbar);
        webView=findViewById(R.id.Mywebview);
        String mString=getIntent().getStringExtra("links");
        // Links followed in the page stay inside this WebView, although back never steps through
        // them.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mString);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Shows the bar on each progress report and hides it once progress reaches 100.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBarweb.setVisibility(View.VISIBLE);
                progressBarweb.setProgress(newProgress);
                if (newProgress==100){
                    progressBarweb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
    /**
     * Ends the activity on back whatever the WebView history holds.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
