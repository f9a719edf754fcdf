/*
 * Exercises MainActivity's drawer, navigation menu and options menu under Robolectric, each test
 * on a freshly set-up activity. Helpers open the drawer through the toolbar's navigation button
 * and tap menu items through the NavigationView's menu. They also step the main looper together
 * with the drawer's scroll so that movement finishes before the asserts. Outgoing intents are read
 * back from the activity's shadow instead of being handled.
 */
package com.obsabex.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.obsabex.railway.ui.gallery.GalleryFragment;
import com.obsabex.railway.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** The drawer slides only through computeScroll(), which Robolectric never calls itself. */
    private void settleDrawer() {
        // 100 steps of 16 ms, about one frame each, advance 1.6 seconds of looper time, and each
        // step moves the drawer on by one computeScroll call.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private void openDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked; the navigation toggle is found this
        // way and not by id, so any other image button in the toolbar would be clicked as well.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        settleDrawer();
        // Fails the calling test at once if the toggle did not open the drawer.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void tap(int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item as if it were selected, reaching the navigation
        // listener even with the drawer closed; the share and store tests rely on that.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        // Runs pending main-thread work, such as fragment transactions the selection committed,
        // before the drawer settles.
        shadowOf(Looper.getMainLooper()).idle();
        settleDrawer();
    }

    @Test
    public void toolbarShowsTheStartDestinationAndItsButtonOpensTheDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Before any tap, the toolbar title is the home menu string, the label of the start
        // destination.
        assertEquals(activity.getString(R.string.menu_home), toolbar.getTitle().toString());
        openDrawer();
    }

    @Test
    public void homeAndGalleryFillTheFrameAndCloseTheDrawer() {
        openDrawer();
        tap(R.id.nav_gallery);
        // Chosen fragments go into main_framlayout, while the navigation host fragment stays in
        // place, as the assert after the drawer check shows.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_framlayout);
        assertTrue(shown instanceof GalleryFragment);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));

        openDrawer();
        tap(R.id.nav_home);
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_framlayout);
        assertTrue(shown instanceof HomeFragment);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        tap(R.id.nav_Share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the store-details part of the text is checked, so the wording around it can change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.obsabex.railway"));
    }

    @Test
    public void rateAndUpdateOpenTheStoreListingAndMoreAppsTheDeveloperPage() {
        ShadowActivity shadow = shadowOf(activity);
        tap(R.id.nav_Rate);
        // With activity checks off, Robolectric records any intent without needing a handler, so
        // the market link is the one started.
        assertEquals(Uri.parse("market://details?id=com.obsabex.railway"), shadow.getNextStartedActivity().getData());
        tap(R.id.nav_UpdateApp);
        assertEquals(Uri.parse("market://details?id=com.obsabex.railway"), shadow.getNextStartedActivity().getData());
        tap(R.id.nav_slideshow);
        // The developer page is matched by a path fragment only.
        assertTrue(shadow.getNextStartedActivity().getDataString().contains("store/apps/developer"));
    }

    @Test
    public void rateFallsBackToHttpsWhenNothingHandlesMarketLinks() {
        Uri https = Uri.parse("https://play.google.com/store/apps/details?id=com.obsabex.railway");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https view intent gets a handler, and checkActivities(true) makes starting an
        // unresolved intent fail, so the market attempt cannot succeed and the https link must be
        // started instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, https), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.nav_Rate);
        assertEquals(https, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void exitInTheOptionsMenuFinishes() {
        // clickMenuItem sends an item with this id straight to the activity's menu-item handling,
        // so the options menu need not be opened.
        shadowOf(activity).clickMenuItem(R.id.action_Exit);
        assertTrue(activity.isFinishing());
    }
}
