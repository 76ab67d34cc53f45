/*
 * A screen that inflates the card_preview_base layout through BaseActivity's binding and works as
 * a menu, where each of three views launches a different activity.
 */
package com.vk.valrovia.ui.view

import android.content.Intent
import android.os.Bundle
import app.ui.binding.CardPreviewBaseBinding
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

        // Each listener starts a new activity on top without finishing this one, so pressing back
        // returns here.
        binding.imageView.setOnClickListener {
            startActivity(Intent(this, GalleryActivity::class.java))
        }

        binding.secondCard.setOnClickListener {
            startActivity(Intent(this, DesignActivity4::class.java))
        }

        binding.firstCard.setOnClickListener {
            startActivity(Intent(this, ActionActivity::class.java))
        }

    }



}
