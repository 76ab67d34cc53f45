/*
 * ThreadFactory that leaves thread creation to U4_2.a and returns whatever Thread it builds for
 * the runnable.
 */
package app.background;

import com.inmobi.media.U4_2;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return U4_2.a(r);
    }
}
