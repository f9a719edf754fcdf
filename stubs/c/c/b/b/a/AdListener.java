// Another name of the shrunk build for the ads SDK's ad listener: the same as c.c.b.b.a.b_2.
package c.c.b.b.a;

public abstract class AdListener extends b_2 {
}
