// Another name of the shrunk build for the ads SDK's ad request; its builder builds by a() or build().
package c.c.b.b.a;

public class AdRequest extends com.google.android.gms.ads.AdRequest {

    public static class Builder {

        public AdRequest a() {
            return build();
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
