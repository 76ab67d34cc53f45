// Stand-in for a transition library internal (not served): a transition and the listeners it tells of an event.
package transition;

public class SceneTransition {
    public interface Listener {
        void onEvent(SceneTransition transition);

        /** The event that names no transition. */
        default void onEvent() {
        }
    }

    public interface ListenerCall {
        void call(Listener listener, SceneTransition transition);
    }
}
