// Stand-in for the InMobi SDK interface of this name (not served here): the listener told the unified ids; the
// in-tree code only passes it on.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
