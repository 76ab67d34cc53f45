// Stand-in for Firebase datatransport's PriorityMapping (not served here): the priority a stored code stands for.
package mapping;

import com.google.android.datatransport.Priority;

public final class PriorityCodes {
    /** The priority with ordinal code; an unknown code throws IllegalArgumentException. */
    public static Priority fromInt(int code) {
        Priority[] values = Priority.values();
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }
}
