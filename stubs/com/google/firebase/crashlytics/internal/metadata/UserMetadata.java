// Stand-in for Crashlytics' UserMetadata (Crashlytics is not served here): custom keys of a session, marked when they
// change and written to the store by a pending write; the store keeps nothing.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class UserMetadata {
    public String sessionId;
    public final MetaDataStore store = new MetaDataStore();

    public class SerializeableKeysMap {
        public final UserMetadata outer = UserMetadata.this;
        public final boolean isInternal;
        public final AtomicMarkableReference<KeysMap> entries = new AtomicMarkableReference<>(new KeysMap(), false);
        public final AtomicReference<Runnable> pendingWrite = new AtomicReference<>(null);

        public SerializeableKeysMap(boolean isInternal) {
            this.isInternal = isInternal;
        }
    }

    public static class KeysMap {
        private final Map<String, String> keys = new HashMap<>();

        public synchronized Map<String, String> asMap() {
            return new HashMap<>(keys);
        }
    }

    public static class MetaDataStore {
        public void writeKeys(String sessionId, Map<String, String> keys, boolean isInternal) {
        }
    }
}
