// Stand-in for Crashlytics' report queue (short name X5.c_2; Firebase is not served here): h, the transport it sends
// reports through.
package X5;

public class c_2 {
    public Object h;
}
