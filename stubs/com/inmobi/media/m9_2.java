// Stand-in for the InMobi SDK class of this name (not served here): only what the in-tree code uses. An SDK object handed to F6_2.a.

package com.inmobi.media;

public class m9_2 {
}
