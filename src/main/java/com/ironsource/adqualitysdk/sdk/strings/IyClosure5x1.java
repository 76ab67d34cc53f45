/*
 * A one-shot Listener. On its first change notification it removes itself from the sender's
 * connectivity tracker and then sends the saved listener and fetcher again through
 * RequestSender.dispatch, so removing itself first stops it from firing again.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class IyClosure5x1 implements Listener
{
    private IyClosure5 outer;
    private ResponseListener responseListener;
    private RequestSender.Fetcher fetcher;

    public IyClosure5x1(IyClosure5 outer, ResponseListener responseListener, RequestSender.Fetcher fetcher)
    {
        this.outer = outer;
        this.responseListener = responseListener;
        this.fetcher = fetcher;
    }

    @Override
    public final void onChanged()
    {
        RequestSender.trackerOf(outer.this$0).removeListener(this);
        RequestSender.dispatch(outer.this$0, responseListener, fetcher);
    }
}
