// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.load;

public class d_2$b {
    /** A posted download step; nothing to do without the SDK. */
    public static void a(com.vungle.ads.internal.downloader.a_2.a_3 listener, com.vungle.ads.internal.downloader.DownloadRequest request, app.download.DownloadAsset asset, java.io.File file) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(java.io.File source, java.io.File target, app.loader.FileLoadListener listener, java.io.File dir) { }
}
