/*
 * OkHttp callback that turns a downloaded image response into a decoded Bitmap and saves it with
 * the held GalleryImageSaver. Failures at each stage are logged, whether network, HTTP status,
 * decoding or any other exception, and every path ends by calling callback.invoke(). The body is either
 * streamed straight into the decoder or, when its length is known, buffered in memory first. The
 * response is closed on every path.
 */
package com.vk.valrovia.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback for downloading and processing remote images.
 */
public final class ImageDownloadCallback implements Callback {
    public final GalleryImageSaver saver;
    public final Function0<Unit> callback;
    public final String imageUrl;

    public ImageDownloadCallback(
            GalleryImageSaver gallerySaver,
            Function0<Unit> callback,
            String imageUrl
    ) {
        this.saver = gallerySaver;
        this.callback = callback;
        this.imageUrl = imageUrl;
    }

    /**
     * Called for transport failures where no HTTP response arrived, such as timeouts or refused
     * connections.
     */
    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        Log.e("[Ghibli]: DownloadHelper", "Error downloading image", e);
        new TransformationResponse(
                imageUrl, "Error downloading image: " + e.getMessage()
        );
        callback.invoke();
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        Bitmap bitmap;
        try {
            // isSuccessful covers only codes 200 to 299, so unfollowed redirects and 4xx or 5xx
            // responses take this branch.
            boolean successful = response.isSuccessful();
            int code = response.code();
            ResponseBody body = response.body();
            if (!successful || body == null) {
                Log.e("[Ghibli]: DownloadHelper", "Error response downloading image: " + code);
                new TransformationResponse(
                        imageUrl, "Error downloading image: HTTP " + code
                );
                callback.invoke();
            } else {
                long contentLength = body.contentLength();
                InputStream byteStream = body.byteStream();
                // OkHttp reports -1 when the length is unknown, for example with chunked transfer,
                // so such bodies are decoded straight from the stream.
                if (contentLength <= 0) {
                    bitmap = BitmapFactory.decodeStream(byteStream);
                    if (bitmap != null) {
                        Uri uri = GalleryImageSaver.saveImageToGallery(saver, bitmap);
                        String savedImagePath = uri != null ? uri.toString() : null;
                        new TransformationResponse(bitmap, savedImagePath);
                        callback.invoke();
                    } else {
                        new TransformationResponse(
                                imageUrl, "Error decoding image"
                        );
                        callback.invoke();
                    }
                } else {
                    // With a known length, the whole body is read into memory in 4096-byte chunks
                    // before decoding.
                    byte[] buffer = new byte[4096];
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    long bytesRead = 0L;
                    int progress = 0;
                    int percent;
                    while (true) {
                        int read = byteStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        bytesRead += read;
                        // Multiplying by 100L first keeps the arithmetic in long. For example,
                        // contentLength 10000 with 8192 bytes read gives 819200 / 10000 = 81. A
                        // body longer than declared can push this past 100.
                        percent = (int) ((100L * bytesRead) / contentLength);
                        if (percent > progress) {
                            progress = percent;
                        }
                    }
                    byte[] bytes = output.toByteArray();
                    // decodeByteArray returns null for bytes that are not a decodable image, which
                    // leads to the decode-error branch.
                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (decodedBitmap != null) {
                        Uri uri = GalleryImageSaver.saveImageToGallery(saver, decodedBitmap);
                        String savedImagePath2 = uri != null ? uri.toString() : null;
                        new TransformationResponse(decodedBitmap, savedImagePath2);
                        callback.invoke();
                    } else {
                        new TransformationResponse(
                                imageUrl, "Error decoding image"
                        );
                        callback.invoke();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("[Ghibli]: DownloadHelper", "Error processing downloaded image", e);
            new TransformationResponse(
                    imageUrl, "Error processing image: " + e.getMessage()
            );
            callback.invoke();
        } finally {
            // Closing releases the connection back to OkHttp whichever branch ran.
            response.close();
        }
    }
}
