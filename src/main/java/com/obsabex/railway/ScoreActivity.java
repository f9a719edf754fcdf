/*
 * Shows a quiz score and its total, both read as int extras from the starting intent, under a
 * banner ad, with a done button that only closes the screen. Each creation also counts one launch
 * in the rating library's preference file and stores a first-seen time if none is stored. When all
 * four checks pass, it shows a rate dialog that can't be cancelled, and the library's listeners
 * handle its buttons.
 */
package com.obsabex.railway;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.LaterButtonListener;
import hotchemi.android.rate.NeverButtonListener;
import hotchemi.android.rate.RateButtonListener;

import java.util.Date;

public class ScoreActivity extends AppCompatActivity {
    public TextView scoreText, totalText;
    public Button doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        scoreText = findViewById(R.id.scored);
        totalText = findViewById(R.id.total);
        doneButton = findViewById(R.id.done_btn);

        MobileAds.initialize(this);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);

        // Missing extras fall back to 0, so a launch without them shows 0 out of 0.
        scoreText.setText(String.valueOf(getIntent().getIntExtra("score", 0)));
        totalText.setText("out of " + getIntent().getIntExtra("total", 0));

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Rating prompt: create the shared instance, record install date and launch count,
        // then show the dialog once the launch and day conditions are met.
        if (AppRate.singleton == null) {
            // Double-checked creation: the outer test skips the lock once the static instance
            // exists, and the inner test stops two threads from both constructing it.
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }
        // The instance sits in a static field, so it keeps the context of whichever activity
        // created it first, and every preference read below goes through that context.
        AppRate rateManager = AppRate.singleton;
        rateManager.installDays = 0; // 0 = today
        rateManager.launchTimes = 3;
        rateManager.remindInterval = 3;

        // The time is written only while the stored value is still the default 0, so later
        // launches keep the first recorded time.
        long installDate = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
        if (installDate == 0L) {
            SharedPreferences.Editor installEditor = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // A stored 2 becomes 3 here. apply() updates the in-memory preferences at once and writes
        // to disk later, so the read in the check below already sees 3 and passes 3 >=
        // launchTimes.
        int launchTimes = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // The agree flag counts as true when unset; the two date checks pass the stored install
        // and remind times with installDays and remindInterval to AppRate.isOverDate.
        if (rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0)
                >= rateManager.launchTimes
                && AppRate.isOverDate(rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), rateManager.installDays)
                && AppRate.isOverDate(rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), rateManager.remindInterval))
        {
            // A dialog needs a live window, so nothing is shown once this activity is finishing.
            if (!isFinishing()) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // On API 21 and 22 the app's own dialog style is used; elsewhere theme 0 lets the
                // builder take the activity's default.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdkVersion == Build.VERSION_CODES.LOLLIPOP || sdkVersion == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Back and outside taps can't dismiss it, so one of the three buttons must be
                // chosen.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateButtonListener(rateManager.options, this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new LaterButtonListener(this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new NeverButtonListener(this, null));
                builder.create().show();
            }
        }
    }


}
