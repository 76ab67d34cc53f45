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

    /** Loads the image at the address into the view; with no SDK running nothing is loaded. */
    public static void c(android.net.Uri uri, ImageView imageView) {
    }

    /** Sets the image at uri on the view; nothing to load without the SDK. */ public static void f(android.net.Uri uri, android.widget.ImageView view) { }

    /** Loads the image at the address into the view; with no SDK running nothing is loaded. */
    public static void d(android.net.Uri uri, ImageView imageView) {
    }
}
