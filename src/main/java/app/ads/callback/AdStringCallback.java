/*
 * Declares a single-method callback that receives one non-null string message per call.
 */
package app.ads.callback;

import androidx.annotation.NonNull;

public interface AdStringCallback {
    void onMessage(@NonNull String message);
}
