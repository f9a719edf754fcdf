// Stand-in for the realtime database's read error: b is its message.
package c.c.d.m;

public class b_2 {
    public final String b;

    b_2(String message) {
        b = message;
    }
}
