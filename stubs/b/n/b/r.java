// Short name of the shrunk build for FragmentManager: wraps the real one.
package b.n.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class r {
    private final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }
}
