// Stand-in for ExoPlayer's internal listener chain that carries a renderer error to the analytics collector (the
// app's name for it; the event dispatcher's listener, the player's component listener and its analytics collector
// are private in ExoPlayer): only the members the app's code reads. Same shape as app.media.MediaErrorDispatcher.
package playback;

public class PlayerErrorForwarder {
    public final PlayerCallback playerCallback = new PlayerCallback();

    public static class PlayerCallback {
        public final Player this$0 = new Player();
    }

    public static class Player {
        public final Analytics q = new Analytics();
    }

    public static class Analytics {
        /** Tells the collector of the error; nothing listens here. */
        public void t(Exception error) {
        }
    }
}
