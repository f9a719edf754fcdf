// Stand-in for the ads SDK's start-up status: carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
