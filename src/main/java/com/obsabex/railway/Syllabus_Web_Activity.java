/*
 * Shows one web page, whose URL arrives as the "links" string extra, in an in-app WebView with
 * JavaScript and pinch zoom, plus a banner ad and a preloaded interstitial. Back steps through the
 * page history first. Once that is empty, it shows the interstitial if one has loaded; closing
 * that ad opens SecondActivity and finishes this screen. Without a loaded ad, the screen just
 * finishes.
 */
package com.obsabex.railway;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.helper.AdHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Syllabus_Web_Activity extends AppCompatActivity {

    public WebView webView;

    public ProgressBar progressBar;
    public AdView adView;
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {

        // Page history comes first, so the interstitial appears only when the WebView has nothing
        // left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (interstitialAd.isLoaded()) {
            // Showing doesn't finish the activity; onAdClosed below does that once the ad is
            // dismissed.
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus__web);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // The ad unit id comes from the Intertestial_Ads string resource, and AdHelper starts the
        // load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(interstitialAd);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh SecondActivity is started before finishing, so dismissing the ad lands
                // on the menu.
                Intent intent = new Intent(Syllabus_Web_Activity.this, SecondActivity.class);
                startActivity(intent);
                finish();
            }

        });

        progressBar = findViewById(R.id.Myprogressbar);
        webView = findViewById(R.id.Mywebview);

        String links = getIntent().getStringExtra("links");
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(links);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is a percentage from 0 to 100; the bar is shown on every update and
                // hidden at exactly 100, so the next page load shows it again.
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
