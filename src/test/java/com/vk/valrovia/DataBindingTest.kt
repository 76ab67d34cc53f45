package com.vk.valrovia

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.EditRoomBinding2
import app.ui.binding.ItemCompactSimpleBinding
import app.ui.binding.ZoomInBinding
import com.vk.valrovia.ui.ZoomInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each screen's layout comes back from BaseActivity and DataBindingUtil bound by com.vk.valrovia.DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun screensGetTheirBindingsWithTheirViews() {
        // A screen through BaseActivity: the mapper builds ZoomInBinding inline from the views it finds by id
        val intent = Intent().putExtra("imageUrl", "file:///nothing.jpg")
        val activity = Robolectric.buildActivity(ZoomInActivity::class.java, intent).setup().get()
        val zoom = activity.binding as ZoomInBinding
        assertSame(activity.findViewById(R.id.zoom_in_photo), zoom.imageView)
        assertSame(zoom.rootLayout, zoom.root)
        zoom.backButton.performClick()
        assertTrue(activity.isFinishing)

        // A binding that maps its own views, with an included layout bound by the mapper in turn
        val inflater = LayoutInflater.from(activity)
        val edit = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_edit_room, null, false) as EditRoomBinding2
        assertSame(edit.root.findViewById(R.id.edit_room_replace_input), edit.n)
        val addPhoto = edit.t as ItemCompactSimpleBinding
        assertSame(addPhoto, DataBindingUtil.getBinding<ViewDataBinding>(addPhoto.root))
        assertSame(edit.t.root.parent, edit.root)

        // Every layout the mapper names inflates and binds, and its root tag leads back to it
        val layouts = DataBinderMapperImpl.layoutIds
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val name = activity.resources.getResourceEntryName(layoutId)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(name, binding)
            assertEquals(name, layoutId, DataBinderMapperImpl().getLayoutId("layout/${name}_0"))
        }
    }
}
