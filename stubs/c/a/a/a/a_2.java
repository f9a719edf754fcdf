// Short name of the shrunk build for its StringBuilder helper.
package c.a.a.a;

public class a_2 {

    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }
}
