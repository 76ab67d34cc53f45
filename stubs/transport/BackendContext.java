// Stand-in for Firebase datatransport's TransportContext (not served here): the backend an event goes to, its extras
// and its priority.
package transport;

import com.google.android.datatransport.Priority;

public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
