// Stand-in for a datatransport (transport-runtime) internal the app's code names work.PendingWork (not served
// here): a piece of upload work and the scheduler it is handed to; only the members the app calls.
package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PendingWork {
    public ExecutorService scheduler = Executors.newSingleThreadExecutor();
}
