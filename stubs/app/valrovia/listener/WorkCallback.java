// Stand-in for the datatransport (transport-runtime) step the app's code names WorkCallback (not served here):
// runs a piece of pending work on its scheduler; with no transport there is nothing to upload.
package app.valrovia.listener;

import work.PendingWork;

public class WorkCallback implements Runnable {
    public final PendingWork work;

    public WorkCallback(PendingWork work) {
        this.work = work;
    }

    @Override
    public void run() {
    }
}
