/*
 * Saves bitmaps as JPEG files in a GhibliGPT folder under the public Pictures directory and
 * returns the MediaStore URI of the entry. On API 29 and later it creates the MediaStore row first
 * and writes through that row's output stream. On older versions it writes the file directly and
 * then registers its path. Each instance also holds an OkHttpClient configured with 15, 30 and 15
 * second settings.
 */
package com.vk.valrovia.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Utility class for saving images to the device's gallery.
 */
public final class GalleryImageSaver {
    public final Context context;
    public final OkHttpClient httpClient;

    public GalleryImageSaver(Context context) {
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(builder);
    }

    /**
     * Saves a bitmap to the device's gallery and returns its URI.
     *
     * @param bitmap The bitmap to save
     * @return URI of the saved image, or null if failed
     */
    public static Uri saveImageToGallery(
            GalleryImageSaver galleryImageSaver,
            Bitmap bitmap
    ) {
        // Locale.US keeps the timestamp digits ASCII whatever the device locale; names have
        // one-second resolution.
        String fileName = "GhibliGPT_" + new SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.US
        ).format(new Date()) + ".jpg";
        ContentResolver contentResolver = galleryImageSaver.context.getContentResolver();
        Uri uri = null;
        try {
            // From API 29, under scoped storage, the location is given as a relative_path on the
            // MediaStore row instead of a file path.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/GhibliGPT");
                uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                );
                // A null insert means no entry was created; the method then returns null without
                // writing anything.
                if (uri != null) {
                    try (OutputStream openOutputStream = contentResolver.openOutputStream(uri)) {
                        if (openOutputStream != null) {
                            // JPEG quality 95 out of 100.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, openOutputStream);
                        }
                    }
                    Log.d("[Ghibli]: DownloadHelper", "Image saved to gallery: " + uri);
                }
            } else {
                // Before API 29 the file is written to the public directory directly, which needs
                // the WRITE_EXTERNAL_STORAGE permission that StoragePermissionRequest asks for.
                File file = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                ), "GhibliGPT");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File imageFile = new File(file, fileName);
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                    ContentValues contentValues2 = new ContentValues();
                    // Registering the absolute path through the _data column makes the
                    // already-written file visible to gallery apps.
                    contentValues2.put("_data", imageFile.getAbsolutePath());
                    contentValues2.put("mime_type", "image/jpeg");
                    uri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2
                    );
                    Log.d("[Ghibli]: DownloadHelper", "Image saved to gallery: " + imageFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            Log.e("[Ghibli]: DownloadHelper", "Error saving image to gallery", e);
            uri = null;
        }
        return uri;
    }
}
