// Stand-in for Firebase Crashlytics' report JSON transform (Crashlytics is not served here): a parser of one JSON
// object.
package json;

import android.util.JsonReader;
import java.io.IOException;

public final class JsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }
}
