/*
 * Runnable that hands a stored long to one of two targets when run. Kind 0 passes the U4_2 and the
 * long to U4_2.a. Any other kind follows a ListenerHolder's listener to its outer object's q and
 * calls u with the long.
 */
package app.background;

import com.inmobi.media.U4_2;

import com.google.android.exoplayer2.util.Util;
import playback.ListenerHolder;

public final class ScheduledActionTask implements Runnable {
    public final int kind;
    public final Object context;
    public final long compatChange;

    /**
     * compatChange is only passed through as the long argument; run never changes it.
     */
    public ScheduledActionTask(Object context, long compatChange, int kind) {
        this.kind = kind;
        this.context = context;
        this.compatChange = compatChange;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long compatChange = this.compatChange;
        Object context = this.context;
        switch (kind) {
            case 0:
                U4_2.a((U4_2) context, compatChange);
                break;
            default: {
                com.google.android.exoplayer2.C_2.b_2 listener = ((ListenerHolder) context).listener;
                int apiLevel = Util.SDK_INT;
                listener.this$0.q.u(compatChange);
            }
        }
    }
}
