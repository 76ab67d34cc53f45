// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package sinks;

public interface ValueSink {
    void accept(Object value);
}
