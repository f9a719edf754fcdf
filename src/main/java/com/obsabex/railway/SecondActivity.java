/*
 * Menu screen of eight cards, each of which starts another activity when tapped. onCreate fills
 * the links array before any listener is set. Five cards pass one of those URLs under the extra
 * key "links", which the receiving activities read back with getStringExtra. The math, samanyaGyan
 * and divas cards start their screens with no extra.
 */
package com.obsabex.railway;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class SecondActivity extends AppCompatActivity {
    public CardView syllabusCard, samanyaGyanCard, mathCard, reasoningCard, historyCard, awardCard, bhugolCard, divasCard;
    /**
     * Six slots, indices 0 to 5; a listener reading index 6 or more would throw
     * ArrayIndexOutOfBoundsException when tapped.
     */
    public String links[] = new String[6];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        links[0] = "file:///android_asset/syllabus.html";
        links[1] = "https://studynotes.example/2019/05/blog-post_10.html";
        links[2] = "https://studynotes.example/2019/05/aptitude-capacity.html";
        links[3] = "https://studynotes.example/2019/05/blog-post_56.html";
        links[4] = "https://studynotes.example/2019/05/blog-post.html";
        links[5] = "https://studynotes.example/2019/05/blog-post_97.html";

        syllabusCard = findViewById(R.id.syllabus);
        samanyaGyanCard = findViewById(R.id.samanyaGyan);
        mathCard = findViewById(R.id.math);
        reasoningCard = findViewById(R.id.reasoning);
        historyCard = findViewById(R.id.history);
        awardCard = findViewById(R.id.award);
        bhugolCard = findViewById(R.id.bhugol);
        divasCard = findViewById(R.id.divas);


        // The divas and samanyaGyan cards use this activity as the intent context and pass
        // nothing; the other cards use the application context.
        divasCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondActivity.this, DivasActivity.class);
                startActivity(intent);
            }
        });
        bhugolCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving activity reads the URL with getStringExtra("links"), so this key
                // must match on both sides or the WebView gets null.
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("links", links[5]);
                startActivity(intent);
            }
        });
        awardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("links", links[4]);
                startActivity(intent);
            }
        });

        historyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // History and reasoning open their own activities, which get their URL under the
                // same "links" key.
                Intent intent = new Intent(getApplicationContext(), HistoryWebActivity.class);
                intent.putExtra("links", links[3]);
                startActivity(intent);
            }
        });
        reasoningCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ReasoningListActivity.class);
                intent.putExtra("links", links[2]);
                startActivity(intent);
            }
        });
        mathCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MathListActivity is started with no link extra, unlike the cards around it.
                Intent intent = new Intent(getApplicationContext(), MathListActivity.class);

                startActivity(intent);
            }
        });

        syllabusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 is the local asset page; Syllabus_Web_Activity loads whatever string
                // arrives in this extra.
                Intent intent = new Intent(getApplicationContext(), Syllabus_Web_Activity.class);
                intent.putExtra("links", links[0]);
                startActivity(intent);
            }
        });

        samanyaGyanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondActivity.this, SamanyaVigyanActivity.class);
                startActivity(intent);
            }
        });
    }
}
