// Stand-in for the completion listener of kotlinx-coroutines-play-services' Task.await (short package N8; not served
// here): resumes continuation with the task's result, its failure, or a cancellation.
package N8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CancellableContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContinuationCompleteListener implements OnCompleteListener {
    public CancellableContinuation continuation;

    @Override
    public void onComplete(Task task) {
        Exception e = task.getException();
        if (e == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }
    }
}
