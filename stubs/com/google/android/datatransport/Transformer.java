// Stand-in for Firebase datatransport's Transformer (datatransport is not served here): turns an event into the bytes
// that are sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
