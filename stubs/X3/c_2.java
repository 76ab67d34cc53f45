// Stand-in for a Firebase datatransport internal (short name X3.c_2, one of SQLiteEventStore's operations; datatransport
// is not served here): h() runs the operation; with no event store there is nothing to return.
package X3;

public class c_2 {
    public Object h() {
        return null;
    }
}
