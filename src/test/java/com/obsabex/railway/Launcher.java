/*
 * Drives the app from its launcher entry on a Robolectric device and reports the resulting screen.
 * launch and start are static so other tests can reuse them. The test method hands the second
 * activity to printTexts, which walks the decor view tree depth first, then draws that tree into a
 * bitmap written as a PNG file.
 */
package com.obsabex.railway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: does a launcher's part on the Robolectric device. It resolves the
 * MAIN/LAUNCHER activity from the manifest, starts it, lets the splash's time pass on the looper
 * until the next screen is asked for, starts that, prints what it shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** Starts the launcher activity; returns it and the activity it starts next. */
    public static Activity[] launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolution goes through the manifest's intent filters for this package only; without a
        // MAIN/LAUNCHER activity, info is null and the next line throws.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // The resolved class becomes the explicit component, so start can load it by name.
        intent.setClassName(context, info.activityInfo.name);
        Activity first = start(intent);
        Intent next = null;
        // At most 200 rounds of 100 ms each, so the helper gives up after about 20 seconds and
        // returns null in the second slot.
        for (int i = 0; i < 200 && next == null; i++) {
            // Looper time runs callbacks posted with a delay; the real sleep covers waits measured
            // by the wall clock, which SplashTest checks with its eight-second bound.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            next = shadowOf(first).getNextStartedActivity();
        }
        return new Activity[]{first, next == null ? null : start(next)};
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The component must name an Activity subclass, or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // resumed with its views laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity main = launch()[1];
        System.out.println("Resumed: " + main.getClass().getName() + "  title: " + main.getTitle());
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    static void printTexts(View view) {
        // Only shown, non-empty TextViews print, so hidden views and blank labels are skipped;
        // button labels print too, since Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
