/*
 * Shows a web page whose address arrives in the "links" intent extra, with a progress bar while it
 * loads and a banner ad. Links open inside the WebView. The back key walks the WebView history
 * first. Only when no earlier page remains does it show the interstitial ad if one is held, and
 * otherwise it closes the activity.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obsabex.railway.R;

public class CurrentAffairsWebActivity extends AppCompatActivity {

    private boolean exit = false;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    ProgressBar progressBarweb;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs_web);
        // Starts the Mobile Ads SDK before loadAds sends the banner request.
        MobileAds.initialize(this);

        loadAds();
        progressBarweb =findViewById(R.id.Myprogressbar);
        webView=findViewById(R.id.Mywebview);
        String mString=getIntent().getStringExtra("links");
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app, which gives onBackPressed a history to walk.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mString);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Called repeatedly during a load with values from 0 to 100. The bar is shown on every
        // call and hidden only at 100, so each new navigation brings it back.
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
    @Override
    public void onBackPressed() {
        if(webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            // When no interstitial is held, running out of page history ends the activity
            // directly.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                finish();
            }
        }
    }

    /**
     * Looks up the banner by id and requests an ad with default settings.
     */
    private void loadAds() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
