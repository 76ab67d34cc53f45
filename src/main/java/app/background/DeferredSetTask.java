/*
 * Captures a z4_2 target and a boolean, so that z4_2.a can be called with them later, with null as
 * its middle argument.
 */
package app.background;

import com.inmobi.media.z4_2;

public final class DeferredSetTask implements Runnable {
    public final z4_2 target;
    public final boolean flag;

    public DeferredSetTask(z4_2 target, boolean flag) {
        super();
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        z4_2.a(this.target, null, flag);
    }
}
