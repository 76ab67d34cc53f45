/*
 * Returns a device identifier kept as a UUID: the first read loads it from AppPreferences under
 * "PREFERENCES_UUID", or generates and saves a random one, and caches it in memory. Every read
 * then checks the cached text, and an id containing a run of six identical digits is replaced with
 * a new random UUID and saved. Any failure while loading falls back to a fresh random id.
 */
package com.vk.valrovia.util

import android.text.TextUtils
import android.util.Log
import java.util.UUID

object DeviceIdUtil {

        private var instance: DeviceIdUtil? = null
        private var deviceUuid: UUID? = null

        val deviceId: String
            get() {
                // Double-checked locking: the outer check skips the lock once an id is cached, and
                // the inner check stops two threads that both saw null from each generating one.
                if (deviceUuid == null) {
                    try {
                        synchronized(DeviceIdUtil::class.java) {
                            if (deviceUuid == null) {

                                val id =
                                    AppPreferences.getInstance()?.getString(
                                        "PREFERENCES_UUID", null
                                    )
                                // A stored value that is not a valid UUID makes fromString throw,
                                // which reaches the outer catch and is replaced by a fresh random
                                // id.
                                if (!TextUtils.isEmpty(id)) {
                                    deviceUuid = UUID.fromString(id)
                                    Log.d("DeviceIdUtil","Read UUID from SharedPreference success")
                                } else {
                                    deviceUuid = UUID.randomUUID()

                                        // When getInstance() returns null nothing is saved, so the
                                        // id lasts only for this process.
                                        AppPreferences.getInstance()
                                            ?.putString("PREFERENCES_UUID", deviceUuid.toString())
                                    Log.d(
                                        "DeviceIdUtil",
                                        "Save UUID to SharedPreference success"
                                    )
                                }

                            }
                        }
                    } catch (e: Exception) {
                        try {
                            // A failure while saving here is only printed, which leaves the new id
                            // in memory.
                            deviceUuid = UUID.randomUUID()
                            Log.d("DeviceIdUtil","Create random UUID success")

                            AppPreferences.getInstance()
                                ?.putString("PREFERENCES_UUID", deviceUuid.toString())
                            Log.d("DeviceIdUtil","Save UUID to SharedPreference success")
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                val uuidText = deviceUuid.toString()
                var isError = true
                if (!TextUtils.isEmpty(uuidText)) {
                    try {
                        if (!TextUtils.isEmpty(uuidText)) {
                            // Check if value is all one character (all zeros, etc)
                            val chars = uuidText.toCharArray()
                            if (chars.isNotEmpty()) {
                                val firstChar = chars.first()
                                // UUID text always contains hyphens, so allSameCharacter is false
                                // for it, and only the digit-run check can reject an id.
                                val allSameCharacter = chars.all { it == firstChar }
                                var hasRepeatedDigits = false

                                if(!allSameCharacter){

                                    // Check for a run of six identical digits
                                    for(i in 0 until 10){
                                        // Builds six copies of digit i, e.g. "333333" for i = 3;
                                        // the hex letters a-f are not tested.
                                        if(uuidText.contains(""+i+i+i+i+i+i)){
                                            hasRepeatedDigits = true
                                            break
                                        }
                                    }
                                }
                                isError = allSameCharacter || hasRepeatedDigits
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A rejected id is replaced and saved, but the replacement is not checked again
                // until the next read.
                if(isError){
                    try{
                        deviceUuid = UUID.randomUUID()
                        Log.d("DeviceIdUtil","Create random UUID success")

                        AppPreferences.getInstance()
                            ?.putString("PREFERENCES_UUID", deviceUuid.toString())
                        Log.d("DeviceIdUtil","Save UUID to SharedPreference success")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
                Log.d("DeviceIdUtil","deviceUUId : " +deviceUuid)
                // Later reads return this cached value without touching preferences.
                return deviceUuid.toString()
            }
}
