// Stand-in for Google datatransport's SQLiteEventStore helpers (transport-runtime is not served here): the function
// type and tryWithCursor, which applies a function to a cursor and always closes the cursor.
package transport.persistence;

import android.database.Cursor;

public final class EventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
