/*
 * Shows a fixed list of reasoning topics and opens the chosen topic's bundled HTML page in a web
 * screen, with an interstitial ad shown first for some topics. onCreate fills urls, sets up the
 * toolbar and a banner ad, creates one interstitial per ad-backed topic, and binds the title,
 * subtitle and icon arrays to the list through ImageTextAdapter. A tap is routed by list position.
 * For the eight ad-backed positions, a loaded ad is shown and its onAdClosed listener opens the
 * page; otherwise the page starts at once. The arrays and both kinds of handler use the list
 * position as their index, so their orders must stay aligned.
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

import java.util.Objects;

public class ReasoningListActivity extends AppCompatActivity {
    public static final int COUNTER = 0;

    public ListView listView;

    /**
     * There is one interstitial for each topic that shows an ad before its page. Each is created
     * once in onCreate and reused after every close, because its listener requests a fresh ad.
     */
    public InterstitialAd oddOneOutAd;
    public InterstitialAd codingAd;
    public InterstitialAd analogyAd;
    public InterstitialAd directionAd;
    public InterstitialAd clockAd;
    public InterstitialAd cubeAd;
    public InterstitialAd operationsAd;
    public InterstitialAd vennAd;
    
    public AdView bannerAd;
    /**
     * Asset URLs are indexed by list position. onCreate fills slots 0 to 13, and the remaining
     * slots stay null.
     */
    public String [] urls=new String[18];

    /**
     * This is the second line of each list row. The adapter receives it together with titles and
     * icons.
     */
    public String[] subtitles={
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",

            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",

            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता",
            "तर्कशक्ति योग्यता"
    };
    /**
     * These are the list entry texts. An entry's index here is the position that onItemClick
     * receives and the index it uses into urls.
     */
    public String[] titles={
            "विजातीय या वर्गीकरण (Odd One Out or Classification)",
            "कोडिंग डिकोडिंग परीक्षा (Coding Decoding Test)",
            "सादृश्यता परीक्षा (Analogy Test)",
            "वर्णमाला परीक्षा (Alphabet Test)",
            "दिशा ज्ञान (Direction Test)",

            "क्रम और व्यवस्थीकरण (Ranking and Ordering Test)",
            "काल परीक्षा (Clock and Calendar Test)",
            "रक्त संबंध परीक्षा (Blood Relation Test)",
            "घन और पासा परीक्षा (Cube and Dice Test)",
            "तार्किक समझ (Logical Thinking)",

            "गणितीय संक्रियाएँ (Mathematical Operations)",
            "वेन आरेख (Venn Diagram)",
            "कोडेड इन-इक्वलिटी (Coded Inequalities)",
            "बैठकी व्यवस्थीकरण (Seating Arrangement)"
    };
    /**
     * Every row shows the same drawable; the adapter takes one icon per row.
     */
    public Integer[] icons={
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning,
            R.drawable.reasoning
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reasoning_list);
        // Position i of the list loads urls[i], but the asset file numbers do not follow position
        // order. For example, position 5 (Ranking and Ordering) loads reasoning7.html and position
        // 7 (Blood Relation) loads reasoning6.html.
        urls[0]="file:///android_asset/reasoning1.html";
        urls[1]="file:///android_asset/reasoning2.html";
        urls[2]="file:///android_asset/reasoning3.html";
        urls[3]="file:///android_asset/reasoning4.html";
        urls[4]="file:///android_asset/reasoning5.html";
        urls[5]="file:///android_asset/reasoning7.html";
        urls[6]="file:///android_asset/reasoning8.html";
        urls[7]="file:///android_asset/reasoning6.html";
        urls[8]="file:///android_asset/reasoning9.html";
        urls[9]="file:///android_asset/reasoning11.html";
        urls[10]="file:///android_asset/reasoning12.html";
        urls[11]="file:///android_asset/reasoning10.html";
        urls[12]="file:///android_asset/reasoning13.html";
        urls[13]="file:///android_asset/reasoning15.html";


        // The toolbar must be installed as the action bar before getSupportActionBar() is called
        // below; otherwise there is no action bar to configure.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("तर्कशक्ति");
        // The Up arrow arrives as android.R.id.home in onOptionsItemSelected, which closes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //For banner Ads
        bannerAd =  findViewById(R.id.adView);
        // The banner loads once per onCreate with a default request and is independent of the
        // interstitials.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);


        // for Interstitial Ads
        oddOneOutAd = new InterstitialAd(this);
        // All eight interstitials use the same ad unit id from resources; only their listeners
        // differ, by which urls slot they open.
        oddOneOutAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        // The first load goes through AdHelper, while later reloads build a plain AdRequest inside
        // onAdClosed.
        AdHelper.loadAd(oddOneOutAd);
        oddOneOutAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Requesting the next ad before leaving keeps this object ready for the next tap
                // on the same topic. Until that ad loads, isLoaded() returns false and the tap
                // opens the page directly.
                oddOneOutAd.loadAd(new AdRequest.Builder().build());
                // After an ad, the page opens in WebHtmlActivity, carrying the same "links" extra
                // that the direct path passes to ReasoningWebActivity.
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links",urls[0]);
                startActivity(intent);
            }
        });


        codingAd = new InterstitialAd(this);
        codingAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(codingAd);
        codingAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // This mirrors the first listener for list position 1: reload, then open urls[1].
                codingAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links",urls[1]);
                startActivity(intent);
            }
        });

        analogyAd = new InterstitialAd(this);
        analogyAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(analogyAd);
        analogyAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // This handles list position 2 and opens urls[2].
                analogyAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links",urls[2]);
                startActivity(intent);
            }
        });

        // From here the ad-backed positions skip every other entry. directionAd serves position 4,
        // so it opens urls[4], while position 3 has no ad.
        directionAd = new InterstitialAd(this);
        directionAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(directionAd);
        directionAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                directionAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                intent.putExtra("links",urls[4]);
                startActivity(intent);
            }
        });

        clockAd = new InterstitialAd(this);
        clockAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(clockAd);
        clockAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                clockAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                // clockAd serves list position 6, the Clock and Calendar entry, so it opens
                // urls[6].
                intent.putExtra("links",urls[6]);
                startActivity(intent);
            }
        });

        cubeAd = new InterstitialAd(this);
        cubeAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(cubeAd);
        cubeAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                cubeAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                // cubeAd serves list position 8, the Cube and Dice entry, so it opens urls[8].
                intent.putExtra("links",urls[8]);
                startActivity(intent);
            }
        });

        operationsAd = new InterstitialAd(this);
        operationsAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(operationsAd);
        operationsAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                operationsAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                // operationsAd serves list position 10, the Mathematical Operations entry, so it
                // opens urls[10].
                intent.putExtra("links",urls[10]);
                startActivity(intent);
            }
        });

        vennAd = new InterstitialAd(this);
        vennAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(vennAd);
        vennAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                vennAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(getApplicationContext(), WebHtmlActivity.class);
                // vennAd serves list position 12, the Venn Diagram entry, so it opens urls[12].
                intent.putExtra("links",urls[12]);
                startActivity(intent);
            }
        });

        listView=findViewById(R.id.listviews);
        // The adapter gets the three arrays in title, subtitle, icon order, which must match the
        // constructor of ImageTextAdapter.
        ImageTextAdapter adapter2 =new ImageTextAdapter(this,titles,subtitles,icons);
        listView.setAdapter(adapter2);
        // Each branch below is chosen only by position, and id is not used. Ad-backed branches
        // either show the ad or open the page, never both in the same tap.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    // When isLoaded() returns false, the page opens here at once. When it returns true,
                    // this handler only calls show() and does not start the page itself; the listener
                    // set in onCreate is the only other code that opens urls[0].
                    if(oddOneOutAd.isLoaded()){
                        oddOneOutAd.show();
                    }
                    else{
                        // ReasoningWebActivity reads the "links" extra as the URL to load into its
                        // WebView.
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links",urls[0]);
                        startActivity(intent);
                    }
                }
                else if(position==1){
                    // This branch follows the same show-or-open pattern as position 0, using
                    // codingAd and urls[1].
                    if(codingAd.isLoaded()){
                        codingAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links" ,urls[1]);
                        startActivity(intent);
                    }
                }
                else if(position==2){
                    // This branch follows the same pattern for the Analogy entry with analogyAd
                    // and urls[2].
                    if(analogyAd.isLoaded()){
                        analogyAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links", urls[2]);
                        startActivity(intent);
                    }
                }
                else if(position==3){
                    // Positions 3, 5, 7, 9, 11 and 13 have no interstitial and always open their
                    // page directly.
                    Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                    intent.putExtra("links",urls[3]);
                    startActivity(intent);
                }
                else if(position==4){
                    // The Direction entry at position 4 is ad-backed; its listener opens the same
                    // urls[4].
                    if(directionAd.isLoaded()){
                        directionAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links", urls[4]);
                        startActivity(intent);
                    }
                }
                else if(position==5){
                    Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                    intent.putExtra("links",urls[5]);
                    startActivity(intent);
                }
                else if(position==6){
                    // The Clock and Calendar entry at position 6 shows clockAd when it is ready.
                    if(clockAd.isLoaded()){
                        clockAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links", urls[6]);
                        startActivity(intent);
                    }
                }
                else if(position==7){
                    Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                    intent.putExtra("links",urls[7]);
                    startActivity(intent);
                }
                else if(position==8){
                    // The Cube and Dice entry at position 8 shows cubeAd when it is ready.
                    if(cubeAd.isLoaded()){
                        cubeAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links", urls[8]);
                        startActivity(intent);
                    }
                }
                else if(position==9){
                    Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                    intent.putExtra("links",urls[9]);
                    startActivity(intent);
                }
                else if(position==10){
                    // The Mathematical Operations entry at position 10 shows operationsAd when it
                    // is ready.
                    if(operationsAd.isLoaded()){
                        operationsAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links", urls[10]);
                        startActivity(intent);
                    }
                }
                else if(position==11){
                    Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                    intent.putExtra("links",urls[11]);
                    startActivity(intent);
                }
                else if(position==12){
                    // The Venn Diagram entry at position 12 shows vennAd when it is ready.
                    if(vennAd.isLoaded()){
                        vennAd.show();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                        intent.putExtra("links", urls[12]);
                        startActivity(intent);
                    }
                }
                else if(position==13){
                    // Position 13, Seating Arrangement, opens urls[13], the last slot that
                    // onCreate fills.
                    Intent intent = new Intent(getApplicationContext(), ReasoningWebActivity.class);
                    intent.putExtra("links",urls[13]);
                    startActivity(intent);
                }
                else if(position==14){
                    // No list entry exists at this position
                    Objects.requireNonNull(ReasoningListActivity.this);
                    throw null;
                }



            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here. For every item, including home, the result of
        // super.onOptionsItemSelected is returned.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
