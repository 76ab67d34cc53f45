// Stand-in for Firebase Crashlytics' report JSON transform (not served): the report encoder and the parser type
// of its parts.
package crashreport;

import android.util.JsonReader;
import crashreport.model.CrashReport;
import java.io.IOException;
import org.json.JSONObject;

public final class ReportJsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public interface Encoder {
        String encode(Object value);
    }

    /** Reads a JSON array, each element with parser. */
    public static java.util.List<Object> parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        java.util.List<Object> list = new java.util.ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    public static final Encoder encoder = value -> value instanceof CrashReport
            ? new JSONObject(((CrashReport) value).fields).toString() : String.valueOf(JSONObject.wrap(value));
}
