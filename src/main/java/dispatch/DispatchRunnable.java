package dispatch;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

/**
 * Posted work on a target chosen by kind. Kind 6 (the only one the tree builds) writes the app's
 * baseline profile for the context, as the profile installer's background write does.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ProfileInstaller.writeProfile((Context) target);
        }
    }
}
