// Stand-in for Firebase Crashlytics' binary image record (Crashlytics is not served here): one loaded library's
// name, load address, size and optional build id.
package report;

public final class BinaryImageInfo {
    public final String name;
    public final long baseAddress;
    public final long size;
    public final String uuid;

    public BinaryImageInfo(String name, long baseAddress, long size, String uuid) {
        this.name = name;
        this.baseAddress = baseAddress;
        this.size = size;
        this.uuid = uuid;
    }
}
