/*
 * Static factories for a job trigger content URI and for Spliterators over an int array range or
 * over a collection.
 */
package app.background;

import android.app.job.JobInfo;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.zzbq;

import java.util.Spliterator;
import java.util.Spliterators;

public final class JobTriggerHelper {
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static Spliterator.OfInt intArraySpliterator(int i, int size, int[] idx) {
        // The argument order differs from the parameters: idx is the array, i the inclusive start
        // and size the exclusive end. For example, (2, 5, a) covers a[2] through a[4].
        return Spliterators.spliterator(idx, i, size, 0);
    }

    public static Spliterator wrapSpliterator(zzbq zzb) {
        return Spliterators.spliterator(zzb, 1296);
    }
}
