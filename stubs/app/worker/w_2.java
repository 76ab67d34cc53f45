// Stand-in for a library interface that R8 moved into this package under the short name w_2.a_2 (its library is not
// identified and not served here). CallbackAdapter implements it; the in-tree code calls none of its members.
package app.worker;

public class w_2 {
    public interface a_2 {
    }
}
