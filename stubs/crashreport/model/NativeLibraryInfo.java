// Stand-in for Firebase Crashlytics' build-id mapping of a native library (not served).
package crashreport.model;

public final class NativeLibraryInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public NativeLibraryInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
