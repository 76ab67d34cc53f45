// Stand-in for Google Play services' GoogleApiClient (play-services-base, not in the build): the failure listener.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }
}
