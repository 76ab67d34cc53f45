// Stand-in for datatransport's TransportRuntime (short name Q3.u_2; Firebase datatransport is not served here): a() is
// the runtime, d its uploader (a = upload the events of a transport context). With no transport served nothing is sent.
package Q3;

public class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public final Uploader d = (context, attempt) -> { };

    public static u_2 a() {
        return INSTANCE;
    }

    public interface Uploader {
        void a(t_2.Context context, int attempt);
    }
}
