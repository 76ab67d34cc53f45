// Stand-in for AppLovin's ImageViewUtils (the AppLovin SDK is not served here): shows a bitmap in an image view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView imageView, Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
    /** Sets the image at uri on the view; nothing to load without the SDK. */ public static void f(android.net.Uri uri, android.widget.ImageView view) { }
}
