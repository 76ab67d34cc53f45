// Stand-in for Firebase encoders' ValueEncoderContext (firebase-encoders is not served here).
package encoders;

import java.io.IOException;

public interface ValueContext {
    ValueContext add(String value) throws IOException;

    ValueContext add(boolean value) throws IOException;
}
