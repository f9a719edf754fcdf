// Stand-in for the newer ads SDK's full-screen ad (CurrentAffairsWebActivity only declares one).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {

    public abstract void show(Activity activity);
}
