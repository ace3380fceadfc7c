package com.vallaren.adidas.kz

import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun `given ids load their resources`() {
        // ids as the first commit's R.java gives them
        assertEquals(2131820571, R.string.addresses_view_add_address_button_title)
        assertEquals("Add address", context.getString(2131820571))
        assertEquals("3 items", context.resources.getQuantityString(R.plurals.basket_count_items, 3, 3))
        assertNotNull(ResourcesCompat.getFont(context, 2131230731))
        assertNotNull(context.getDrawable(R.drawable.wishlist_selected))
        assertEquals(2130772004, com.pelveno.push.R.anim.slide_in_right)
        assertNotNull(context.resources.getAnimation(com.pelveno.push.R.anim.slide_in_right))
    }
}
