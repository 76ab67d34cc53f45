/*
 * Runnable that makes one static, argument-free call when kind is 0 and does nothing for any other
 * kind.
 */
package app.background;

import com.inmobi.media.Ne;

public final class NoopRunnable implements Runnable {
    public final int kind;

    public NoopRunnable(int kind) {
        this.kind = kind;
    }

    private void idle() {
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Ne.b();
                return;
            default:
        }
    }
}
