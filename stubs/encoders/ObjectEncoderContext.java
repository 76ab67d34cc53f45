// Stand-in for Firebase encoders' ObjectEncoderContext (firebase-encoders is not served here).
package encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
