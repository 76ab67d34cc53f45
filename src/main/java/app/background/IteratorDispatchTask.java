/*
 * Runnable that applies an int to a target when run. Kind 0 passes the target and the int to
 * B6_2.a. Any other kind treats the target as a LinkedHashSet and calls f with the int on every
 * element, in the set's insertion order.
 */
package app.background;

import androidx.camera.camera2.internal.o_2;

import com.inmobi.media.B6_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class IteratorDispatchTask implements Runnable {
    public final int kind;
    public final Object context;
    public final int featureFlags;

    public IteratorDispatchTask(Object context, int featureFlags, int kind) {
        this.kind = kind;
        this.context = context;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int flags = this.featureFlags;
        Object target = this.context;
        switch (kind) {
            case 0:
                B6_2.a((B6_2) target, flags);
                break;
            default: {
                // The set is iterated in place, so structurally changing it from inside f makes
                // the iterator throw ConcurrentModificationException.
                Iterator iterator = ((LinkedHashSet) target).iterator();

                while (iterator.hasNext()) {
                    ((o_2) iterator.next()).f(flags);
                }
            }
        }

    }
}
