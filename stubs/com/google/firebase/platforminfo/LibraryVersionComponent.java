// Stand-in for Firebase's LibraryVersionComponent (Firebase is not served here): the extractor that reads a library
// version from the app's context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
