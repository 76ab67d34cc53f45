// Stand-in for the SDK interface of this name (short name com.ironsource.f7; the ironSource SDK is not served here): a callback told an SDK value.
package com.ironsource;

public interface f7 {
    void a(b7_2 value);
}
