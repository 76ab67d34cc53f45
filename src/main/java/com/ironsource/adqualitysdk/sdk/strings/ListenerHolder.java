package com.ironsource.adqualitysdk.sdk.strings;

// Holds the listener that a proxy wraps, so the proxy can hand each event on to it.
public class ListenerHolder<T> {
    private final T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    public T getListener() {
        return listener;
    }
}
