// Stand-in for the JaCoCo offline-instrumentation runtime (short name u9.e_2; the JaCoCo agent is not on the class
// path here). Only the call the in-tree code makes: a(probeCount, classId, className) hands out the probe array of a
// class, here a fresh one with no probe hit.
package u9;

public class e_2 {
    public static boolean[] a(int probeCount, long classId, String className) {
        return new boolean[probeCount];
    }
}
