// Stand-in for the InMobi SDK class of this name (not served here): only what the in-tree code uses. An SDK object handed to v1.b.

package com.inmobi.media;

public class k_2 {
}
