// Stand-in for the Facebook SDK (integrity manager) class of this name (not served here): only the members the in-tree code calls.
package integrity;

public final class X5IntegrityManager {
    public static final X5IntegrityManager INSTANCE = new X5IntegrityManager();
    public static boolean enabled;
    public static boolean sampleEnabled;
}
