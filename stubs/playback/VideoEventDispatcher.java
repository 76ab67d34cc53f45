// Stand-in for ExoPlayer's internal component listener chain (the app's name for it): only what the app calls.
package playback;

public class VideoEventDispatcher {
    public Listener listener = new Listener();

    public static class Listener {
        public Player this$0 = new Player();
    }

    /** The player fields the listener writes: g0 = video size, l = its listener set. */
    public static class Player {
        public VideoSizeInfo g0;
        public Events l = new Events();
    }

    public static class Events {
        /** Sends an event with the given id to the listeners; no listeners here. */
        public void d(int eventId, Object event) {
        }
    }
}
