/*
 * Sets click handlers on three bound views. It then works out whether the device's country is
 * covered by the configured fluxModelCOUNTRY string, a result that is only logged.
 */
package com.vk.valrovia.ui

import android.os.Bundle
import android.util.Log
import com.vk.valrovia.R
import com.vk.valrovia.util.AppPreferences
import app.ui.binding.FastGoBinding
import app.valrovia.listener.ActionClickHandler
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ViewClickHandler
import java.util.Locale

class FastGoActivity : BaseActivity<FastGoBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_fast_go

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.o.setOnClickListener(ActionClickListener(this, 3))
        binding.n.setOnClickListener(ViewClickHandler(this, 1))
        binding.m.setOnClickListener(ActionClickHandler(this, 1))

        // This is a case-insensitive substring test. It falls back to whether the string contains
        // "us" or "fr"; for example, "US,FR" gives true for any device country. An empty device
        // country always matches.
        val suportCountry = AppPreferences.getInstance().fluxModelCOUNTRY
        val currentCountry = Locale.getDefault().country.lowercase()
        var isSuport = suportCountry.lowercase().contains(currentCountry, false)

        if (!isSuport) {
            val suportCountry = AppPreferences.getInstance().fluxModelCOUNTRY
            isSuport = suportCountry.lowercase().contains("us", false)
            if (!isSuport) {
                val suportCountry = AppPreferences.getInstance().fluxModelCOUNTRY
                isSuport = suportCountry.lowercase().contains("fr", false)
            }
        }

        Log.d("TAG:ModelsLabClient", "onCreate:FastGoActivity: $isSuport")

    }

    companion object {
        const val defaultIndex = 0
    }
}
