/*
 * Runnable that carries an int and a target and, when run, passes them to one of two static calls.
 * The constructor used fixes the call. The I1_2 constructor sets kind 0 and routes to A_2.b with
 * the value first. The T1 constructor sets kind 1 and routes to T1.y with the target first.
 */
package app.background;

import com.inmobi.media.A_2;
import com.inmobi.media.I1_2;
import com.inmobi.media.T1;

public final class DispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchTask(int value, I1_2 target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    public DispatchTask(T1 target, int value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final I1_2 handler = (I1_2) this.target;
                A_2.b(this.value, handler);
                break;
            default:
                T1.y((T1) this.target, this.value);
                break;
        }
    }
}
