/*
 * A one-shot listener that, once notified, drops itself from the connectivity tracker and
 * resubmits its click through ClickTracker.handleClick.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class IwClosure3x1 implements Listener {

    private IwClosure3 outerTask;

    private ClickData clickData;

    private ResultCallback callback;

    public IwClosure3x1(IwClosure3 outerTask, ClickData clickData, ResultCallback callback) {
        this.outerTask = outerTask;
        this.clickData = clickData;
        this.callback = callback;
    }

    // Unregisters itself, then dispatches the click again
    @Override
    public void onFinished() {
        RequestSender listener = ClickTracker.getListener(outerTask.clickTracker);
        ConnectivityReceiver tracker = listener.getTracker();
        // Removing first keeps later notifications from repeating the dispatch. dispatchClick then
        // rechecks the cache before sending.
        tracker.removeListener(this);
        ClickTracker.handleClick(outerTask.clickTracker, clickData, callback);
    }
}
