// Short name of the shrunk build for a new transaction (BackStackRecord) on a fragment manager.
package b.n.b;

public class a_2 extends z {

    public a_2(r manager) {
        super(manager.beginTransaction());
    }
}
