// Short name of the shrunk build for the ads SDK's full-screen ad: forwards to the stand-in.
package c.c.b.b.a;

import android.content.Context;

public class i extends com.google.android.gms.ads.InterstitialAd {

    public i(Context context) {
        super(context);
    }

    public void d(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void c(com.google.android.gms.ads.AdListener listener) {
        setAdListener(listener);
    }

    public void b(com.google.android.gms.ads.AdRequest request) {
        loadAd(request);
    }

    public boolean a() {
        return isLoaded();
    }

    public void f() {
        show();
    }
}
