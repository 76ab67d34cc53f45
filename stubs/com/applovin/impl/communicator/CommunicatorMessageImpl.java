// Stand-in for AppLovin's CommunicatorMessageImpl (the AppLovin SDK is not served here): a message between SDK parts.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
