// Stand-in for datatransport's SQLiteEventStore (transport-runtime is not served here): the function type its
// queries hand their cursors to.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }
}
