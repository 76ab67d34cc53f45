// Stand-in for a Firebase internal (short name j8.a_2, a Provider; Firebase is not served here): get() hands out
// the provided instance.
package j8;

public interface a_2<T> {
    T get();
}
