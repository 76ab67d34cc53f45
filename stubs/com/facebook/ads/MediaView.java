// Stand-in for Meta Audience Network (not served; ad services are not rebuilt): the media and icon view of a
// native ad, showing the plain placeholder of the ad registered with it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdScreen;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(String placementId) {
        removeAllViews();
        addView(AdScreen.placeholder(getContext(), placementId));
    }
}
