// Stand-in for an AppLovin SDK internal (short name com.applovin.impl.h3_2; the AppLovin SDK is not served here): only
// its one-method function interface a_2, a(o) maps one value to another.
package com.applovin.impl;

public class h3_2 {
    public interface a_2 {
        Object a(Object o);
    }
}
