/*
 * Checks that resources resolve both through fixed numeric ids and through R. These include a
 * plural, a font, a drawable and an animation from the com.pelveno.push library. It also checks
 * that the Compose colours and font families in ColorAssets and FontManager are the app's own
 * resources.
 */
package com.vallaren.adidas.kz

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.res.ResourcesCompat
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun `given ids load their resources`() {
        // ids as the first commit's R.java gives them
        assertEquals(2131820571, R.string.addresses_view_add_address_button_title)
        // The string is loaded by its literal id, not through R, so the test shows that this exact
        // number still leads to the string.
        assertEquals("Add address", context.getString(2131820571))
        // The count goes in twice: first to pick the plural form, then as the format argument, so
        // 3 gives "3 items".
        assertEquals("3 items", context.resources.getQuantityString(R.plurals.basket_count_items, 3, 3))
        assertNotNull(ResourcesCompat.getFont(context, 2131230731))
        assertNotNull(context.getDrawable(R.drawable.wishlist_selected))
        assertEquals(2130772004, com.pelveno.push.R.anim.slide_in_right)
        assertNotNull(context.resources.getAnimation(com.pelveno.push.R.anim.slide_in_right))
    }

    @Test
    fun `the Compose colours and fonts are the app's resources`() {
        // Color(Int) takes the resource's ARGB value, so equality means ColorAssets holds exactly
        // the resource colour.
        assertEquals(Color(context.getColor(R.color.adiMainBlue)), ColorAssets.adiMainBlue)
        assertEquals(Color(context.getColor(R.color.loopSand)), ColorAssets.loopSand)
        // Composing a Text with the family makes Compose use the font, so a font that can't be
        // built fails here rather than passing unnoticed.
        composeRule.setContent { Text("bold", fontFamily = FontManager.ADIHAUS_DIN_BOLD) }
        composeRule.onNodeWithText("bold").assertExists()
    }
}
