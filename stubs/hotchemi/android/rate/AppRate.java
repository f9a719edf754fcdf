// Stand-in for the rate-prompt library's settings; ScoreActivity holds the logic. The library itself
// keeps these members private, so the stand-in makes them public.
package hotchemi.android.rate;

import android.content.Context;

public class AppRate {
    public static AppRate singleton;
    public Context context;
    public DialogOptions options = new DialogOptions();
    // Days after install, launch count, and days after "later" before the prompt shows.
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;

    public AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean isOverDate(long date, int days) {
        return System.currentTimeMillis() - date >= days * 86400000L;
    }
}
