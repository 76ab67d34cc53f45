/*
 * ThreadFactory that leaves thread creation to U4_2.b and returns the Thread it builds for each
 * runnable.
 */
package app.background;

import com.inmobi.media.U4_2;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return U4_2.b(r);
    }
}
