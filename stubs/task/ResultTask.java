// Stand-in for Lottie's LottieTask as the app's copied listener step reads it: its result and success listeners
// and its failure notice, which the real class keeps private.
package task;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

public class ResultTask {
    public volatile LottieResult result;
    public final Set<LottieListener> listeners = new LinkedHashSet<>();
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();

    /** Tells each failure listener (a copy of the set, so a listener may remove itself). */
    public synchronized void notifyFailure(Throwable error) {
        for (LottieListener listener : new java.util.ArrayList<>(failureListeners)) {
            listener.onResult(error);
        }
    }
}
