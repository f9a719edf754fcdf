/*
 * Checks the splash screen through the shared Launcher.launch helper and directly through
 * Robolectric. The launcher entry must be Splash_Activity showing its image, and it must hand over
 * to MainActivity no sooner than eight seconds of wall time. Backing out during the wait must
 * finish it without anything starting later.
 */
package com.obsabex.railway;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsTheSplashImageThenMainActivityAfterEightSeconds() throws Exception {
        long start = System.currentTimeMillis();
        Activity[] started = Launcher.launch();
        // Wall-clock time is measured because launch sleeps for real between looper steps.
        long waited = System.currentTimeMillis() - start;

        assertTrue(started[0] instanceof Splash_Activity);
        assertNotNull(((ImageView) started[0].findViewById(R.id.splash)).getDrawable());
        assertTrue(started[1] instanceof MainActivity);
        assertTrue("waited " + waited + " ms", waited >= 8000);
        assertTrue(started[0].isFinishing());
    }

    @Test
    public void backDuringTheWaitClosesTheSplashAndNothingOpensAfter() throws Exception {
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // After full teardown, the 8.5-second sleep runs past the eight-second wait, giving any
        // pending start its chance to happen.
        splash.pause().stop().destroy();
        Thread.sleep(8500);

        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
