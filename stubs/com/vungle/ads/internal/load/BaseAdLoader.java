// Stand-in for the Vungle SDK's BaseAdLoader (the Vungle SDK is not served here): its task body, which has nothing
// to do without the SDK.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static class b {
        /** A posted SDK step; nothing to do without the SDK. */ public static void b(BaseAdLoader loader, com.vungle.ads.internal.downloader.DownloadRequest request, com.vungle.ads.internal.downloader.a_2.a_3 callback) { }
    }

    public static void a(BaseAdLoader loader) {
    }
}
