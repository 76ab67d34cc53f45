// Stand-in for the UI-thread task of the design screen (kind 4: the task id of ValroViaDesignActivity), kept a plain
// Runnable: nowhere in the tree says what its kinds do.
package dispatch;

public class UiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiDispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
