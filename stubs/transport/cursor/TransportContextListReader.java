// Stand-in for Google datatransport's reader of transport-context rows (transport-runtime is not served here): each
// row of (_id, backend_name, priority, extras) becomes one entry, the backend name, in cursor order.
package transport.cursor;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import transport.persistence.EventStore;

public final class TransportContextListReader implements EventStore.Function<Cursor, List<String>> {
    @Override
    public List<String> apply(Cursor cursor) {
        List<String> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(cursor.getString(1));
        }
        return list;
    }
}
