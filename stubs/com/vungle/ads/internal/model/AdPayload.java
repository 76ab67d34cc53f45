// Stand-in for the Vungle SDK's AdPayload (the Vungle SDK is not served here): an ad's served data.
package com.vungle.ads.internal.model;

public class AdPayload {
}
