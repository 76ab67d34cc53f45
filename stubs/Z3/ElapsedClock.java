// Stand-in for Firebase datatransport's Clock (not served here): the elapsed-time clock.
package Z3;

public interface ElapsedClock {
    long elapsedRealtimeMillis();
}
