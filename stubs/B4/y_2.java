// Stand-in for a library-internal posted step (short name B4.y_2; the library is not served here): runs step kind of
// target; without the library behind it there is nothing for the step to do.
package B4;

public class y_2 implements Runnable {
    public final Object target;
    public final int kind;

    public y_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
