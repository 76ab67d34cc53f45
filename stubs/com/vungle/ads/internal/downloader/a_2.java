// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.downloader;

public class a_2 {
    public static class a_3 {
    }
}
