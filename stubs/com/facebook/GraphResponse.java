// Stand-in for the Facebook SDK class of this name (the Facebook SDK is not served here): a Graph API response, with no
// member the in-tree code reads.
package com.facebook;

public class GraphResponse {
}
