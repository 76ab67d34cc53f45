// Stand-in for the InMobi SDK class of this name (not served here): only used as a type by the in-tree code.
package com.inmobi.media;

public class J_2 {
}
