// Stand-in for Meta Audience Network (not served; ad services are not rebuilt): the type of every ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
