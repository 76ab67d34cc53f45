/*
 * When invoked, passes the held activity, a one-element array naming WRITE_EXTERNAL_STORAGE and
 * the fixed request code 4 to h0.a_2.a, then returns p_2.a.
 */
package com.vk.valrovia.util;

import androidx.appcompat.app.AppCompatActivity;

import k8.p_2;

public final class StoragePermissionRequest implements
        x8.a_2 {
    public final AppCompatActivity activity;

    public StoragePermissionRequest(
            AppCompatActivity appCompatActivity
    ) {
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        h0.a_2.a(
                activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 4
        );
        return p_2.a;
    }
}
