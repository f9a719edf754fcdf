/*
 * Reads the bookmark list that QuestionActivity keeps as JSON in shared preferences and turns each
 * saved question into a two-line row of question text and right answer for a SimpleAdapter. The
 * list is built once in onCreate, so bookmarks changed elsewhere show only when the screen is
 * created again.
 */
package com.obsabex.railway;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the questions bookmarked in QuestionActivity, each with its right answer.
 */
public class BookMarkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(R.string.menu_bookmark));

        // Same preferences, key and type that QuestionActivity saves the bookmarks under.
        SharedPreferences prefs = getSharedPreferences("Railway Group D 2020", Context.MODE_PRIVATE);
        List<QuestionModel> bookmarks = new Gson().fromJson(prefs.getString("QUESTIONS", ""),
                new TypeToken<List<QuestionModel>>() {
                }.getType());
        List<Map<String, String>> rows = new ArrayList<>();
        // The parse can give null, for instance when nothing was ever saved under the key; the
        // screen then shows an empty list instead of failing.
        if (bookmarks != null) {
            for (QuestionModel bookmark : bookmarks) {
                Map<String, String> row = new HashMap<>();
                row.put("question", bookmark.question);
                row.put("answer", bookmark.correctAnswer);
                rows.add(row);
            }
        }
        ListView listView = findViewById(R.id.bookmark_list);
        // The from-keys and to-ids pair up by position: "question" fills text1 and "answer" fills
        // text2 of the platform two-line row.
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"question", "answer"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
