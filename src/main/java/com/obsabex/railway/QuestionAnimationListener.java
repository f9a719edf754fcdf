/*
 * Finishes each step of the question swap that QuestionActivity.showQuestion animates. When a mode
 * 0 animation ends, it reads the question at the activity's questionIndex, writes the message and
 * the four options into the views, and updates the counter and bookmark icon. It then calls
 * showQuestion again with mode 1, and the end of that second animation does nothing here.
 */
package com.obsabex.railway;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Ends the animation started by QuestionActivity.showQuestion: after the fade-out (mode 0) it
 * fills in the current question and fades the text back in.
 */
public class QuestionAnimationListener extends AnimatorListenerAdapter {
    public final QuestionActivity activity;
    public final int mode;
    public final View text;
    public final String message;

    public QuestionAnimationListener(QuestionActivity activity, int mode, View text, String message) {
        this.activity = activity;
        this.mode = mode;
        this.text = text;
        this.message = message;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any mode other than 0 falls through, which ends the two-step cycle instead of looping.
        if (mode == 0) {
            QuestionModel question = activity.questions.get(activity.questionIndex);
            ((TextView) text).setText(message);
            String[] options = {question.optionA, question.optionB, question.optionC, question.optionD};
            // Child i of optionContainer gets option i, so the container must hold at least four
            // Button children in A to D order.
            for (int i = 0; i < 4; i++) {
                // The tag lets checkAnswer find the right option by its text.
                Button option = (Button) activity.optionContainer.getChildAt(i);
                option.setText(options[i]);
                option.setTag(options[i]);
            }
            // The counter is one-based: questionIndex 0 of 20 questions shows "1/20".
            activity.numberIndicator.setText((activity.questionIndex + 1) + "/" + activity.questions.size());
            // The check runs after questionIndex already points at the new question, so the icon
            // reflects that question and not the previous one.
            if (QuestionActivity.findBookmark(activity)) {
                activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark));
            } else {
                activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark_border));
            }
            QuestionActivity.showQuestion(activity, text, 1, message);
        }
    }
}
