// Stand-in for the Firebase datatransport interface of this name (datatransport is not served here): only the nested
// CriticalSection, the block a guard runs.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
