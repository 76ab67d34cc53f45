/*
 * When invoked, passes the held activity, a one-element array naming WRITE_EXTERNAL_STORAGE and
 * the fixed request code 4 to ActivityCompat.requestPermissions, then returns Unit.
 */
package com.vk.valrovia.util;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

public final class StoragePermissionRequest implements
        kotlin.jvm.functions.Function0<Unit> {
    public final AppCompatActivity activity;

    public StoragePermissionRequest(
            AppCompatActivity appCompatActivity
    ) {
        this.activity = appCompatActivity;
    }

    @Override
    public final Unit invoke() {
        androidx.core.app.ActivityCompat.requestPermissions(
                activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 4
        );
        return Unit.INSTANCE;
    }
}
