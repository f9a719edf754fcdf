// Another name of the shrunk build for the ads SDK's start-up status.
package c.c.b.b.a.t;

public class InitializationStatus extends com.google.android.gms.ads.initialization.InitializationStatus {
}
