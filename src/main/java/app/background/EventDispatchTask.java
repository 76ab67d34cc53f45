/*
 * Runnable that defers one of two calls, each taking a string, a boolean and two objects. The F5_2
 * and b2_2 constructor sets kind 0, and run then calls z2_2.b with the string, the flag, the
 * callback and the listener. The EventServiceImpl constructor sets kind 1, and run then calls
 * EventServiceImpl.a with the service, the string as event name, the map and the flag.
 */
package app.background;

import com.applovin.impl.sdk.EventServiceImpl;
import com.inmobi.media.F5_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.z2_2;

import java.util.Map;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final String appKey;
    /**
     * Holds the F5_2 callback for kind 0 and the EventServiceImpl for kind 1, so its type is known
     * only from kind.
     */
    public final Object sdkKey;
    public final Object userId;
    public final boolean isFirst;

    public EventDispatchTask(String appKey, boolean isFirst, F5_2 sdkKey, b2_2 userId) {
        this.kind = 0;
        this.appKey = appKey;
        this.isFirst = isFirst;
        this.sdkKey = sdkKey;
        this.userId = userId;
    }

    public EventDispatchTask(EventServiceImpl service, String appKey, Map userId, boolean isFirst) {
        this.kind = 1;
        this.sdkKey = service;
        this.appKey = appKey;
        this.userId = userId;
        this.isFirst = isFirst;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the EventServiceImpl branch, and the two constructors only
        // ever set 0 or 1.
        switch (this.kind) {
            case 0:
                String name = this.appKey;
                boolean first = this.isFirst;
                F5_2 callback = (F5_2) this.sdkKey;
                b2_2 listener = (b2_2) this.userId;
                z2_2.b(name, first, callback, listener);
                break;
            default:
                EventServiceImpl service = (EventServiceImpl) this.sdkKey;
                String eventName = this.appKey;
                Map parameters = (Map) this.userId;
                boolean flag = this.isFirst;
                EventServiceImpl.a(service, eventName, parameters, flag);
        }

    }
}
