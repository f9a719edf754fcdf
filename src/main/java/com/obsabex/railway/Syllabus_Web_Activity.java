package com.obsabex.railway;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import b.b.c.i;
import b.t.u.f_2;

import c.c.b.b.a.d_2;
import c.c.b.b.a.t.c_2;

import com.google.android.gms.ads.AdView;

/**
 * Shows the page whose URL arrives in the "links" extra.
 */
public class Syllabus_Web_Activity extends i {

    public WebView webView;

    public ProgressBar progressBar;
    public AdView adView;
    public c.c.b.b.a.i interstitialAd;


    @Override
    public void onBackPressed() {

        // Back steps through web history first. Only with no history left is the interstitial
        // tried, and this screen finishes directly when that check fails.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus__web);


        f_2.q(this, new c_2() {
            @Override
            public void a(c.c.b.b.a.t.b_2 initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();

        adView.a(adRequest);

        interstitialAd = new c.c.b.b.a.i(this);
        interstitialAd.d(getResources().getString(R.string.Intertestial_Ads));
        com.app.ads.helper.AdHelper.loadAd(interstitialAd);
        // This callback opens SecondActivity and finishes this screen, so it is the exit path
        // whenever the interstitial branch is taken.
        interstitialAd.c(new c.c.b.b.a.b_2() {
            @Override
            public void a() {
                Intent intent = new Intent(Syllabus_Web_Activity.this, SecondActivity.class);
                startActivity(intent);
                finish();
            }

        });

        progressBar = findViewById(R.id.Myprogressbar);
        webView = findViewById(R.id.Mywebview);

        String links = getIntent().getStringExtra("links");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(links);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(View.VISIBLE);

                progressBar.setProgress(newProgress);

                // Progress runs 0 to 100, and the bar hides only at 100. Any later callback, such
                // as a new page load, shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }


        });

    }
}
