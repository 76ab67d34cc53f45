/*
 * Works like StoragePermissionRequest, but the request code comes from the downloader's
 * permissionRequestCode. The code is read when invoke runs, not at construction, so a later change
 * on the downloader is the one used.
 */
package com.vk.valrovia.util;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

public final class VideoPermissionRequest implements
        kotlin.jvm.functions.Function0<Unit> {
    public final VideoDownloader downloader;
    public final AppCompatActivity activity;

    public VideoPermissionRequest(
            VideoDownloader videoDownloader,
            AppCompatActivity appCompatActivity,
            String str
    ) {
        this.downloader = videoDownloader;
        this.activity = appCompatActivity;
    }

    @Override
    public final Unit invoke() {
        androidx.core.app.ActivityCompat.requestPermissions(activity,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                downloader.permissionRequestCode
        );
        return Unit.INSTANCE;
    }
}
