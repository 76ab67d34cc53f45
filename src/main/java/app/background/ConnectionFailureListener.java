/*
 * Connection-failure callback for a Google API client that passes each failed ConnectionResult
 * directly to d7.a.
 */
package app.background;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.d7;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        d7.a(result);
    }
}
