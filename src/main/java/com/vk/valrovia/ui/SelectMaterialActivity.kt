/*
 * Shows a three-column grid of material names and returns the one picked. The list comes from the
 * wall or ceiling array when the "type" extra is exactly "Wall" or "Ceiling", and from the general
 * list otherwise. The incoming "material" extra is passed to the adapter and is returned unchanged
 * if nothing is tapped.
 */
package com.vk.valrovia.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.vk.valrovia.R
import app.ui.binding.PhotoBaseBinding

class SelectMaterialActivity : BaseActivity<PhotoBaseBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_select_material

    var material: String? = null
    override fun initViews() {
        material = intent.getStringExtra("material")
        binding.photo.setOnClickListener {
            finish()
        }
        val type = intent.getStringExtra("type")

        binding.gridList.layoutManager = GridLayoutManager(this, 3)
        var materialList = resources.getStringArray(R.array.list_material).toList()
        if (type == "Wall") {
            materialList = resources.getStringArray(R.array.wall_material).toList()
        } else if (type == "Ceiling") {
            materialList = resources.getStringArray(R.array.ceiling_material).toList()
        }
        val adapter = MaterialAdapter(false, materialList, object : MaterialAdapter.OnMaterialClickListener {
            override fun onMaterialClick(material: String) {
                this@SelectMaterialActivity.material = material
            }
        }, material)
        binding.gridList.adapter = adapter
        // The result is null when no material came in and none was tapped.
        binding.captionText.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("material", material)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

    }
}
