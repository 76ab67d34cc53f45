/*
 * Runnable with two constructors that fix kind at 0 or 1; for kind 0, run makes one static,
 * argument-free call.
 */
package app.background;

import com.inmobi.media.R3_2;

public final class EmptyRunnable implements Runnable {

    public final int kind;


    public EmptyRunnable() {
        this.kind = 0;
    }

    public EmptyRunnable(com.facebook.h_2.b_2 callback, com.facebook.l_2 response) {
        this.kind = 1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                R3_2.c0();
                return;
            default:
                throw null;
        }
    }
}
