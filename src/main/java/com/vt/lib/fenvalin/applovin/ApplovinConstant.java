package com.vt.lib.fenvalin.applovin;

/**
 * Ad types reported by the AppLovin loaders.
 */
public final class ApplovinConstant {
    public static final String TYPE_ADAPTIVE = "adaptive";
}
