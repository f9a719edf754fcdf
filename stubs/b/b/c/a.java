// Short name of the shrunk build for the support ActionBar: forwards its short members to the real one.
package b.b.c;

import androidx.appcompat.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void q(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
