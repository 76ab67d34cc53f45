/*
 * Builds the settings screen: a title and back icon in the title bar, plus four entries. The first
 * shows the text in ScreenshotShareActivity.sSavedResult as a toast and logs it, and does nothing
 * while that value is null. The other three each open a fixed web page through an ACTION_VIEW
 * intent and leave the choice of app to the system.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.vk.valrovia.R
import app.ui.binding.TextGroupBindingBase

/**
 * 设置条目点击事件处理
 */
class SettingActivity : BaseActivity<TextGroupBindingBase>() {

    override fun getLayoutResId(): Int = R.layout.activity_setting
    override fun initViews() {
        binding.titleBar.findViewById<TextView>(R.id.title).text = getString(R.string.setting)
        // The back icon only finishes this activity; no result is set.
        binding.titleBar.findViewById<ImageView>(R.id.icon).setOnClickListener { finish() }
        binding.firstItem.setOnClickListener {
              ScreenshotShareActivity.sSavedResult?.let {
                  Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
                  Log.d("TAG:", "initViews: $it")
              }
        }
        // 第二个条目：咨询 (Consultation)
        binding.secondItem.setOnClickListener {
            val url = "https://app-site.example/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
        // 第三个条目：隐私政策 (Privacy Policy)
        binding.thirdItem.setOnClickListener {
            val url = "https://app-site.example/privacy-policy/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
        // 第四个条目：用户协议 (User Agreement)
        binding.fourthItem.setOnClickListener {
            val url = "https://app-site.example/user-agreement/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }
}
