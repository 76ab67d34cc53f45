// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): a native ad's media: one still image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();

    float getAspectRatio();

    boolean hasVideoContent();
}
