// Stand-in for the rate-prompt library's "later" button: remembers now as the start of the remind interval.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

public class LaterButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final DialogInterface.OnClickListener listener;

    public LaterButtonListener(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
