// Stand-in for AppLovin's MessagingServiceImpl (the AppLovin SDK is not served here): its delivery task, which has no
// subscribers to deliver to without the SDK.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
