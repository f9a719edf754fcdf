// Short name of the shrunk build for the ads SDK's ad request, with its builder a_2.
package c.c.b.b.a;

public class d_2 extends com.google.android.gms.ads.AdRequest {

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
