// Stand-in for Firebase encoders' Encoder (firebase-encoders is not served here).
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
