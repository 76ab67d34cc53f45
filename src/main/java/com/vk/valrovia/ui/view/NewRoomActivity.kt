/*
 * A screen that inflates the card_preview_base layout through BaseActivity's binding and works as
 * a menu: the icon closes it and either card opens the new-room screen (TextToImageActivity).
 */
package com.vk.valrovia.ui.view

import android.os.Bundle
import app.ui.binding.CardPreviewBaseBinding
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.DesignClickListener4
import com.vk.valrovia.R
import com.vk.valrovia.ui.BaseActivity

class NewRoomActivity : BaseActivity<CardPreviewBaseBinding>() {

    companion object {

        val defaultValue: Int = 0

    }

    override fun getLayoutResId(): Int =
        R.layout.activity_new_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The icon closes this screen; both cards open the new-room (text to image) screen on top
        // without finishing this one, so pressing back returns here.
        binding.imageView.setOnClickListener(ActivityActionListener(this, 12))

        binding.secondCard.setOnClickListener(DesignClickListener4(this, 10))

        binding.firstCard.setOnClickListener(ActionClickListener(this, 13))

    }



}
