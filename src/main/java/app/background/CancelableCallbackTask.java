/*
 * Runnable with two behaviours chosen by kindCallbackTask. Kind 0 forwards a string, a boolean and
 * a callback to z2_2.c. Any other kind rearms a SwitchableControl: its old result listener is
 * taken out of the capture session's listener list and its enabled flag is set from removeOnClose.
 * The future's completer then either fails with OperationCanceledException when the control is
 * inactive, or a session config refresh runs and a new listener, holding the returned session id
 * and the completer, is registered.
 */
package app.background;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CaptureController;
import camera.ResultListener;
import camera.SwitchableControl;

import com.inmobi.media.F5_2;
import com.inmobi.media.z2_2;

public final class CancelableCallbackTask implements Runnable {
    public final int kindCallbackTask;
    public final Object setting;
    public final boolean removeOnClose;
    public final Object futures;

    /**
     * The constructor takes futures before removeOnClose, which is not the order the fields are
     * declared in.
     */
    public CancelableCallbackTask(int kindCallbackTask, Object setting, Object futures, boolean removeOnClose) {
        this.kindCallbackTask = kindCallbackTask;
        this.setting = setting;
        this.removeOnClose = removeOnClose;
        this.futures = futures;
    }

    @Override
    public final void run() {
        switch (this.kindCallbackTask) {
            case 0:
                String name = (String) this.setting;
                boolean flag = this.removeOnClose;
                F5_2 callback = (F5_2) this.futures;
                z2_2.c(name, flag, callback);
                break;
            default:
                SwitchableControl control = (SwitchableControl) this.setting;
                boolean enable = this.removeOnClose;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.futures;
                CaptureController controller = control.controller;
                ResultListener listener = control.resultListener;
                // The previous listener is removed before any new one is made, so the control's
                // old listener no longer sits in the session callback's list.
                controller.sessionCallback.resultListeners.remove(listener);
                // The enabled flag is written even when the control turns out to be inactive and
                // the request ends in failure.
                control.enabled = enable;
                if (!control.active) {
                    // An inactive control fails the future at once, and the session config is not
                    // refreshed.
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    long sessionId = control.controller.refreshSessionConfig();
                    // The new listener is saved on the control before it is added, so a later run
                    // finds it in resultListener and can remove it.
                    ResultListener newListener = control.resultListener = new ResultListener(control, sessionId, completer);
                    control.controller.addResultListener(newListener);
                }
        }
    }
}
