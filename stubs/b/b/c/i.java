// Short name of the shrunk build for AppCompatActivity: forwards its short members to the real ones.
package b.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import b.n.b.r;

// Written out in full: b.b.c.AppCompatActivity is this class's other short name.
public class i extends androidx.appcompat.app.AppCompatActivity {

    public void w(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public a q() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    public r l() {
        return new r(getSupportFragmentManager());
    }

    // The up press: subclasses override u(), so onSupportNavigateUp is routed through it.
    public boolean u() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return u();
    }
}
