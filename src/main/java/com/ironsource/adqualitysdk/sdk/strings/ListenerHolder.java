package com.ironsource.adqualitysdk.sdk.strings;

public class ListenerHolder<T> {
    public ListenerHolder() {
    }
    public ListenerHolder(OnTouchListener p0) {
    }
    public ListenerHolder(OnClickListener p0) {
    }
}
