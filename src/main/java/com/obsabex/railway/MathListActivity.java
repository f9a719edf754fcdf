/*
 * Shows a fixed list of thirteen maths topics and opens the tapped topic's bundled HTML page,
 * passing its asset path under the "links" extra. The row position is the shared key: it indexes
 * titles, descriptions, icons and urls, and it picks the case in the click switch. Rows 0, 1, 2,
 * 4, 6, 8, 10 and 12 each own an interstitial. If that ad is loaded, the tap only shows it, and
 * the ad's close listener then reloads it and opens WebHtmlActivity. When the ad is not ready, and
 * for rows 3, 5, 7, 9 and 11, the tap opens MathWebActivity directly.
 */
package com.obsabex.railway;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.ads.helper.AdHelper;
import com.app.ui.adapter.ImageTextAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MathListActivity extends AppCompatActivity {
    /**
     * Row labels in display order; titles[i] must line up with descriptions[i], icons[i], urls[i]
     * and case i of the click switch.
     */
    public String[] titles = new String[]{"संख्याएं (Numbers)", "LCM और HCF", "औसत (Average)", "प्रतिशतता (Percentage)", "साधारण ब्याज (Simple Interest)", "चक्रवृद्धि ब्याज (Compound Interest)", "लाभ, हानि और बट्टा (Profit and Loss)", "अनुपात और समानुपात (Ratio and Proportion)", "साझेदारी (Partnership)", "मिश्रण और पृथ्थीकरण (Mixture and Alligation)", "समय और कार्य (Time and Work)", "समय, चाल और दूरी (Time Speed and Distance)", "क्षेत्रमिति (Mensuration)"};
    /**
     * Subtitle for each row, one entry per title; all thirteen carry the same text.
     */
    public String[] descriptions = new String[]{"फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण", "फार्मूला, ट्रिक और उदाहरण"};
    /**
     * Drawable for each row, one entry per title, all pointing at the same math image.
     */
    public Integer[] icons = new Integer[]{R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math, R.drawable.math};
    /**
     * Asset page for each row position, filled in onCreate; only slots 0 to 12 are assigned, so
     * slots 13 and 14 stay null.
     */
    public String urls[] = new String[15];
    public ListView listView;

    //interstitial ads
    public InterstitialAd numbersAd, averageAd, workAd, lcmAd, profitLossAd, mensurationAd, simpleInterestAd, partnershipAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_list);
        //urls
        urls[4] = "file:///android_asset/simpinterest.html";
        urls[3] = "file:///android_asset/percentage.html";
        urls[12] = "file:///android_asset/mensuration.html";
        urls[11] = "file:///android_asset/speedandtime.html";
        urls[10] = "file:///android_asset/timeandwork.html";
        urls[9] = "file:///android_asset/mixture.html";
        urls[8] = "file:///android_asset/anupat.html";
        urls[7] = "file:///android_asset/ratio.html";
        urls[6] = "file:///android_asset/profitandloss.html";
        urls[5] = "file:///android_asset/cominterest.html";
        urls[2] = "file:///android_asset/average.html";
        urls[1] = "file:///android_asset/lcm.html";
        urls[0] = "file:///android_asset/numbers.html";

        // The banner request is built and sent once, when the screen is created; nothing here
        // reloads it later.
        adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //numbers
        numbersAd = new InterstitialAd(this);
        // The unit id is set before the ad is handed to AdHelper, and all eight interstitials
        // share this one id resource, so they differ only in which page their close listener
        // opens.
        numbersAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(numbersAd);
        // An interstitial is shown at most once, so on close the listener requests a fresh ad for
        // the next tap on this row and then opens WebHtmlActivity with the row 0 page. Navigation
        // lives here rather than in the click handler so the page opens only after the ad is
        // dismissed.
        numbersAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                numbersAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[0]);
                startActivity(intent);
            }
        });
        //lcm
        lcmAd = new InterstitialAd(this);
        lcmAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(lcmAd);
        // Same pattern for row 1, LCM: reload on close, then open lcm.html.
        lcmAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                lcmAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[1]);
                startActivity(intent);
            }
        });
        //average
        averageAd = new InterstitialAd(this);
        averageAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(averageAd);
        // Row 2, Average.
        averageAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                averageAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[2]);
                startActivity(intent);
            }
        });
        //simple interest
        simpleInterestAd = new InterstitialAd(this);
        simpleInterestAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(simpleInterestAd);
        // Row 4, Simple Interest; row 3, Percentage, has no interstitial and always opens
        // directly.
        simpleInterestAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                simpleInterestAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[4]);
                startActivity(intent);
            }
        });
        //profit and loss
        profitLossAd = new InterstitialAd(this);
        profitLossAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(profitLossAd);
        // Row 6, Profit and Loss; row 5 has no ad.
        profitLossAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                profitLossAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[6]);
                startActivity(intent);
            }
        });
        //partnership
        partnershipAd = new InterstitialAd(this);
        partnershipAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(partnershipAd);
        // Row 8, Partnership; row 7 has no ad.
        partnershipAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                partnershipAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[8]);
                startActivity(intent);
            }
        });
        //work
        workAd = new InterstitialAd(this);
        workAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(workAd);
        // Row 10, Time and Work; row 9 has no ad.
        workAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                workAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[10]);
                startActivity(intent);
            }
        });
        //mensuration
        mensurationAd = new InterstitialAd(this);
        mensurationAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(mensurationAd);
        // Row 12, Mensuration, the last row in titles; row 11 has no ad.
        mensurationAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mensurationAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links", urls[12]);
                startActivity(intent);
            }
        });

        //for toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the support action bar first, so the title and up-arrow
        // calls below act on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("गणित फार्मूला, ट्रिक और उदहारण");
        // Taps on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //for listview
        listView = findViewById(R.id.listviews);
        // The adapter receives the three parallel arrays, so a row's position matches the indexes
        // used for urls below.
        ImageTextAdapter adapter = new ImageTextAdapter(this, titles, descriptions, icons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // The position picks the page index and, for rows with an interstitial, which ad
                // to try. For example, on a tap on row 6, if profitLossAd is loaded it is shown,
                // and profitandloss.html opens in WebHtmlActivity once the user closes it;
                // otherwise the same page opens at once in MathWebActivity.
                switch (position) {
                    case 0://Number
                        // isLoaded is false while the first request, or the reload started after a
                        // close, is still pending, so the tap falls through to the page instead of
                        // waiting for an ad.
                        if (numbersAd.isLoaded()) {
                            numbersAd.show();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent.putExtra("links", urls[0]);
                            startActivity(intent);
                        }
                        break;
                    case 1://LCM
                        if (lcmAd.isLoaded()) {
                            lcmAd.show();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent.putExtra("links", urls[1]);
                            startActivity(intent);
                        }
                        break;
                    case 2://average
                        if (averageAd.isLoaded()) {
                            averageAd.show();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent.putExtra("links", urls[2]);
                            startActivity(intent);
                        }
                        break;
                    // No interstitial exists for this row, so the page always opens immediately.
                    case 3://procentage
                        Intent intent1 = new Intent(getApplicationContext(), MathWebActivity.class);
                        intent1.putExtra("links", urls[3]);
                        startActivity(intent1);
                        break;
                    case 4://simple interest
                        if (simpleInterestAd.isLoaded()) {
                            simpleInterestAd.show();
                        } else {
                            Intent intent2 = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent2.putExtra("links", urls[4]);
                            startActivity(intent2);
                        }
                        break;
                    case 5://comrpound interest
                        // Compound Interest has no interstitial and opens directly.
                        Intent intent3 = new Intent(getApplicationContext(), MathWebActivity.class);
                        intent3.putExtra("links", urls[5]);
                        startActivity(intent3);
                        break;
                    case 6://proidt & loss
                        if (profitLossAd.isLoaded()) {
                            profitLossAd.show();
                        } else {
                            Intent intent4 = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent4.putExtra("links", urls[6]);
                            startActivity(intent4);
                        }
                        break;
                    case 7://ratio proportion
                        Intent intent5 = new Intent(getApplicationContext(), MathWebActivity.class);
                        intent5.putExtra("links", urls[7]);
                        startActivity(intent5);
                        break;
                    case 8://pratnership
                        if (partnershipAd.isLoaded()) {
                            partnershipAd.show();
                        } else {
                            Intent intent6 = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent6.putExtra("links", urls[8]);
                            startActivity(intent6);
                        }
                        break;
                    case 9://mixture
                        Intent intent7 = new Intent(getApplicationContext(), MathWebActivity.class);
                        intent7.putExtra("links", urls[9]);
                        startActivity(intent7);
                        break;
                    case 10://work
                        if (workAd.isLoaded()) {
                            workAd.show();
                        } else {
                            Intent intent8 = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent8.putExtra("links", urls[10]);
                            startActivity(intent8);
                        }
                        break;
                    case 11://speed distance Time
                        Intent intent9 = new Intent(getApplicationContext(), MathWebActivity.class);
                        intent9.putExtra("links", urls[11]);
                        startActivity(intent9);
                        break;
                    case 12://mensuration area
                        if (mensurationAd.isLoaded()) {
                            mensurationAd.show();
                        } else {
                            Intent intent10 = new Intent(getApplicationContext(), MathWebActivity.class);
                            intent10.putExtra("links", urls[12]);
                            startActivity(intent10);
                        }
                        break;
                    case 13:
                        Intent intent11 = new Intent(getApplicationContext(), MathWebActivity.class);
                        intent11.putExtra("links", urls[13]);
                        startActivity(intent11);
                }
            }
        });
    }

    // for toolbar jump
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity, returning to the screen that started it; every
        // item, home included, still passes to the superclass, whose result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
