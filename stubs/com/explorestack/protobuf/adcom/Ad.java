// Stand-in for the explorestack SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.explorestack.protobuf.adcom;

import com.moloco.sdk.publisher.Banner;
import android.view.Display;
import java.util.List;

/**
 * Every getter returns null, unlike generated protobuf getters, which give empty defaults for
 * unset fields.
 */
public class Ad {
    public String getAdomain(int p0) {
        return null;
    }
    public String getBundle(int p0) {
        return null;
    }
    public Display getDisplay() {
        return null;
    }
    public List getExtProtoList() {
        return null;
    }
    public String getId() {
        return null;
    }
    public Video getVideo() {
        return null;
    }

    public static class Display {
        public String getAdm() {
            return null;
        }
        public Banner getBanner() {
            return null;
        }

        public static class Banner {
            public java.util.List<com.explorestack.protobuf.Any> getExtProtoList() {
                return null;
            }
        }
    }

    public static class Video {
        public String getAdm() {
            return null;
        }
    }
}
