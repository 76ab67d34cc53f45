// Stand-in for an InMobi SDK internal (short name L6_2) (not served here): only the members the app's code calls.
package com.inmobi.media;

public class L6_2 {
}
