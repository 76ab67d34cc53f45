/*
 * Holds one deferred static call and its four arguments until run. run chooses the call by
 * taskType, casts each stored argument to the parameter type of that call and passes them in
 * order. taskType 0 and 1 each pick one call, and every other value calls EventServiceImpl.b.
 */
package app.background;

import android.content.Context;

import com.applovin.impl.sdk.EventServiceImpl;
import com.inmobi.media.Ec;
import com.inmobi.media.Fc;
import com.inmobi.media.Sf;
import com.inmobi.media.Wc;
import com.inmobi.media.e7;
import com.inmobi.media.l7_2;
import com.inmobi.media.yc;

import java.util.Map;

public final class ServiceTaskRunnable implements Runnable {

    public final int taskType;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ServiceTaskRunnable(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        // Negative values also fall to the default case. An argument of the wrong type throws
        // ClassCastException out of run.
        switch (taskType) {
            case 0:
                Ec.a((Sf) first, (Wc) second, (Fc) third, (yc) fourth);
                break;
            case 1:
                l7_2.a((l7_2) first, (Context) second, (String) third, (e7) fourth);
                break;
            default:
                EventServiceImpl.b((EventServiceImpl) first, (String) second, (Map) third, (Map) fourth);
                break;
        }
    }

}
