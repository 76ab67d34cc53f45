// Stand-in for Firebase Remote Config's ConfigFetchHandler (its internals are not served here): the fetch response
// type (short name a_2) that a continuation receives.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
