/*
 * Runs the quiz flow end to end under Robolectric: choosing a set from the drawer, answering,
 * bookmarking, sharing, the empty-set case and the rating prompt on the score screen. Helpers open
 * the first set as a user would and start QuestionActivity. They idle two seconds of looper time
 * so loading and question animations can finish, and they find option buttons by the tag
 * QuestionAnimationListener sets. Before each test the media player shadow is given media info and
 * the rating library's singleton is cleared.
 */
package com.obsabex.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * These are compared with each button's background tint after a pick: GREEN marks the right
     * option, RED a wrong one.
     */
    private static final int GREEN = Color.parseColor("#009688");
    private static final int RED = Color.parseColor("#ff0000");

    @Before
    public void setUp() {
        // Robolectric's media player shadow needs media info for any data source it is asked to
        // play; an empty MediaInfo lets those calls go through.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Clearing the singleton makes the rating library build a fresh instance, so the score
        // screens of one test start from a clean state.
        AppRate.singleton = null;
    }

    private static void idle() {
        // Two seconds of looper time lets posted callbacks and animations due within that span
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the drawer's quiz sets and taps the first set, as a person does. */
    private Intent firstSetFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        idle();
        ListView sets = main.findViewById(R.id.set_list);
        assertTrue(sets.getCount() > 1);
        // A null view still reaches the fragment's item click listener with position 0.
        sets.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The set id passed on must be the list text at that position, which is the set key.
        assertEquals(sets.getItemAtPosition(0), intent.getStringExtra("setID"));
        return intent;
    }

    private static QuestionActivity start(Intent intent) {
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        idle();
        return quiz;
    }

    private static Button option(QuestionActivity quiz, String text) {
        // findViewWithTag compares tags with equals, so the button whose tag equals the correct
        // answer text is the right option.
        return (Button) quiz.optionContainer.findViewWithTag(text);
    }

    private static Button wrongOption(QuestionActivity quiz) {
        for (int i = 0; i < 4; i++) {
            Button button = (Button) quiz.optionContainer.getChildAt(i);
            // A button counts as wrong when its text differs from correctAnswer; if all four
            // matched, the helper throws.
            if (!button.getText().toString().equals(quiz.questions.get(quiz.questionIndex).correctAnswer)) {
                return button;
            }
        }
        throw new AssertionError("no wrong option");
    }

    private static int tint(Button button) {
        return button.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void aSetRunsToTheScoreScreen() {
        QuestionActivity quiz = start(firstSetFromTheDrawer());
        int total = quiz.questions.size();
        assertTrue(total > 1);
        // The counter is one-based, so the first question shows "1/" and the total.
        assertEquals("1/" + total, quiz.numberIndicator.getText().toString());
        QuestionModel first = quiz.questions.get(0);
        assertEquals(first.question, quiz.questionText.getText().toString());
        assertEquals(first.optionB, ((Button) quiz.optionContainer.getChildAt(1)).getText().toString());
        // Next stays disabled until an option is picked.
        assertFalse(quiz.nextButton.isEnabled());

        // right pick: green, counted
        Button right = option(quiz, first.correctAnswer);
        right.performClick();
        assertEquals(GREEN, tint(right));
        // Only right picks count: one right answer here and wrong ones afterwards, so the final
        // score must be 1.
        assertEquals(1, quiz.score);
        assertTrue(quiz.nextButton.isEnabled());
        quiz.nextButton.performClick();
        idle();
        assertEquals("2/" + total, quiz.numberIndicator.getText().toString());

        // wrong picks: red, the right one green, not counted
        while (quiz.questionIndex < total - 1) {
            Button wrong = wrongOption(quiz);
            wrong.performClick();
            assertEquals(RED, tint(wrong));
            assertEquals(GREEN, tint(option(quiz, quiz.questions.get(quiz.questionIndex).correctAnswer)));
            quiz.nextButton.performClick();
            idle();
        }
        wrongOption(quiz).performClick();
        quiz.nextButton.performClick();

        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(1, score.getIntExtra("score", -1));
        assertEquals(total, score.getIntExtra("total", -1));
        assertTrue(quiz.isFinishing());

        ScoreActivity result = Robolectric.buildActivity(ScoreActivity.class, score).setup().get();
        // The score screen shows the score alone and the total as "out of" followed by the number.
        assertEquals("1", result.scoreText.getText().toString());
        assertEquals("out of " + total, result.totalText.getText().toString());
    }

    @Test
    public void aBookmarkedQuestionIsListedInBookmarksAndCanBeRemoved() {
        Intent intent = firstSetFromTheDrawer();
        // The controller is kept so the activity can be paused; preferences are read only after
        // pause, so the bookmark list must be saved by then.
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
        idle();
        QuestionModel first = controller.get().questions.get(0);
        controller.get().bookmarkButton.performClick();
        controller.pause();

        BookMarkActivity bookmarks = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        ListView list = bookmarks.findViewById(R.id.bookmark_list);
        assertEquals(1, list.getCount());
        // getView builds the row on demand, so its texts can be read without laying out the list.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.question, ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(first.correctAnswer, ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // the next run of the set finds it bookmarked, and a second tap removes it
        controller = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
        idle();
        // findBookmark matches the current question against the saved list, so a new run of the
        // same set sees the earlier bookmark.
        assertTrue(QuestionActivity.findBookmark(controller.get()));
        controller.get().bookmarkButton.performClick();
        controller.pause();
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Railway Group D 2020", Context.MODE_PRIVATE);
        // Removing the only bookmark leaves an empty JSON array saved, not a missing key.
        assertEquals("[]", prefs.getString("QUESTIONS", null));
    }

    @Test
    public void shareSendsTheQuestionAndItsOptions() {
        QuestionActivity quiz = start(firstSetFromTheDrawer());
        QuestionModel first = quiz.questions.get(0);
        quiz.shareButton.performClick();
        // The text must be the question and the options A to D, one per line, taken from the
        // chooser's EXTRA_INTENT.
        Intent share = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(first.question + "\n" + first.optionA + "\n" + first.optionB + "\n" + first.optionC
                + "\n" + first.optionD, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSetWithNoQuestionsSaysSoAndCloses() {
        // A set id with no questions makes the activity toast and finish during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("setID", "no such set").putExtra("title", "x");
        QuestionActivity quiz = start(intent);
        assertTrue(quiz.isFinishing());
        assertEquals("no Questions", ShadowToast.getTextOfLatestToast());
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the work posted by the click, such as the dismissal and any started
        // activity, run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog showScore() {
        // The reset comes first, so a null latest dialog means this score screen showed none.
        ShadowAlertDialog.reset();
        // Each call creates one more ScoreActivity; the test below shows the rating dialog appears
        // on the third.
        Robolectric.buildActivity(ScoreActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theThirdScoreScreenAsksForARatingAndRateOpensTheStore() {
        assertNull(showScore());
        assertNull(showScore());
        AlertDialog dialog = showScore();
        assertTrue(dialog.isShowing());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Rate starts the store listing through the application context, which is why the
        // application's shadow is queried.
        assertEquals("market://details?id=com.obsabex.railway", store.getDataString());
        // After rating, no later score screen asks again.
        assertNull(showScore());
    }

    @Test
    public void laterWaitsThreeDaysAndNeverStopsAsking() {
        showScore();
        showScore();
        press(showScore(), AlertDialog.BUTTON_NEUTRAL);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
        // Later stores a nonzero remind time, and the next screen stays quiet.
        assertNotEquals(0L, prefs.getLong("android_rate_remind_interval", 0L));
        assertNull(showScore());

        // three days later it asks again; "never" ends it
        prefs.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 3 * 86400000L).commit();
        press(showScore(), AlertDialog.BUTTON_NEGATIVE);
        // With the time cleared the wait is long past, so the null check proves that "never"
        // stopped the prompt.
        prefs.edit().putLong("android_rate_remind_interval", 0L).commit();
        assertNull(showScore());
    }
}
