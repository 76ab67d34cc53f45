// Stand-in for an ExoPlayer 2 internal (the video renderer's event dispatcher) under the name the app's code gives
// it: only what the app calls.
package R4;

public class o_2 {
    public final Listener b = new Listener();

    public static class Listener {
        public final Player this$0 = new Player();
    }

    public static class Player {
        public final Analytics q = new Analytics();
    }

    public static class Analytics {
        /** Tells the analytics collector the video decoder was disabled; nothing listens here. */
        public void C(d4.e_2 counters) {
        }
    }
}
