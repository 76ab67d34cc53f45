// Stand-in for the InMobi SDK class of this name (not served here): only what the in-tree code uses. An SDK object handed to L0_2.a.

package com.inmobi.media;

public class z8 {
}
