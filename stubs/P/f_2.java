// Stand-in for a Firebase/datatransport internal (short name P.f_2; not served here): a posted step a() that has
// nothing to do without the library.
package P;

public class f_2 {
    public void a() {
    }
}
