// Short name of the shrunk build for the ads SDK's ad listener: a() is called when the ad is closed.
package c.c.b.b.a;

public abstract class b_2 extends com.google.android.gms.ads.AdListener {

    public abstract void a();

    @Override
    public void onAdClosed() {
        a();
    }
}
