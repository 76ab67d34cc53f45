/*
 * Runs on the handler thread that fetchAsync posts to: it reads the key through
 * CacheStore.getValue, then hands the result, together with this task, to a ValueTask on
 * TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/*package*/ final class CacheStoreValueTask extends WriteTask {
    private CacheStore cache;
    private String key;
    final CacheStore.ValueCallback callback;

    public CacheStoreValueTask(CacheStore cache, String key, CacheStore.ValueCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String value = this.cache.getValue(this.key);
        TaskExecutor.execute(new ValueTask(this, value));
    }
}
