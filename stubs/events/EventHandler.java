// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package events;

public interface EventHandler {
    void handle(Event event);
}
