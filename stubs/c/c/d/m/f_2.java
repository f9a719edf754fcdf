// Stand-in for the realtime database client: its tree is read from database.json beside these classes.
package c.c.d.m;

import java.util.Collections;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    public d_2 b() {
        return new d_2(Collections.<String>emptyList());
    }
}
