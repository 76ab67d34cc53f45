/*
 * Serializable result holder for an image transformation, in one of two shapes. Success carries a
 * bitmap and a saved path with status 200; failure carries the attempted URL and a message with
 * status 500. Both constructors fill all three list fields with non-null lists, so callers can
 * iterate them without null checks.
 */
package com.vk.valrovia.util;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Classes to encapsulate API responses.
 */
public class TransformationResponse implements Serializable {
    /**
     * The URL of the image.
     */
    private String imageUrl;

    /**
     * The base64 encoded image data.
     */
    private String imageBase64Data;

    /**
     * The text response.
     */
    private String textResponse;

    /**
     * The downloaded image bitmap.
     */
    private Bitmap bitmap;

    /**
     * The saved image path.
     */
    private String savedImagePath;

    /**
     * Whether the request was successful.
     */
    private boolean success;

    /**
     * The error message if the request failed.
     */
    private String errorMessage;

    /**
     * The status code of the response.
     */
    private int statusCode;

    /**
     * The image URLs.
     */
    private List<String> imageUrls;

    /**
     * The base64 encoded image data list.
     */
    private List<String> imageBase64DataList;

    /**
     * The saved image paths.
     */
    private List<String> savedImagePaths;

    /**
     * The current image index.
     */
    private int currentImageIndex = 0;

    /**
     * Constructor for a successful image response.
     *
     * @param bitmap The downloaded image bitmap
     * @param savedImagePath The path where the image was saved
     */
    public TransformationResponse(Bitmap bitmap, String savedImagePath) {
        // Status is fixed at 200 whatever the server returned.
        this.success = true;
        this.bitmap = bitmap;
        this.savedImagePath = savedImagePath;
        this.errorMessage = null;
        this.imageUrl = null;
        this.imageBase64Data = null;
        this.textResponse = null;
        this.statusCode = 200;
        this.imageUrls = new ArrayList<>();
        this.imageBase64DataList = new ArrayList<>();
        this.savedImagePaths = new ArrayList<>();

        // A null path still counts as success with a bitmap, so success does not mean the image
        // was saved; the list then stays empty.
        if (savedImagePath != null) {
            this.savedImagePaths.add(savedImagePath);
        }
    }

    /**
     * Constructor for an error response.
     *
     * @param originalUrl The original image URL that was attempted
     * @param errorMessage The error message
     */
    public TransformationResponse(String originalUrl, String errorMessage) {
        // Status is always 500 here, whatever the real HTTP code was. For example, an HTTP 404
        // download error still ends up as 500, with the 404 only in the message text.
        this.success = false;
        this.imageUrl = originalUrl;
        this.errorMessage = errorMessage;
        this.imageBase64Data = null;
        this.textResponse = null;
        this.bitmap = null;
        this.savedImagePath = null;
        this.statusCode = 500;
        this.imageUrls = new ArrayList<>();

        // The URL is stored both in the single field and as the only list element, so it appears
        // in both views.
        if (originalUrl != null) {
            this.imageUrls.add(originalUrl);
        }
        this.imageBase64DataList = new ArrayList<>();
        this.savedImagePaths = new ArrayList<>();
    }
}
