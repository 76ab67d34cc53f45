// Stand-in for ExoPlayer 2's extension extractor loader (private in DefaultExtractorsFactory): the constructor supplier.
package extractor;

public final class ExtractorRegistry {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            java.lang.reflect.Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
