// Stand-in for the Facebook SDK's on-device model step run under ModelManager's guard (app events are not served).
package state;

public final class TeaState {
    /** Starts the model step; without the SDK there is nothing to start. */
    public static void start() {
    }
}
