// Stand-in for the rate-prompt library's dialog options: no option is used.
package hotchemi.android.rate;

public class DialogOptions {
}
