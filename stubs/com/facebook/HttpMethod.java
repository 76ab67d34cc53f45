// Stand-in for the Facebook SDK enum of this name (the Facebook SDK is not served here).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
