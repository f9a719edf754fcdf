/*
 * Shows a list built from twelve month names, where each row opens a bundled HTML page in
 * WebActivity, with a banner ad and interstitial ads set up in onCreate. onCreate fills pageUrls
 * with asset paths, sets up the toolbar, loads the banner, builds seven interstitials and then
 * attaches the list's click listener. For rows 1, 2, 4, 6, 8 and 10 the listener shows that row's
 * interstitial when it is loaded and leaves opening the page to the ad's close callback. Other
 * rows open their page at once. The toolbar's up arrow finishes the activity.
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

public class DivasActivity extends AppCompatActivity {
    /**
     * Row index tested first in the click listener; row 0 opens pageUrls[0] directly, without
     * checking any interstitial.
     */
    public static final int defaultPosition=0;
    public ListView listView;
    public AdView adView;
    /**
     * All seven are created and loaded in onCreate with the same ad unit string, and the click
     * listener calls show() on six of them (rows 1, 2, 4, 6, 8 and 10).
     */
    public InterstitialAd januaryAd,februaryAd, marchAd,aprilAd, juneAd, augustAd, octoberAd;
    /**
     * Second text array handed to the adapter with monthNames and dayIcons; all three hold twelve
     * entries, so index i in each describes row i.
     */
    public String dayTitles[] = {"महत्त्वपूर्ण दिवस", "महत्त्वपूर्ण दिवस",
            "महत्त्वपूर्ण दिवस", "महत्त्वपूर्ण दिवस",
            "महत्त्वपूर्ण दिवस", "महत्त्वपूर्ण दिवस",
            "महत्त्वपूर्ण दिवस", "महत्त्वपूर्ण दिवस",
            "महत्त्वपूर्ण दिवस", "महत्त्वपूर्ण दिवस",
            "महत्त्वपूर्ण दिवस","महत्त्वपूर्ण दिवस"};

    public String monthNames[] = {"January", "February", "March",
            "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};
    /**
     * One calendar drawable per row, the same length as monthNames so the adapter has an icon for
     * every row.
     */
    public Integer[] dayIcons = {
            R.drawable.cal, R.drawable.cal, R.drawable.cal,R.drawable.cal,R.drawable.cal,R.drawable.cal,
            R.drawable.cal, R.drawable.cal,R.drawable.cal,R.drawable.cal,R.drawable.cal, R.drawable.cal};

    /**
     * Index 0 is January through index 11 for December; both the list listener and the ad close
     * callbacks read it by fixed index.
     */
    public String[] pageUrls=new String[12];


    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_divas);

        // Filled before the ad callbacks and the list listener are registered below, so no
        // callback can read an empty slot.
        pageUrls[0]="file:///android_asset/january.html";
        pageUrls[1]="file:///android_asset/february.html";
        pageUrls[2]="file:///android_asset/march.html";
        pageUrls[3]="file:///android_asset/april.html";
        pageUrls[4]="file:///android_asset/may.html";
        pageUrls[5]="file:///android_asset/june.html";
        pageUrls[6]="file:///android_asset/july.html";
        pageUrls[7]="file:///android_asset/august.html";
        pageUrls[8]="file:///android_asset/september.html";
        pageUrls[9]="file:///android_asset/october.html";
        pageUrls[10]="file:///android_asset/november.html";
        pageUrls[11]="file:///android_asset/december.html";

        // Toolbar as action bar, with title and up navigation
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar set on the previous line, so it is not null
        // here.
        getSupportActionBar().setTitle("महत्त्वपूर्ण दिवस");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // Banner ad: one request is built and loaded each time the activity is created.
        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each ad field below is built the same way. Its callback calls loadAd() with a fresh request
        // and then opens one fixed page, so the index used in a callback must match the row that
        // checks that field.
        januaryAd =new InterstitialAd(this);
        // Every interstitial in this method takes its ad unit id from the same string resource.
        januaryAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        // The first load goes through AdHelper; later loads happen in the close callback by
        // calling loadAd on the object itself.
        AdHelper.loadAd(januaryAd);
        januaryAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                januaryAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // The "links" extra carries the page URL to WebActivity; the same key is used by
                // every path in this class.
                intent.putExtra("links",pageUrls[0]);
                startActivity(intent);
            }

        });



        februaryAd =new InterstitialAd(this);
        februaryAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(februaryAd);
        februaryAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                februaryAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("links",pageUrls[1]);
                startActivity(intent);
            }

        });


        marchAd =new InterstitialAd(this);
        marchAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(marchAd);
        marchAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                marchAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // marchAd is checked for row 2, so its close callback opens pageUrls[2].
                intent.putExtra("links",pageUrls[2]);
                startActivity(intent);
            }

        });




        aprilAd =new InterstitialAd(this);
        aprilAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(aprilAd);
        aprilAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                aprilAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // aprilAd is the field the click listener checks for row 4, so this callback opens
                // pageUrls[4]; changing either side alone would send the user to the wrong page
                // after the ad.
                intent.putExtra("links",pageUrls[4]);
                startActivity(intent);
            }

        });


        juneAd =new InterstitialAd(this);
        juneAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(juneAd);
        juneAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                juneAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // juneAd is shown for row 6, so closing it opens pageUrls[6].
                intent.putExtra("links",pageUrls[6]);
                startActivity(intent);
            }

        });


        augustAd =new InterstitialAd(this);
        augustAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(augustAd);
        augustAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                augustAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // augustAd is shown for row 8, so closing it opens pageUrls[8].
                intent.putExtra("links",pageUrls[8]);
                startActivity(intent);
            }

        });




        octoberAd =new InterstitialAd(this);
        octoberAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(octoberAd);
        octoberAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                octoberAd.loadAd(new AdRequest.Builder().build());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // octoberAd is shown for row 10, so closing it opens pageUrls[10].
                intent.putExtra("links",pageUrls[10]);
                startActivity(intent);
            }

        });



        listView=findViewById(R.id.listview);

        // Row position is the shared index into monthNames, dayTitles, dayIcons and pageUrls, so
        // their order must stay aligned.
        ImageTextAdapter dayAdapter=new ImageTextAdapter(DivasActivity.this,monthNames,
                dayTitles,dayIcons);
        listView.setAdapter(dayAdapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The chain maps the tapped position to a page index. Example: tapping row 6 with
                // juneAd loaded calls show(), and the page opens only when the ad closes; if it is
                // not loaded, pageUrls[6] opens at once.
                if(position== defaultPosition)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[0]);
                    startActivity(intent);
                }
                else if(position==1)
                {

                    // Rows 1, 2, 4, 6, 8 and 10 share this shape. When isLoaded() is true, only show() is
                    // called here, and the only path to the row's page is the callback set on the
                    // same object in onCreate. Otherwise the page opens at once.
                    if (februaryAd.isLoaded()){
                        februaryAd.show();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[1]);
                        startActivity(intent);
                    }
                }
                else if(position==2)
                {
                    if (marchAd.isLoaded()){
                        marchAd.show();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[2]);
                        startActivity(intent);
                    }
                }
                else if(position==3)
                {
                    // Rows 3, 5, 7, 9 and 11, like row 0, have no interstitial check and open
                    // their page directly.
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[3]);
                    startActivity(intent);
                }
                else if(position==4)
                {
                    if (aprilAd.isLoaded()){
                        aprilAd.show();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[4]);
                        startActivity(intent);
                    }
                }
                else if(position==5)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[5]);
                    startActivity(intent);
                }
                else if(position==6)
                {
                    if (juneAd.isLoaded()){
                        juneAd.show();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[6]);
                        startActivity(intent);
                    }
                }
                else if(position==7)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[7]);
                    startActivity(intent);
                }
                else if(position==8)
                {
                    if (augustAd.isLoaded()){
                        augustAd.show();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[8]);
                        startActivity(intent);
                    }
                }
                else if(position==9)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[9]);
                    startActivity(intent);
                }
                else if(position==10)
                {
                    if (octoberAd.isLoaded()){
                        octoberAd.show();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[10]);
                        startActivity(intent);
                    }
                }
                else if(position==11)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[11]);
                    startActivity(intent);
                }

                else if(position==12)
                {
                    // A position of 12 opens the January page, the same as row 0; any position not
                    // listed does nothing.
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[0]);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives with the id android.R.id.home; finishing
        // returns to the previous screen, and the call still passes on to the superclass.
        if(item.getItemId()==android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
