package com.vk.valrovia

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The numbers that the code uses for resources name the resources those uses need (res/values/public.xml). */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun numericIdsMeetTheirNamedResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // MyApp's first room type: its label and its icon
        assertEquals("com.vk.valrovia:string/living_room", res.getResourceName(2131952128))
        assertEquals("Living room", res.getString(R.string.living_room))
        assertEquals("com.vk.valrovia:mipmap/room_living_room", res.getResourceName(2131755211))
        // CornerActivity's layout number is the layout DataBinderMapperImpl maps by name
        assertEquals(R.layout.activity_corner, 2131558457)
        // the tag DataBinderMapperImpl sets is the one the data-binding library reads
        assertEquals(androidx.databinding.library.R.id.dataBinding, 2131362080)
    }
}
