package com.obsabex.railway;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import b.b.c.i;

import com.app.ads.helper.AdHelper;
import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;
import com.app.ui.adapter.ImageTextAdapter;

/**
 * Lists twelve month rows. Tapping a row opens that month's asset page in WebActivity, and some
 * rows pass through one of the ad fields first.
 */
public class DivasActivity extends i {
    public static final int defaultPosition=0;
    public ListView listView;
    public com.google.android.gms.ads.AdView adView;
    public c.c.b.b.a.i januaryAd,femuaryAd, marchAd,aprilAd, juneAd, augustAd, octoberAd;
    /**
     * dayTitles, monthNames, dayIcons and pageUrls are parallel arrays, so index n in each belongs
     * to list row n. All four must keep twelve entries in the same month order.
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
    public Integer[] dayIcons = {
            R.drawable.cal, R.drawable.cal, R.drawable.cal,R.drawable.cal,R.drawable.cal,R.drawable.cal,
            R.drawable.cal, R.drawable.cal,R.drawable.cal,R.drawable.cal,R.drawable.cal, R.drawable.cal};

    /**
     * Filled in onCreate before any callback or click listener is registered, so every reader
     * below sees the full array.
     */
    public String[] pageUrls=new String[12];


    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_divas);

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
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        w(toolbar);
        q().q("महत्त्वपूर्ण दिवस");
        q().m(true);



        adView=findViewById(R.id.adView);
        d_2 adRequest=new d_2.a_2().a();
        adView.a(adRequest);

        // Each ad field below is built the same way. Its callback calls b() with a fresh request
        // and then opens one fixed page, so the index used in a callback must match the row that
        // checks that field.
        januaryAd =new c.c.b.b.a.i(this);
        januaryAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(januaryAd);
        januaryAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                januaryAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // Every launch in this class passes the page under the "links" key.
                // DivasWebActivity and HistoryWebActivity read their page from the same key.
                intent.putExtra("links",pageUrls[0]);
                startActivity(intent);
            }

        });



        femuaryAd =new c.c.b.b.a.i(this);
        femuaryAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(femuaryAd);
        femuaryAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                femuaryAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("links",pageUrls[1]);
                startActivity(intent);
            }

        });


        marchAd =new c.c.b.b.a.i(this);
        marchAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(marchAd);
        marchAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                marchAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("links",pageUrls[2]);
                startActivity(intent);
            }

        });




        aprilAd =new c.c.b.b.a.i(this);
        aprilAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(aprilAd);
        aprilAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                aprilAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                // Opens pageUrls[4] because the click handler checks aprilAd at row 4. juneAd,
                // augustAd and octoberAd follow the same pairing with rows 6, 8 and 10.
                intent.putExtra("links",pageUrls[4]);
                startActivity(intent);
            }

        });


        juneAd =new c.c.b.b.a.i(this);
        juneAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(juneAd);
        juneAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                juneAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("links",pageUrls[6]);
                startActivity(intent);
            }

        });


        augustAd =new c.c.b.b.a.i(this);
        augustAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(augustAd);
        augustAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                augustAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("links",pageUrls[8]);
                startActivity(intent);
            }

        });




        octoberAd =new c.c.b.b.a.i(this);
        octoberAd.d(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(octoberAd);
        octoberAd.c(new b_2() {
            @Override
            public void a() {
                // Load the next interstitial.
                octoberAd.b(new d_2.a_2().a());
                Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                intent.putExtra("links",pageUrls[10]);
                startActivity(intent);
            }

        });



        listView=(ListView)findViewById(R.id.listview);

        // The adapter gets monthNames, dayTitles and dayIcons, and the clicked row position is
        // then used directly as the pageUrls index.
        ImageTextAdapter dayAdapter=new ImageTextAdapter(DivasActivity.this,monthNames,
                dayTitles,dayIcons);
        listView.setAdapter(dayAdapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows 0, 3, 5, 7, 9 and 11 open their page directly with no ad check.
                if(position== defaultPosition)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[0]);
                    startActivity(intent);
                }
                else if(position==1)
                {

                    // Rows 1, 2, 4, 6, 8 and 10 share this shape. When a() is true, only f() is
                    // called here, and the only path to the row's page is the callback set on the
                    // same object in onCreate. Otherwise the page opens at once.
                    if (femuaryAd.a()){
                        femuaryAd.f();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[1]);
                        startActivity(intent);
                    }
                }
                else if(position==2)
                {
                    if (marchAd.a()){
                        marchAd.f();
                    }
                    else {
                        Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                        intent.putExtra("links",pageUrls[2]);
                        startActivity(intent);
                    }
                }
                else if(position==3)
                {
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[3]);
                    startActivity(intent);
                }
                else if(position==4)
                {
                    if (aprilAd.a()){
                        aprilAd.f();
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
                    if (juneAd.a()){
                        juneAd.f();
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
                    if (augustAd.a()){
                        augustAd.f();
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
                    if (octoberAd.a()){
                        octoberAd.f();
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
                    Intent intent=new Intent(getApplicationContext(),WebActivity.class);
                    intent.putExtra("links",pageUrls[0]);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes this screen. The call still falls through to super so
        // other items keep their default handling.
        if(item.getItemId()==android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
