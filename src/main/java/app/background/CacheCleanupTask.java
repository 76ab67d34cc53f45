/*
 * Runnable whose run method makes one static call, Wb.c, with no arguments.
 */
package app.background;

import com.inmobi.media.Wb;

public final class CacheCleanupTask implements Runnable {
    @Override
    public final void run() {
        Wb.c();
    }
}
