// Short name of the shrunk build for FragmentTransaction: forwards its short members to the real one.
package b.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class z {
    private final FragmentTransaction transaction;

    public z(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public z f(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public z c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int d() {
        return transaction.commit();
    }
}
