/*
 * Declares a receiver that is handed an AdStringCallback, which may be null, for passing string
 * messages back.
 */
package app.ads.callback;

import androidx.annotation.Nullable;

public interface AdCallbackReceiver {
    void onCallback(@Nullable AdStringCallback callback);
}
