/*
 * Shows a screen that loads a banner ad, titles the action bar from the launching intent, animates
 * a container and fills a vertical RecyclerView with a fixed list of twenty-one Product entries.
 * onCreate rebuilds the whole list in memory each time the activity is created. It then hands the
 * list to a ProductAdapter together with this activity. No other method of the class runs later,
 * so anything the rows do after that happens through the adapter.
 */
package com.obsabex.railway.pdf;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obsabex.railway.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerPdfActivity extends AppCompatActivity {

    /**
     * Found in onCreate, and only given its layout manager and adapter once the list is complete.
     */
    RecyclerView recyclerView;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_pdf);

        // The banner request uses default settings and is sent as soon as the layout is inflated,
        // before any of the list is built.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.myrecyclerView);
        // The list lives only in this method; the class keeps no field for it once it is passed to
        // ProductAdapter.
        List<Product> myList = new ArrayList<>();

        // Shows the up arrow and home affordance; both calls need the theme to supply an action
        // bar, since getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The caller decides the bar text through the "title" string extra; an intent carrying
        // "Maths" gives a bar reading Maths.
        String cat = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(cat);

        // Plays the card-show animation once on the RelativeLayout with id rec as the screen
        // opens.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_about_card_show);
        RelativeLayout rl = findViewById(R.id.rec);
        rl.startAnimation(animation);

        // Every entry passes its arguments in the same order: the value 1, a display label, the
        // book drawable and a URL string. Adding a set means appending another call in this form.
        // The order of the calls here is the order in which the entries reach the adapter.
        myList.add(new Product(1, "Practice Set - 01", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736376917.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 02", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736448098.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 03", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736470014.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 04", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736555432.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 05", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736576322.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 06", R.drawable.book,
                "  https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736595687.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN" ));
        myList.add(new Product(1, "Practice Set - 07", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736619349.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 08", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736640773.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 09", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736667105.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 10", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736695467.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 11", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736756117.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 12", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736780870.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 13", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736804101.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 14", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736825152.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 15", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736878235.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 16", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736901883.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 17", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736925006.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 18", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620736960950.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 19", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620737004709.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 20", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620737027319.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        myList.add(new Product(1, "Practice Set - 21", R.drawable.book,
                " https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/uploads%2F1620737049884.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));

        // The adapter gets this activity as its context along with the finished list, so every
        // entry must be added before this line.
        ProductAdapter myAdapter = new ProductAdapter(this, myList);
        // A LinearLayoutManager with default settings stacks the rows vertically in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myAdapter);


    }
}
