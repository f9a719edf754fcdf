/*
 * Shows one web page, whose URL arrives in the "links" intent extra, in a WebView with a banner ad
 * and a progress bar that follows page loading. Back presses step through the WebView's history
 * first. Once there is none, a first press shows a toast and opens a two-second window in which a
 * second press closes the activity.
 */
package com.obsabex.railway;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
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

public class DivasWebActivity extends AppCompatActivity {

    public AdView adView;
    public WebView webView;
    public ProgressBar progressBar;



    /**
     * Set by onBackPressed and cleared from a Timer thread 2000 ms later; volatile so the UI
     * thread sees the reset.
     */
    public volatile boolean exitPending=false;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
        {
            if (exitPending)
            {
                finish();
            }
            else
                Toast.makeText(this,"Press again to exit!",Toast.LENGTH_SHORT).show();
            // Every press that reaches here starts a new Timer whose task clears the flag after
            // 2000 ms and then cancels itself so its thread ends. Example: press at 0 s shows the
            // toast, press at 1.5 s sees true and finishes, press at 3 s sees false and shows the
            // toast again.
            Timer timer=new Timer();
            TimerTask timerTask=new TimerTask() {
                @Override
                public void run() {
                    exitPending=false;
                    timer.cancel();
                }
            };
            timer.schedule(timerTask,2000);
            exitPending=true;
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_divas_web);

        // Ads initialization; the completion callback does nothing
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        progressBar=findViewById(R.id.Myprogressbar);
        webView=findViewById(R.id.Mywebview);
        String url=getIntent().getStringExtra("links");
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);


        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown on each progress update and hidden once loading reaches 100.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if (newProgress==100)
                    progressBar.setVisibility(View.GONE);
                super.onProgressChanged(view, newProgress);
            }
        });

    }
}
