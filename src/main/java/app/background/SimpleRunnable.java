/*
 * Runnable that makes one of two static, argument-free calls: one for kind 0 and the other for
 * every other kind, negatives included.
 */
package app.background;

import com.applovin.impl.a7_2;
import com.inmobi.media.J5_2;

public final class SimpleRunnable implements Runnable {

    public final int kind;


    public SimpleRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                J5_2.c();
                return;
            default:
                a7_2.c();
                return;
        }
    }
}
