/*
 * Runnable whose run makes one static, argument-free call and keeps no state.
 */
package app.background;

import com.inmobi.media.Q2_2;

public final class CleanupRunnable implements Runnable {
    @Override
    public final void run() {
        Q2_2.a();
    }
}
