// Stand-in for the Facebook SDK's FeatureManager (app events are not served): the callback a feature check answers.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    /** The SDK features the app code asks about. */
    public enum Feature {
        ModelRequest
    }

    /** No SDK feature is switched on without the SDK's server settings. */
    public static boolean isEnabled(Feature feature) {
        return false;
    }
}
