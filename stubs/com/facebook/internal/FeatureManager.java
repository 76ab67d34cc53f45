// Stand-in for the Facebook SDK's FeatureManager (app events are not served): the callback a feature check answers.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
