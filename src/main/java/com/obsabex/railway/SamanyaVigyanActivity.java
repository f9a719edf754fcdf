/*
 * Lists general-science topics and opens the chosen topic's bundled HTML page in WebHtmlActivity,
 * passing the page's asset URL under the "links" extra. onCreate starts a banner ad, fills
 * pageUrls and sets up the toolbar. It then prepares one interstitial each for rows 0, 1 and 2 and
 * for the even rows 4 through 14, and finally wires the list's adapter and click handler. For
 * those rows, an interstitial that has loaded is shown first, and its onAdClosed callback opens
 * the page. Rows 3, 5, 7, 9, 11, 13 and 15, and any row whose ad is not ready, open their page at
 * once. The Up arrow finishes the activity.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The list position is the shared key across this class: row i is labelled by topicTitles[i],
 * opens pageUrls[i], and, where an ad exists, uses the interstitial field whose number is i.
 */
public class SamanyaVigyanActivity extends AppCompatActivity {
    /**
     * Row labels in display order; moving an entry here also means moving its URL in pageUrls and
     * its branch in the onItemClick switch, or the row will open another topic's page.
     */
    public String[] topicTitles = {"विटामिन (Vitamin)",
            "हड्डीओं और मांस पेसिआ(Bones and Muscles)",
            "कार्बोहाइड्रेट (Carbohydrate)",
            "जल (Water)",
            "ज्ञानेन्द्रियाँ (Sensor System)",
            "तंत्रिका तंत्र (Nervous System)",
            "कोशिका (Cell)",
            "खनिज (Mineral)",
            "परिसंचरण तंत्र (Circulatory System)",
            "प्रोटीन (Protein)",
            "वसा (Fat)",
            "रक्त (Blood)",
            "पाचन तंत्र (Digestive System)",
            "स्वसन तंत्र (Respiratory System)",
            "प्रकाश संश्लेषण (Photosynthesis)",
            "सूक्ष्मजीव (Miroorganism)"};
    /**
     * Second text for each row, handed to ImageTextAdapter with the titles and images; every entry
     * is the same category label.
     */
    public String[] topicCategories = {
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान",
            "सामान्य विज्ञान"};
    /**
     * Drawable resource ids for the row icons; every entry points at R.drawable.lab, so all rows
     * show the same picture.
     */
    public Integer[] topicImages = {
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab,
            R.drawable.lab};
    /**
     * Asset URLs indexed by list position; all elements stay null until onCreate assigns them,
     * which happens before the click listener is attached.
     */
    public String[] pageUrls = new String[16];
    public ListView listView;
    /**
     * Each interstitial belongs to one row through its number suffix: its onAdClosed callback
     * opens pageUrls at that number, and the switch case with the same number shows it, so all
     * three must change together.
     */
    public InterstitialAd interstitialAd0;
    public InterstitialAd interstitialAd1;
    public InterstitialAd interstitialAd2;
    public InterstitialAd interstitialAd4;
    public InterstitialAd interstitialAd6;
    public InterstitialAd interstitialAd8;
    public InterstitialAd interstitialAd10;
    public InterstitialAd interstitialAd12;
    public InterstitialAd interstitialAd14;
    /**
     * Banner shown in the layout's adView slot; it is requested once per onCreate.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.activity_samanya_vigyan);

        //initialised AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization; the banner
            // and interstitial loads below are issued straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner is sent one default AdRequest with no extra options.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        pageUrls[0] = "file:///android_asset/vitamin.html";
        pageUrls[1] = "file:///android_asset/bons.html";
        pageUrls[2] = "file:///android_asset/carbohydred.html";
        pageUrls[3] = "file:///android_asset/water.html";
        pageUrls[4] = "file:///android_asset/sensersystem.html";
        pageUrls[5] = "file:///android_asset/nervous_system.html";
        pageUrls[6] = "file:///android_asset/cell.html";
        pageUrls[7] = "file:///android_asset/minral.html";
        pageUrls[8] = "file:///android_asset/parisancharan.html";
        pageUrls[9] = "file:///android_asset/protein.html";
        pageUrls[10] = "file:///android_asset/fat.html";
        pageUrls[11] = "file:///android_asset/blood.html";
        pageUrls[12] = "file:///android_asset/digestive.html";
        pageUrls[13] = "file:///android_asset/swasantantra.html";
        pageUrls[14] = "file:///android_asset/photosynthesis.html";
        pageUrls[15] = "file:///android_asset/microorganism.html";

        // The toolbar is installed as the action bar first, so getSupportActionBar on the next
        // lines returns this toolbar's bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("सामान्य विज्ञान");
        // The Up arrow turned on here reports its click as android.R.id.home, which
        // onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list view is kept in a field; its adapter and click listener are attached at the end
        // of onCreate, after all the ads are prepared.
        listView = findViewById(R.id.samanya_vigyan_listview);

        // Every interstitial goes through the same four steps: create it, set its unit id from
        // string resources, pass it to AdHelper.loadAd, and attach a listener. All of them share
        // one ad unit id.
        interstitialAd0 = new InterstitialAd(this);
        interstitialAd0.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd0);
        interstitialAd0.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              // A fresh request is sent before navigating so the
                                              // same row can show an ad again on a later tap. The
                                              // page for row 0 opens only here, after the ad is
                                              // closed, so the row's navigation after a shown ad
                                              // depends on this callback.
                                              interstitialAd0.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[0]);
                                              startActivity(intent);
                                          }
                                      }
        );

        // Same set-up for row 1; its close callback opens pageUrls[1].
        interstitialAd1 = new InterstitialAd(this);
        interstitialAd1.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd1);
        interstitialAd1.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd1.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[1]);
                                              startActivity(intent);
                                          }
                                      }
        );

        // Same set-up for row 2; its close callback opens pageUrls[2].
        interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd2);
        interstitialAd2.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd2.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[2]);
                                              startActivity(intent);
                                          }
                                      }
        );

        // No interstitial exists for row 3, so that row's switch case opens its page directly.
        // This one serves row 4 and opens pageUrls[4] when closed.
        interstitialAd4 = new InterstitialAd(this);
        interstitialAd4.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd4);
        interstitialAd4.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd4.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[4]);
                                              startActivity(intent);
                                          }
                                      }
        );

        // Serves row 6; row 5 has no ad.
        interstitialAd6 = new InterstitialAd(this);
        interstitialAd6.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd6);
        interstitialAd6.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd6.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[6]);
                                              startActivity(intent);
                                          }
                                      }
        );

        // Serves row 8; row 7 has no ad.
        interstitialAd8 = new InterstitialAd(this);
        interstitialAd8.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd8);
        interstitialAd8.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd8.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[8]);
                                              startActivity(intent);
                                          }
                                      }
        );
        // Serves row 10; row 9 has no ad.
        interstitialAd10 = new InterstitialAd(this);
        interstitialAd10.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd10);
        interstitialAd10.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd10.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[10]);
                                              startActivity(intent);
                                          }
                                      }
        );
        // Serves row 12; row 11 has no ad.
        interstitialAd12 = new InterstitialAd(this);
        interstitialAd12.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd12);
        interstitialAd12.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd12.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[12]);
                                              startActivity(intent);
                                          }
                                      }
        );
        // Serves row 14; rows 13 and 15 have no ad.
        interstitialAd14 = new InterstitialAd(this);
        interstitialAd14.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(this.interstitialAd14);
        interstitialAd14.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdClosed() {
                                              interstitialAd14.loadAd(new AdRequest.Builder().build());
                                              Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                                              intent.putExtra("links", pageUrls[14]);
                                              startActivity(intent);
                                          }
                                      }
        );
        // The three arrays are passed in the order titles, categories, images. The adapter is
        // created only after pageUrls is filled, so no click can read an unset URL.
        ImageTextAdapter adapter = new ImageTextAdapter(SamanyaVigyanActivity.this, topicTitles, topicCategories, topicImages);
        listView.setAdapter(adapter);
        // Each tap either shows that row's interstitial or starts WebHtmlActivity itself; it never
        // does both, because a shown ad defers navigation to its onAdClosed callback.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Dispatch on the tapped position. For example, tapping row 4 shows
                // interstitialAd4 when isLoaded is true, and the page then opens after the ad
                // closes. If the ad is not ready, pageUrls[4] opens straight away.
                switch (position) {
                    case 0:
                        // isLoaded is false while a load is still pending or after a load fails.
                        // The else branch then opens the page, so a tap is never left without a
                        // result.
                        if (interstitialAd0.isLoaded()) {
                            interstitialAd0.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[0]);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (interstitialAd1.isLoaded()) {
                            interstitialAd1.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[1]);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (interstitialAd2.isLoaded()) {
                            interstitialAd2.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[2]);
                            startActivity(intent);
                        }
                        break;
                    // Row 3 has no interstitial, so it always opens its page immediately; the same
                    // holds for rows 5, 7, 9, 11, 13 and 15.
                    case 3:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[3]);
                        startActivity(intent);
                        break;
                    case 4:
                        if (interstitialAd4.isLoaded()) {
                            interstitialAd4.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[4]);
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[5]);
                        startActivity(intent);
                        break;
                    case 6:
                        if (interstitialAd6.isLoaded()) {
                            interstitialAd6.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[6]);
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[7]);
                        startActivity(intent);
                        break;
                    case 8:
                        if (interstitialAd8.isLoaded()) {
                            interstitialAd8.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[8]);
                            startActivity(intent);
                        }
                        break;
                    case 9:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[9]);
                        startActivity(intent);
                        break;
                    case 10:
                        if (interstitialAd10.isLoaded()) {
                            interstitialAd10.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[10]);
                            startActivity(intent);
                        }
                        break;
                    case 11:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[11]);
                        startActivity(intent);
                        break;
                    case 12:
                        if (interstitialAd12.isLoaded()) {
                            interstitialAd12.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[12]);
                            startActivity(intent);
                        }
                        break;
                    case 13:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[13]);
                        startActivity(intent);
                        break;
                    case 14:
                        if (interstitialAd14.isLoaded()) {
                            interstitialAd14.show();
                        } else {
                            intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                            intent.putExtra("links", pageUrls[14]);
                            startActivity(intent);
                        }
                        break;
                    case 15:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[15]);
                        startActivity(intent);
                        break;
                    case 16:
                        intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                        intent.putExtra("links", pageUrls[16]);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's Up arrow is handled here; any other item id falls through to the
        // superclass.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Finishing removes this list screen from the back stack instead of starting a new
            // parent activity.
            finish();
        }
        // super is still called for every item, including home, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
