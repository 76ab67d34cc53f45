// Reaches Guava's AggregateFuture, which is package-private: b() runs its decrementCountAndMaybeComplete step (the
// listener each input future gets) on target.
package guava;

import com.google.common.collect.ImmutableCollection;
import java.lang.reflect.Method;

public final class AggregateFutureAccess {
    public static void b(Object target, ImmutableCollection<?> futures) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("decrementCountAndMaybeComplete", ImmutableCollection.class);
                m.setAccessible(true);
                m.invoke(target, futures);
                return;
            } catch (NoSuchMethodException e) {
                // Look further up.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("not an AggregateFuture: " + target);
    }
}
