// Stand-in for javax.inject.Provider (JSR-330, not served here): supplies an instance of T on get().
package javax.inject;

public interface Provider<T> {
    T get();
}
