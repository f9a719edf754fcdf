// Short name of the shrunk build for the ads SDK's start-up listener: completion arrives as a(b_2).
package c.c.b.b.a.t;

public interface c_2 extends com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    void a(b_2 status);

    @Override
    default void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        a(new b_2());
    }
}
