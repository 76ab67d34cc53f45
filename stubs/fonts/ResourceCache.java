// Stand-in for a chart library's font loader (the library is not served here): loads the font resource through
// androidx's ResourcesCompat, which caches it.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceCache {
    public static Typeface loadFont(int resId, Context context) {
        return ResourcesCompat.getFont(context, resId);
    }
}
