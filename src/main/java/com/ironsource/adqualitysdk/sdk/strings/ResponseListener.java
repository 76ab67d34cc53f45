package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Receives either a response string or a failure for a CacheRequest.
 */
public interface ResponseListener {
    void onResponse(CacheRequest request, String response);

    void onFailure(CacheRequest request);
}
