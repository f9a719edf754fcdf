package com.obsabex.railway;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial shown after the last question closes, opens the score screen and ends the
 * quiz.
 */
public class QuestionAdListener extends AdListener {
    public final QuestionActivity activity;

    public QuestionAdListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, ScoreActivity.class);
        intent.putExtra("score", activity.score);
        intent.putExtra("total", activity.questions.size());
        activity.startActivity(intent);
        activity.finish();
    }
}
