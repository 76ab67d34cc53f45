// Stand-in for the InMobi SDK class of this name (short name com.inmobi.media.n8_2; not served here): a value N8_2's
// click step takes.
package com.inmobi.media;

public class n8_2 {
}
