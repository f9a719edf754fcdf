// Stand-in for the rate-prompt library's settings (short name of the shrunk build); ScoreActivity holds the logic.
package d.a.a;

import android.content.Context;

public class a_2 {
    public static a_2 f;
    public Context a;
    public e_2 b = new e_2();
    // Days after install, launch count, and days after "later" before the prompt shows.
    public int c = 10;
    public int d = 10;
    public int e = 1;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }

    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 86400000L;
    }
}
