// Another name of the shrunk build for AppCompatActivity: the same class as b.b.c.i.
package b.b.c;

public class AppCompatActivity extends i {
}
