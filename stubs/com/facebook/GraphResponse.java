// Stand-in for the Facebook SDK class of this name (the Facebook SDK is not served here): a Graph API response, with no
// member the in-tree code reads.
package com.facebook;

public class GraphResponse {
    /** The response body as JSON; a request that was never sent has none. */
    public org.json.JSONObject b;
}
