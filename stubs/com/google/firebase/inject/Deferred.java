// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components is not served here): a dependency
// that may arrive later; its handler is told when it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
