/*
 * Delivers an audio focus change value to a handler chosen by kind. Kinds 0 and 1 pass the target
 * and the value to static methods. Any other kind takes the outer manager from the target and maps
 * the value to calls on it.
 */
package app.background;

import com.google.android.exoplayer2.c_2;
import com.inmobi.media.s6_2;

import common.LogHelper;

public final class FocusChangeRunnable implements Runnable {

    public final Object target;
    public final int focusChange;
    public final int kind;


    public FocusChangeRunnable(Object target, int focusChange, int kind) {
        this.kind = kind;
        this.target = target;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                s6_2.a((s6_2) target, focusChange);
                return;
            case 1:
                com.applovin.impl.sdk.i_2.b((com.applovin.impl.sdk.i_2.a_2) target, focusChange);
                return;
            default:
                c_2 manager = ((c_2.a_2) target).this$0;
                final int change = focusChange;
                // Mapping: 1 calls c(1) then b(1); -1 calls b(-1) then a(); -2 calls b(0) then
                // c(2); -3 calls only c(3); any other value, such as 0 or 2, is logged as unknown
                // and changes nothing.
                if (change != -3 && change != -2) {
                    if (change != -1) {
                        if (change != 1) {
                            LogHelper.warn(change, "Unknown focus change type: ", "AudioFocusManager");
                        } else {
                            manager.c(1);
                            manager.b(1);
                        }
                    } else {
                        manager.b(-1);
                        manager.a();
                    }
                } else if (change == -2) {
                    manager.b(0);
                    manager.c(2);
                } else {
                    manager.c(3);
                }
        }
    }
}
