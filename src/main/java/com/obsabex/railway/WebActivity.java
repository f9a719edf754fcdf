/*
 * Shows a web page whose URL comes in the "links" string extra, in an in-app WebView with
 * JavaScript and pinch zoom, under a banner ad. Back first walks the page history. Once none is
 * left, closing needs a second press within 2000 ms, and a timer thread clears the exit flag when
 * that window ends.
 */
package com.obsabex.railway;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Timer;
import java.util.TimerTask;

public class WebActivity extends AppCompatActivity {
    public WebView webView;

    public ProgressBar progressBar;
    public AdView adView;
    /**
     * Written by timer threads and read on the UI thread; volatile makes the reset visible to the
     * next back press.
     */
    public volatile boolean exitPressed = false;

    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {
            webView.goBack();
        } else
        {
            // First press finds false, shows the toast and sets true; a second press within 2000
            // ms finds true and finishes; after 2000 ms the timer sets false, so a later press
            // only shows the toast again.
            if (exitPressed)
            {
                finish();
            }
            else
            {
                Toast.makeText(this,"Press again to exit!",Toast.LENGTH_SHORT).show();
            }
            // Every press past the history makes its own Timer, and the task cancels it after
            // running so its background thread ends.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPressed = false;
                    timer.cancel();
                }
            },2000);
            // Set after scheduling, but the reset runs only 2000 ms later, so it can't undo this.
            exitPressed = true;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        progressBar = findViewById(R.id.Myprogressbar);
        webView = findViewById(R.id.Mywebview);

        String links = getIntent().getStringExtra("links");
        // A plain WebViewClient keeps link taps inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(links);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shown on each progress update and hidden at exactly 100, so every new load shows
                // the bar again.
                progressBar.setVisibility(View.VISIBLE);

                progressBar.setProgress(newProgress);

                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }


        });


    }
}
