// Another name of the shrunk build for the ads SDK's full-screen ad: the same as c.c.b.b.a.i.
package c.c.b.b.a;

import android.content.Context;

public class InterstitialAd extends i {

    public InterstitialAd(Context context) {
        super(context);
    }
}
