/*
 * Wraps a preference store so that strings are written encrypted and read back decrypted through a
 * CipherHelper, while ints are read as stored. The constructor must run first, because it builds
 * both helpers from the application context, the store name and the password. Every accessor
 * catches its own failures and returns a fallback instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;

public final class SecureStorage {
    private Context context;
    private PrefStore prefStore;
    private String password;
    private CipherHelper cipherHelper;

    public SecureStorage(Context context, String storeName, String password) {
        // Only the application context is kept, so a shorter-lived context passed in is not
        // retained by this object.
        this.context = context.getApplicationContext();
        this.password = password;
        this.prefStore = new PrefStore(this.context, storeName);
        // The cipher is keyed from four inputs: a fixed seed, this app's package name, the device
        // id and the caller's password.
        this.cipherHelper = new CipherHelper(Constants.CIPHER_SEED, this.context.getPackageName(),
                DeviceIds.getDeviceId(this.context), this.password);
    }

    public final void remove(String key) {
        try {
            this.prefStore.remove(key);
        } catch (Throwable unused) {
        }
    }

    public final int getInt(String key) {
        try {
            // Ints bypass the cipher, and any failure returns 0, which looks the same as a stored
            // zero.
            return this.prefStore.getInt(key);
        } catch (Throwable unused) {
            return 0;
        }
    }

    public final String getString(String key) {
        try {
            String stored = this.prefStore.getString(key);
            String decryptedString = "";
            // A null or empty stored value is returned unchanged, without decryption.
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }

            try {
                return this.cipherHelper.decrypt(stored);
            } catch (CipherHelper.CipherException e) {
                // A value that fails to decrypt comes back as an empty string, while any other
                // failure returns null.
                return decryptedString;
            }

        } catch (Throwable unused) {
            return null;
        }
    }

    public final HashMap<String, String> getAll(String name, int flat) {
        try {
            AbstractMap<String, String> stored = this.prefStore.getAll(name, flat);
            HashMap<String, String> result = new HashMap<>();
            // Entries that are null, empty or fail to decrypt are left out, so the result can hold
            // fewer keys than the store.
            for (String key : stored.keySet()) {
                String encrypted = (String) stored.get(key);
                if (encrypted != null && !TextUtils.isEmpty(encrypted)) {
                    try {
                        result.put(key, this.cipherHelper.decrypt(encrypted));
                    } catch (CipherHelper.CipherException e) {
                    }
                }
            }
            return result;
        } catch (Throwable unused) {
            return null;
        }
    }

    public final void putString(String key, String value) {
        try {
            // Encryption runs before the write, so if it throws, nothing is stored and the error
            // is swallowed.
            this.prefStore.putString(key, this.cipherHelper.encrypt(value));
        } catch (Throwable unused) {
        }
    }

}
