/*
 * Displays the URL received in the "links" string extra in a WebView with JavaScript and pinch
 * zoom turned on. A progress bar is shown while the page loads, and a banner ad is shown as well.
 * Back first steps through the WebView's history. When there is no history left, the first press
 * shows a toast and a second press within two seconds closes the activity.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Timer;
import java.util.TimerTask;

public class SamanyaVigyanWEbActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samanya_vigyan_w_eb);
        //initialised AdMob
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
        Intent intent = getIntent();
        String links = intent.getStringExtra("links");

        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(links);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress update shows the bar and sets its value, and reaching 100 hides
                // it; for example, 40 shows the bar at 40, then 100 hides it.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }
        });
    }
    /**
     * Set by a back press when there is no history left, and cleared by a timer two seconds later;
     * it is volatile because the Timer thread writes it.
     */
    public volatile boolean backPressedOnce=false;
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){

            webView.goBack();
        }
        else {
            if (backPressedOnce){
                finish();
            }
            else{
                Toast.makeText(this,"Press again to exit!",Toast.LENGTH_SHORT).show();
            }

            // Each such press starts a new Timer, whose task clears the flag after 2000 ms and
            // then cancels its own timer so the timer thread ends.
            Timer timer=new Timer();
            TimerTask timerTask=new TimerTask() {
                @Override
                public void run() {
                    backPressedOnce=false;
                    timer.cancel();
                }
            };
            timer.schedule(timerTask,2000);
            backPressedOnce=true;
        }
    }
}
