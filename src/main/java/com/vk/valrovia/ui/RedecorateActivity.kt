/*
 * Shows the redecorate layout given by layoutResId and binds its views after super.onCreate;
 * tapping imageView leaves through the superclass onBackPressed, and the two cards get click
 * listeners with empty bodies.
 */
package com.vk.valrovia.ui

import android.os.Bundle
import com.vk.valrovia.R
import app.ui.binding.AbstractCardPanelBinding

class RedecorateActivity : BaseActivity<AbstractCardPanelBinding>() {
    override fun getLayoutResId(): Int =
        R.layout.activity_redecorate

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imageView.setOnClickListener {
            super.onBackPressed()
        }
        binding.bottomCard.setOnClickListener {

        }
        binding.topCard.setOnClickListener {

        }
    }
}
