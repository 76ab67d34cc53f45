// Stand-in for the ss SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
