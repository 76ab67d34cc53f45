// Stand-in for a library internal that R8 moved into this package under the short name B_2 (its library is not
// identified and not served here). Only what the worker dispatchers use: the K flag and the callback p that
// UiActionRunnable kind 0 tells (e) about its owner while K is not set, and the posted step i() of DeferredRunnable
// kind 0, which has nothing to do without the library.
package app.worker;

public class B_2 {
    public boolean K;
    public Callback p;

    public void i() {
    }

    public interface Callback {
        void e(B_2 owner);
    }
}
