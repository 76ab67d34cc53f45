// Stand-in for a Firebase datatransport internal (short name X3.s_2, the SchemaManager of its event database;
// datatransport is not served here): keeps the context, database name and schema version it was made with.
package X3;

import android.content.Context;

public class s_2 {
    /** The schema version the event database is made with. */
    public static final int d = 7;

    public final Context a;
    public final String b;
    public final int c;

    public s_2(Context context, String name, int schemaVersion) {
        this.a = context;
        this.b = name;
        this.c = schemaVersion;
    }
}
