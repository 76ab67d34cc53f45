/*
 * Runnable that holds a target and two arguments so a call can run later, and chooses one of five
 * actions from taskType when run. Case 0 loads a preview in TextToImageActivity. Cases 1 to 3 pass
 * the target and both arguments to static methods of SDK classes. Any other value registers a
 * camera use case with its executor. Arguments are stored as Object and cast only in run, so a
 * wrong type throws ClassCastException then, not at construction.
 */
package app.valrovia.listener;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.vk.valrovia.ui.TextToImageActivity;

import camera.CameraSession;

import java.util.List;
import java.util.concurrent.Executor;

public final class ArgsTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * taskType is the last parameter, after the target and the two arguments.
     */
    public ArgsTask(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    public final void run() {
        switch (this.taskType) {
            case 0:
                TextToImageActivity activity = (TextToImageActivity) this.target;
                activity.loadFirstPreview((String) this.firstArg, (String) this.secondArg);
                return;
            case 1:
                com.applovin.impl.a1_2.a(
                        (com.applovin.impl.a1_2) this.target,
                        (List) this.firstArg,
                        (CustomTabsSession) this.secondArg
                );
                return;
            case 2:
                MaxAdViewImpl.m(
                        (MaxAdViewImpl) this.target,
                        (com.applovin.impl.mediation.ads.a_2.a_3) this.firstArg,
                        (com.applovin.impl.h_2) this.secondArg
                );
                return;
            case 3:
                com.applovin.impl.sdk.n_2.a(
                        (com.applovin.impl.sdk.n_2) this.target,
                        (Long) this.firstArg,
                        this.secondArg
                );
                return;
            // Every taskType other than 0 to 3 lands here, including negative values.
            default:
                CameraSession session = (CameraSession) this.target;
                Executor executor = (Executor) this.firstArg;
                androidx.camera.core.impl.l_2 useCase = (androidx.camera.core.impl.l_2) this.secondArg;

                // The use case goes into the builder's useCases and is also the key for its
                // executor, so the executor can be found for each use case.
                CameraSession.Builder builder = session.config;
                builder.useCases.add(useCase);
                builder.executors.put(useCase, executor);
                return;
        }
    }
}
