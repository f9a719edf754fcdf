// Short name of the shrunk build for the ads SDK's entry point: forwards to MobileAds.
package b.t.u;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class f_2 {

    public static void p(Context context) {
        MobileAds.initialize(context);
    }

    public static void q(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
