/*
 * Runs one deferred action on a single target chosen by kind. Kind 0 sets the pending flag on a
 * PeriodState, kind 1 executes a Tasks.Task, and kind 4 tells a CarouselLayoutManager that its
 * item size changed. The remaining kinds hand the target to a static method of the type it is cast
 * to, and any kind outside 0 to 7 takes the default branch.
 */
package app.worker;

import com.google.android.exoplayer2.j0_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.inmobi.media.K6_2;
import com.inmobi.media.v1;
import com.ironsource.ue;
import com.ironsource.ze;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import tasks.Tasks;

public final class ActionRunnable
implements Runnable {
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to. A mismatch throws
     * ClassCastException when run is called, not at construction.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                LoadModuleDecoratorTimeout.a((LoadOperationState)this.target);
                return;
            }
            case 7: {
                ze.h((ue)this.target);
                return;
            }
            case 6: {
                ((j0_2)this.target).c();
                return;
            }
            case 5: {
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2)this.target);
                return;
            }
            case 4: {
                ((CarouselLayoutManager)this.target).notifyItemSizeChanged();
                return;
            }
            case 3: {
                v1.b((com.inmobi.media.k_2)this.target);
                return;
            }
            case 2: {
                K6_2.b((K6_2)this.target);
                return;
            }
            case 1: {
                ((Tasks.Task)this.target).execute();
                return;
            }
            // Kind 0 falls through to the statement after the switch.
            case 0:
        }
        ((PeriodState)this.target).pending = true;
    }
}
