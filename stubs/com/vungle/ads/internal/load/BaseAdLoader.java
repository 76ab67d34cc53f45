// Stand-in for the Vungle SDK's BaseAdLoader (the Vungle SDK is not served here): its task body, which has nothing
// to do without the SDK.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader loader) {
    }
}
