// Stand-in for the Facebook SDK's Conversions API settings callback (short name a_2; the SDK is not served here):
// with no SDK no settings response ever arrives, so there is nothing to store.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class a_2 implements GraphRequest.Callback {
    @Override
    public void onCompleted(GraphResponse response) {
    }
}
