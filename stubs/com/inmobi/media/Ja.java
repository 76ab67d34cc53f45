// Stand-in for the SDK class of this name (short name com.inmobi.media.Ja; the InMobi SDK is not served here): a value the SDK's tasks carry.
package com.inmobi.media;

public class Ja {
}
