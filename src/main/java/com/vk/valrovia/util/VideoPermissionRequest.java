/*
 * Works like StoragePermissionRequest, but the request code comes from the downloader's
 * permissionRequestCode. The code is read when invoke runs, not at construction, so a later change
 * on the downloader is the one used.
 */
package com.vk.valrovia.util;

import androidx.appcompat.app.AppCompatActivity;

import k8.p_2;

public final class VideoPermissionRequest implements
        x8.a_2 {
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
    public final Object invoke() {
        h0.a_2.a(activity,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                downloader.permissionRequestCode
        );
        return p_2.a;
    }
}
