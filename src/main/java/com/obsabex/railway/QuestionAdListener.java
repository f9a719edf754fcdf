package com.obsabex.railway;

import android.content.Intent;

/**
 * When the interstitial shown after the last question closes, opens the score screen and ends the
 * quiz.
 */
public class QuestionAdListener extends c.c.b.b.a.b_2 {
    public final QuestionActivity activity;

    public QuestionAdListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, ScoreActivity.class);
        intent.putExtra("score", activity.score);
        intent.putExtra("total", activity.questions.size());
        activity.startActivity(intent);
        activity.finish();
    }
}
