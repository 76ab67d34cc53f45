// Stand-in for ExoPlayer's DefaultExtractorsFactory (short name f4.f_2): its ExtensionLoader (a_2) and that loader's
// ConstructorSupplier (a_3) are package-private in ExoPlayer 2.19.1, so the supplier the app implements is named here.
// a() gives the constructor of an extension extractor, or null when the extension is not there.
package f4;

import com.google.android.exoplayer2.extractor.Extractor;
import java.lang.reflect.Constructor;

public class f_2 {
    public static final class a_2 {
        public interface a_3 {
            Constructor<? extends Extractor> a() throws Exception;
        }
    }
}
