// Stand-in for the receiver an analytics SDK holds before the real one is set (the SDK is not served here): it drops
// each callback; the holder keeps them for later instead.
package callback;

import androidx.annotation.Nullable;
import app.ads.callback.AdCallbackReceiver;
import app.ads.callback.AdStringCallback;

public class PlaceholderCallbackReceiver implements AdCallbackReceiver {
    @Override
    public void onCallback(@Nullable AdStringCallback callback) {
    }
}
