/*
 * Gives each thread its own reusable 1024-char array, created lazily by initialValue on that
 * thread's first get.
 */
package app.text;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated=true)
public final class CharBuffers {
    public static final ThreadLocal<char[]> charBuffers = new ThreadLocal<char[]>(){

        @Override
        public final char[] initialValue() {
            return new char[1024];
        }
    };

}
