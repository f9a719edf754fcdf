// Stand-in for the realtime database's read-once listener: b gets the snapshot, a the error.
package c.c.d.m;

public interface k {

    void a(b_2 error);

    void b(a_2 snapshot);
}
