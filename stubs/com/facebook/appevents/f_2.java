// Stand-in for the Facebook app events SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents;

public class f_2 {
    /** Event count above which the queue flushes at once. */
    public static final int b = 100;
    /** The queued events, by app id. */
    public static final Collection c = new Collection();
    public static final java.util.concurrent.ScheduledExecutorService d = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    public static java.util.concurrent.ScheduledFuture<?> e;
    /** The scheduled flush: it clears the pending schedule. */
    public static final Runnable f = () -> e = null;

    /** Flushes the queue; with no events service there is nowhere to send them, so the queue is dropped. */
    public static void d(FlushReason reason) {
        c.clear();
    }

    public static final class Collection {
        private final java.util.Map<AccessTokenAppIdPair, State> states = new java.util.HashMap<>();

        public synchronized State d(AccessTokenAppIdPair pair) {
            State state = states.get(pair);
            if (state == null) {
                state = new State();
                states.put(pair, state);
            }
            return state;
        }

        public synchronized int c() {
            int n = 0;
            for (State s : states.values()) {
                n += s.events.size();
            }
            return n;
        }

        /** The app id pairs with queued events. */
        public synchronized java.util.Set<AccessTokenAppIdPair> e() {
            return new java.util.HashSet<>(states.keySet());
        }
        synchronized void clear() {
            states.clear();
        }
    }

    public static final class State {
        final java.util.List<AppEvent> events = new java.util.ArrayList<>();

        public synchronized void a(AppEvent event) {
            events.add(event);
        }
    }
    /** The logging tag. */ public static final String a = "AppEventQueue";
}
