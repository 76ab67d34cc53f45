/*
 * Thin static wrappers around Android and library calls, each of which passes its arguments
 * straight through.
 */
package app.valrovia.tasks;

import android.app.job.JobInfo;
import android.media.MediaCodec;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.annotation.Annotation;

public final class CompatUtil {

    /**
     * Both counts are zero, so the pattern has no encrypted or skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern createEmptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void setContentMaxDelay(JobInfo.Builder jobInfo, long delay) {
        jobInfo.setTriggerContentMaxDelay(delay);
    }

    public static Annotation getMpaasAnnotation(Class<?> clazz) {
        // Returns null when clazz itself declares no such annotation. Inherited annotations are
        // not returned.
        return clazz.getDeclaredAnnotation(MpaasClassInfo.class);
    }
}
