// Stand-in for the yandex SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    public String getUrl() {
        return null;
    }
}
