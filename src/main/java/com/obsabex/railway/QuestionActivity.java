/*
 * Runs a multiple-choice quiz for one question set read from Firebase Realtime Database under
 * SETS/<setID>, scores taps on four option buttons and ends on ScoreActivity or an interstitial
 * ad. onCreate wires the views, ads and sound players, and restores the bookmark list from shared
 * preferences as Gson JSON. It then starts a single read that fills questions, and the option,
 * next and share listeners are attached only after that read returns at least one question. The
 * fields questionIndex, score and bookmarkIndex are shared by all handlers, and onPause writes the
 * bookmarks back.
 */
package com.obsabex.railway;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.helper.AdHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class QuestionActivity extends AppCompatActivity {

    /**
     * The initializer runs while the instance is being built, before onCreate, and also assigns
     * database inside the same expression, so both fields are set by the time onCreate starts.
     */
    public DatabaseReference reference = (database = FirebaseDatabase.getInstance()).getReference();
    public FirebaseDatabase database;
    public TextView questionText;
    public TextView numberIndicator;
    public FloatingActionButton bookmarkButton;
    public LinearLayout optionContainer;
    public Button shareButton;
    public Button nextButton;
    public int optionIndex = 0;
    public int questionIndex = 0;
    /**
     * This is passed to showQuestion as the mode, which is used directly as the target alpha and
     * scale, so 0 animates the question text toward invisible and zero size.
     */
    public static final int DEFAULT_INDEX = 0;
    public List<QuestionModel> questions;
    public String setId;
    public Dialog loadingDialog;
    public List<QuestionModel> bookmarks;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public int score = 0;
    /**
     * Holds the list position of the matching bookmark, and is only valid right after findBookmark
     * has returned true.
     */
    public int bookmarkIndex;
    public MediaPlayer bestPlayer, wrongPlayer;

    public InterstitialAd interstitialAd;

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        setSupportActionBar(findViewById(R.id.besttoolbar));

        // requireNonNull makes a missing action bar fail here with an exception instead of at the
        // title call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        MobileAds.initialize(this);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Intertestial_Ads));
        AdHelper.loadAd(interstitialAd);

        interstitialAd.setAdListener(new QuestionAdListener(this));

        questionText = findViewById(R.id.Question);
        numberIndicator = findViewById(R.id.number_indicator);
        bookmarkButton = findViewById(R.id.bookmark_btn);
        optionContainer = findViewById(R.id.option_container);
        shareButton = findViewById(R.id.share_btn);
        nextButton = findViewById(R.id.next_btn);

        bestPlayer = MediaPlayer.create(this, R.raw.best);
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong);

        // Bookmarks are kept under the key QUESTIONS in this preferences file. onPause writes the
        // same key, so they survive between launches.
        prefs = this.getSharedPreferences("Railway Group D 2020", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        gson = new Gson();
        String json = prefs.getString("QUESTIONS", "");
        Type type = new TypeToken<List<QuestionModel>>() {
        }.getType();
        // When the key is absent, the default empty string makes Gson return null, so the fallback
        // below ensures bookmarks is never null.
        bookmarks = gson.fromJson(json, type);
        if (bookmarks == null)
            bookmarks = new ArrayList<>();


        // findBookmark both tests for the current question and sets bookmarkIndex, so removal uses
        // the position it just found. Otherwise the current question is appended. Changes stay in
        // memory until onPause saves them.
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (findBookmark(QuestionActivity.this)) {
                    bookmarks.remove(bookmarkIndex);
                    bookmarkButton.setImageDrawable(getDrawable(R.drawable.ic_bookmark_border));
                } else {
                    bookmarks.add(questions.get(questionIndex));
                    bookmarkButton.setImageDrawable(getDrawable(R.drawable.ic_bookmark));
                }
            }
        });

        setId = getIntent().getStringExtra("setID");
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(getDrawable(R.drawable.rounded_borders));
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is not cancelable, so it stays up until one of the read callbacks below
        // dismisses it.
        loadingDialog.setCancelable(false);

        questions = new ArrayList<>();

        loadingDialog.show();
        // A single-value read delivers the whole set once. Later edits in the database do not
        // reach this screen.
        reference.child("SETS").child(setId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a failed read, the error message is shown, the dialog is closed and the
                // activity finishes.
                Toast.makeText(QuestionActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each child of the set is one question keyed by its id, and questions are added
                // in snapshot order. Because of requireNonNull, a child missing any of these
                // fields throws and stops the loading.
                Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
                while (iterator.hasNext()) {

                    DataSnapshot dataSnapshot1 = iterator.next();
                    String id = dataSnapshot1.getKey();
                    String question = Objects.requireNonNull(dataSnapshot1.child("question").getValue()).toString();
                    String a = Objects.requireNonNull(dataSnapshot1.child("optionA").getValue()).toString();
                    String b = Objects.requireNonNull(dataSnapshot1.child("optonB").getValue()).toString();
                    String c = Objects.requireNonNull(dataSnapshot1.child("optionC").getValue()).toString();
                    String d = Objects.requireNonNull(dataSnapshot1.child("optionD").getValue()).toString();
                    String answer = Objects.requireNonNull(dataSnapshot1.child("correctAns").getValue()).toString();
                    questions.add(new QuestionModel(id, question, a, b, c, d, answer, setId));
                }
                // An empty set finishes the activity straight away, so none of the listeners are
                // attached.
                if (questions.size() > 0) {
                    // This assumes the first four children of optionContainer are the option
                    // buttons. checkAnswer casts the clicked view to Button.
                    for (int i = 0; i < 4; i++)
                        optionContainer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkAnswer((Button) view);
                            }
                        });
                    showQuestion(QuestionActivity.this, questionText, DEFAULT_INDEX, questions.get(questionIndex).question);


                    nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Next stays disabled until an answer is picked, and the options are
                            // re-enabled, and re-tinted grey, for the coming question.
                            nextButton.setEnabled(false);
                            nextButton.setAlpha(0.7f);
                            setOptionsEnabled(true);
                            questionIndex++;
                            // With 10 questions, the tap after the tenth raises the index to 10,
                            // which equals the size and ends the quiz. The return keeps
                            // questions.get(10) from running. If the ad is not loaded, score and
                            // total go to ScoreActivity.
                            if (questionIndex == questions.size()) {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();

                                } else {
                                    Intent intent = new Intent(QuestionActivity.this, ScoreActivity.class);
                                    intent.putExtra("score", score);
                                    intent.putExtra("total", questions.size());
                                    startActivity(intent);
                                    finish();

                                }
                                return;
                            }
                            optionIndex = DEFAULT_INDEX;
                            showQuestion(QuestionActivity.this, questionText, DEFAULT_INDEX, questions.get(questionIndex).question);

                        }
                    });

                    shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The shared text is the question and its four options, one per line.
                            // The correct answer is left out.
                            String body = questions.get(questionIndex).question + "\n"
                                    + questions.get(questionIndex).optionA + "\n"
                                    + questions.get(questionIndex).optionB + "\n"
                                    + questions.get(questionIndex).optionC + "\n"
                                    + questions.get(questionIndex).optionD;
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Railway Group D 2020");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                            startActivity(Intent.createChooser(shareIntent, "Share Via"));
                        }
                    });

                } else {
                    finish();
                    Toast.makeText(QuestionActivity.this, "no Questions", Toast.LENGTH_SHORT).show();

                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The chosen button's text is compared with correctAnswer, so the answer is stored as the
     * option's full text, not as a letter.
     */
    private void checkAnswer(Button selectedOption) {

        {
            // Disabling the options right away allows one answer per question, so score can rise
            // at most once per question.
            setOptionsEnabled(false);
            nextButton.setEnabled(true);
            nextButton.setAlpha(1f);

            if (selectedOption.getText().toString().equals(questions.get(questionIndex).correctAnswer)) {
                //correct
                ++score;
                bestPlayer.start();
                selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#009688")));
            } else {
                //wrong
                wrongPlayer.start();
                selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
                // For this lookup to find the right button, the option buttons must carry their
                // own option text as their tag. The right button is then tinted teal next to the
                // red wrong choice.
                Button correctOption = optionContainer.findViewWithTag(questions.get(questionIndex).correctAnswer);


                correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#009688")));
            }

        }
    }

    /**
     * Enabling also resets the tints to grey. Disabling leaves the tints alone, so the red and
     * teal result colours stay visible until Next is pressed.
     */
    public final void setOptionsEnabled(boolean b) {
        for (int i = 0; i < 4; i++) {
            optionContainer.getChildAt(i).setEnabled(b);
            if (b)
                optionContainer.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#989898")));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The whole list is serialized on every pause. commit writes synchronously, so the data is
        // on disk before the activity can be stopped.
        String json = gson.toJson(bookmarks);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.commit();
    }

    @Override
    public void onDestroy() {
        // Both players are released here, so neither can play once the activity is destroyed.
        bestPlayer.release();
        wrongPlayer.release();
        super.onDestroy();
    }

    /**
     * A match needs the same question text, correct answer and set id; the question id is not
     * compared. The loop scans the whole list, so with duplicates bookmarkIndex ends at the last
     * match. For example, bookmarks [Q1, Q2, Q3] with Q2 current returns true with bookmarkIndex
     * 1.
     */
    public static boolean findBookmark(QuestionActivity activity) {
        boolean isBookmark = false;
        int i = 0;
        for (QuestionModel bookmarkQuestion : activity.bookmarks) {
            if (bookmarkQuestion.question.equals(activity.questions.get(activity.questionIndex).question)
                    && bookmarkQuestion.correctAnswer.equals(activity.questions.get(activity.questionIndex).correctAnswer)
                    && bookmarkQuestion.setId.equals(activity.questions.get(activity.questionIndex).setId)) {
                isBookmark = true;
                activity.bookmarkIndex = i;
            }
            i++;
        }
        return isBookmark;
    }

    // Resets the option tints and animates the view; the listener finishes the question change.
    public static void showQuestion(QuestionActivity activity, @NonNull View text, int mode, String message) {
        // Clears the red or teal result tints from the previous answer on all four options before
        // the new question appears.
        for (int i = 0; i < 4; i++) {
            activity.optionContainer.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#989898")));
        }
        // mode is the target for alpha and both scales. With 0, the text fades and shrinks over
        // 500 ms after a 100 ms delay, slowing toward the end.
        text.animate().alpha(mode).scaleX(mode).scaleY(mode).setDuration(500).setStartDelay(100)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new QuestionAnimationListener(activity, mode, text, message));
    }

}
