/*
 * Shows one HTML page, named by the "links" intent extra, in a WebView with a banner ad and a
 * progress bar during loading. Back first walks the WebView's history. Once no history is left,
 * the first Back only shows a toast, and a second Back within two seconds closes the screen. A
 * flag set on the main thread and cleared by a Timer thread tracks that two-second window.
 */
package com.obsabex.railway;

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

public class ReasoningWebActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * This flag is set by a Back press that has no history to go back to and is cleared two
     * seconds later by a Timer thread. It is volatile because that thread writes it while the main
     * thread reads it.
     */
    public volatile boolean exitToast=false;
    public AdView bannerAd;

    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {
            webView.goBack();
        }
        else{
            if (exitToast) {
                finish();
            }else{
                Toast.makeText(this, "Press again to exit!", Toast.LENGTH_SHORT).show();
                //Timer for two sec
            }
            // Each such press creates a new Timer, and its task clears the flag and cancels its
            // own Timer so the thread ends. Example: a press at 0 s shows the toast, a press at
            // 1.5 s finds the flag set and finishes, but a press at 2.5 s shows the toast again.
            Timer t=new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    exitToast=false;
                    t.cancel();
                }
            },2000);
            exitToast=true;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reasoning_web);

        // Ads are initialized with an empty callback, so nothing here waits for initialization
        // before the banner request.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //For banner Ads
        bannerAd =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        progressBar=findViewById(R.id.Myprogressbar);
        webView=findViewById(R.id.Mywebview);
        final String url=getIntent().getStringExtra("links");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every update makes the bar visible again, so a later page load shows it once
                // more after it was hidden at 100.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
