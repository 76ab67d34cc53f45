// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): shows a native ad's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * Shows only the content's main image in a full-size ImageView; unlike the SDK's MediaView, it
 * never plays video.
 */
public class MediaView extends FrameLayout {
    private final ImageView image;
    private MediaContent mediaContent;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(-1, -1));
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        image.setImageDrawable(mediaContent == null ? null : mediaContent.getMainImage());
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }
}
