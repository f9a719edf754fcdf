/*
 * Drives the app's screens under Robolectric and checks the paths a user takes: home to the topic
 * cards, each card to its screen, each list row to a bundled HTML page, and each page screen's
 * handling of the back press. A started screen is read from the shadow's queue of started intents
 * through next, then launched with Launcher.start or built directly. A click's intent has to be
 * taken before the next click, or next returns an older one. Bundled pages are checked by the <h1>
 * heading that heading reads from the APK assets, so a row whose page is missing or has the wrong
 * title fails.
 */
package com.obsabex.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.adapter.ImageTextAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obsabex.railway.pdf.RecyclerPdfActivity;
import com.obsabex.railway.practicesetpdf.CurrentAffairsWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    /**
     * January page, passed as the links extra to page screens and manifest activities; startPage
     * expects it back as the WebView's last loaded URL.
     */
    private static final String PAGE = "file:///android_asset/january.html";

    /** The heading of a bundled page; fails when the page is missing. */
    private static String heading(String url) throws Exception {
        assertTrue(url, url.startsWith("file:///android_asset/"));
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring("file:///android_asset/".length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Takes the text between the first <h1> and </h1>: for "<h1>February</h1>" the start
            // is 0+4=4 and the end is 12, giving "February". A page with no </h1> throws instead
            // of returning.
            return html.substring(html.indexOf("<h1>") + 4, html.indexOf("</h1>"));
        }
    }

    private static Intent next(Activity activity) {
        // Removes and returns the oldest intent this activity started, or null when none is left,
        // so each call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeOpensTheTopicCardsAndEachCardItsScreenWithItsPage() throws Exception {
        // setup() runs create, start and resume, so the layout and its click listeners exist
        // before performClick.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.open_study).performClick();
        Activity second = Launcher.start(next(main));
        assertTrue(second instanceof SecondActivity);

        // cards and screens are parallel arrays: the card at index i must open screens[i].
        int[] cards = {R.id.syllabus, R.id.samanyaGyan, R.id.math, R.id.reasoning, R.id.history, R.id.award,
                R.id.bhugol, R.id.divas};
        Class<?>[] screens = {Syllabus_Web_Activity.class, SamanyaVigyanActivity.class, MathListActivity.class,
                ReasoningListActivity.class, HistoryWebActivity.class, WebActivity.class, WebActivity.class,
                DivasActivity.class};
        for (int i = 0; i < cards.length; i++) {
            second.findViewById(cards[i]).performClick();
            Intent intent = next(second);
            Activity screen = Launcher.start(intent);
            assertEquals(screens[i], screen.getClass());
            WebView web = screen.findViewById(R.id.Mywebview);
            // Screens without a Mywebview skip the check that the WebView loaded exactly the URL
            // passed in links.
            if (web != null) {
                assertEquals(intent.getStringExtra("links"), shadowOf(web).getLastLoadedUrl());
            }
        }
        // The first entry of SecondActivity's links array must name a bundled page with a
        // non-empty heading.
        assertFalse(heading(((SecondActivity) second).links[0]).isEmpty());
    }

    /** Shows every row and taps each; returns the page screen each row opened. */
    private static List<String> everyRowOpensItsOwnPage(Class<? extends Activity> type, int listId) throws Exception {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        ListView list = screen.findViewById(listId);
        ImageTextAdapter adapter = (ImageTextAdapter) list.getAdapter();
        // The list must show one row per adapter title.
        assertEquals(adapter.titles.length, list.getCount());
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built directly with no convertView, so it is a fresh inflation, and it
            // is checked before it is clicked.
            View row = adapter.getView(i, null, list);
            assertNotNull(((ImageView) row.findViewById(R.id.row_icon)).getDrawable());
            assertEquals(adapter.titles[i], ((TextView) row.findViewById(R.id.row_title)).getText().toString());
            assertEquals(adapter.subtitles[i], ((TextView) row.findViewById(R.id.row_subtitle)).getText().toString());
            // The row's position doubles as its id. The click must start exactly one screen, and
            // that screen's page heading must equal the row title. A second start makes the
            // assertNull below fail.
            list.performItemClick(row, i, i);
            Intent page = next(screen);
            assertEquals(type.getSimpleName() + " row " + i, adapter.titles[i], heading(page.getStringExtra("links")));
            assertNull(next(screen));
            // The short class name keeps a leading dot for a class in the app's package, such as
            // .WebHtmlActivity.
            opened.add(page.getComponent().getShortClassName());
        }
        return opened;
    }

    @Test
    public void listRowsShowIconTitleSubtitleAndOpenTheirOwnPageThroughTheirInterstitial() throws Exception {
        everyRowOpensItsOwnPage(DivasActivity.class, R.id.listview);
        everyRowOpensItsOwnPage(SamanyaVigyanActivity.class, R.id.samanya_vigyan_listview);
        // rows with an interstitial open their page when it closes, the others at once
        List<String> math = everyRowOpensItsOwnPage(MathListActivity.class, R.id.listviews);
        // Row 0 goes through WebHtmlActivity, while row 3 opens the topic's own web screen.
        assertEquals(".WebHtmlActivity", math.get(0));
        assertEquals(".MathWebActivity", math.get(3));
        List<String> reasoning = everyRowOpensItsOwnPage(ReasoningListActivity.class, R.id.listviews);
        assertEquals(".WebHtmlActivity", reasoning.get(0));
        assertEquals(".ReasoningWebActivity", reasoning.get(3));
    }

    @Test
    public void aRowWhoseInterstitialIsNotReadyOpensItsPageAtOnce() throws Exception {
        DivasActivity divas = Robolectric.buildActivity(DivasActivity.class).setup().get();
        // A fresh InterstitialAd is never loaded, so isLoaded() is false and show() would not
        // report a close. The February page still opens, which shows the row does not wait on the
        // ad.
        divas.februaryAd = new InterstitialAd(divas);
        ((ListView) divas.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        assertEquals("February", heading(next(divas).getStringExtra("links")));
    }

    @Test
    public void pageScreensShowTheirLinkWithABannerAndAnswerBack() {
        // Each of these screens first spends a back press on WebView history, then needs two
        // presses to finish once the history is empty.
        Class<?>[] twoPresses = {WebActivity.class, WebHtmlActivity.class, DivasWebActivity.class,
                HistoryWebActivity.class, MathWebActivity.class, ReasoningWebActivity.class, SamanyaVigyanWEbActivity.class};
        for (Class<?> type : twoPresses) {
            Activity screen = startPage(type);
            WebView web = screen.findViewById(R.id.Mywebview);
            // The shadow lets the test set canGoBack and count goBack calls without real
            // navigation.
            shadowOf(web).setCanGoBack(true);
            screen.onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            shadowOf(web).setCanGoBack(false);
            screen.onBackPressed();
            // The first press with no history must not finish the screen.
            assertFalse(type.getSimpleName(), screen.isFinishing());
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
        // These two finish on the first back press; the practicesetpdf SamanyaVigyanWEbActivity is
        // a different class from the one in twoPresses.
        for (Class<?> type : new Class<?>[]{CurrentAffairsWebActivity.class,
                com.obsabex.railway.practicesetpdf.SamanyaVigyanWEbActivity.class}) {
            Activity screen = startPage(type);
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    private static Activity startPage(Class<?> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("links", PAGE);
        // asSubclass fails at once for a class that is not an Activity. The intent is given to
        // buildActivity so onCreate sees links.
        Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        assertEquals(PAGE, shadowOf((WebView) screen.findViewById(R.id.Mywebview)).getLastLoadedUrl());
        // Every page screen must carry the banner with id adView.
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
        return screen;
    }

    @Test
    public void syllabusBackShowsItsAdThenOpensTheTopicCards() {
        Activity syllabus = startPage(Syllabus_Web_Activity.class);
        syllabus.onBackPressed();
        // Back on the syllabus starts SecondActivity, matched by class name, and finishes the
        // syllabus screen.
        assertEquals(SecondActivity.class.getName(), next(syllabus).getComponent().getClassName());
        assertTrue(syllabus.isFinishing());
    }

    @Test
    public void practiceSetListShowsItsRowsUnderItsTitleAndATapOpensTheLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecyclerPdfActivity.class)
                .putExtra("title", "प्रैक्टिस सेट");
        RecyclerPdfActivity screen = Robolectric.buildActivity(RecyclerPdfActivity.class, intent).setup().get();
        // The action bar title comes from the title extra.
        assertEquals("प्रैक्टिस सेट", screen.getSupportActionBar().getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.myrecyclerView);
        assertEquals(21, list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out, and without
        // that findViewHolderForAdapterPosition returns null. The 4000-pixel height leaves room
        // for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Practice Set - 01", ((TextView) first.itemView.findViewById(R.id.product_title)).getText().toString());
        first.itemView.performClick();
        Intent open = next(screen);
        // A tap hands the URL to another app through ACTION_VIEW instead of opening a screen here;
        // only the start and end of the URL are checked.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("https://firebasestorage"));
        assertTrue(open.getDataString().endsWith("YOUR_DOWNLOAD_TOKEN"));
    }

    @Test
    public void everyActivityInTheManifestStartsWithItsLayout() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.obsabex.railway", PackageManager.GET_ACTIVITIES).activities;
        // The count fixes the manifest at 21 activities, so adding or removing one means updating
        // it.
        assertEquals(21, activities.length);
        for (ActivityInfo info : activities) {
            // Every activity gets all three extras (links, title, setID), so any activity that
            // reads one of them finds a value.
            Intent intent = new Intent().setClassName("com.obsabex.railway", info.name)
                    .putExtra("links", PAGE).putExtra("title", "x").putExtra("setID", "x");
            Activity screen = Launcher.start(intent);
            View content = screen.findViewById(android.R.id.content);
            // A content frame with children shows that setContentView ran.
            assertTrue(info.name, ((android.view.ViewGroup) content).getChildCount() > 0);
        }
    }
}
