// Stand-in for ExoPlayer's internal listener chain that carries a renderer error to the analytics collector (the
// app's name for it): only the members the app's code reads.
package app.media;

public class MediaErrorDispatcher {
    public final ComponentListener componentListener = new ComponentListener();

    public static class ComponentListener {
        public final Player this$0 = new Player();
    }

    public static class Player {
        public final Analytics q = new Analytics();
    }

    public static class Analytics {
        /** Tells the collector of the error; nothing listens here. */
        public void N(Exception error) {
        }
    }
}
