// Another name of the shrunk build for the ads SDK's start-up listener, taking its own status type.
package c.c.b.b.a.t;

public interface OnInitializationCompleteListener
        extends com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);

    @Override
    default void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        // Calls the overload above: the argument's own type, c.c.b.b.a.t.InitializationStatus, is the closer match.
        onInitializationComplete(new InitializationStatus());
    }
}
