// Stand-in for the rate-prompt library's dialog options (short name of the shrunk build): no option is used.
package d.a.a;

public class e_2 {
}
