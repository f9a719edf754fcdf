// Stand-in for the push-notification SDK (short name of the shrunk build): remembers its settings, sends nothing.
package c.f;

import android.content.Context;

public class m3 {
    public static r g;
    public static r f_4;
    private static Context context;
    private static String appId;

    public enum r {
        VERBOSE, NONE
    }

    public static void z(Context context) {
        m3.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        m3.appId = appId;
    }
}
