/*
 * A Task2 that, when executed, reports the captured response to the listener's onFailure
 * unchanged. The response may be null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class IyClosure5x4 extends Task2
{
    private ResponseListener responseListener;
    private CacheRequest response;

    public IyClosure5x4(ResponseListener responseListener, CacheRequest response)
    {
        this.responseListener = responseListener;
        this.response = response;
    }

    @Override
    public final void execute()
        throws Exception
    {
        responseListener.onFailure(response);
    }
}
