// Stand-in for Firebase's TransportRegistrar (Firebase data transport is not served here): its factory for the
// transport, which has nothing to build without the library.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    public static Object c(ComponentContainer container) {
        return null;
    }
}
