// Stand-in for Firebase Crashlytics' report part parsers under the merged name the code gives them (not served): the
// part is skipped, no value is read from it.
package app.valrovia.listener;

import android.util.JsonReader;
import crashreport.ReportJsonTransform;
import java.io.IOException;

public final class JsonFieldParser implements ReportJsonTransform.ObjectParser {
    public final int kind;

    public JsonFieldParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
