// Stand-in for the Firebase components class of this name (Firebase is not served here): a set filled lazily from
// providers. Only what the in-tree code reads: the providers collected so far, and the set once it is materialized
// (null until then).
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySet<T> {
    public final Set<Provider<T>> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<T> actualSet;
}
