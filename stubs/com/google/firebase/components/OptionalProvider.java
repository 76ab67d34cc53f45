// Stand-in for Firebase's OptionalProvider (firebase-components is not served here): a provider whose delegate is set
// once; the handler waiting for it is kept until then.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider<T> implements Provider<T>, Deferred<T> {
    public static final Provider<Object> EMPTY_PROVIDER = () -> null;

    public Deferred.DeferredHandler<T> handler;
    @SuppressWarnings("unchecked")
    public volatile Provider<T> delegate = (Provider<T>) EMPTY_PROVIDER;

    @Override
    public T get() {
        return delegate.get();
    }
}
