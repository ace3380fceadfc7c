/*
 * Counts the clicks on AdiLoadButtonView while two Compose states, enabled and isLoading, are
 * flipped under one composition. The callback may fire only when enabled is true and isLoading is
 * false.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdiLoadButtonViewTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun `a click calls back only while enabled and not loading`() {
        var clicks = 0
        val enabled = mutableStateOf(true)
        val loading = mutableStateOf(false)
        composeRule.setContent {
            AdiLoadButtonView(title = "SEND", isLoading = loading.value, enabled = enabled.value) { clicks++ }
        }
        // The matcher is evaluated on each use. The later clicks therefore also prove the button
        // keeps a click action while loading or disabled.
        val button = composeRule.onNode(hasClickAction())

        button.assertIsEnabled().performClick()
        assertEquals(1, clicks)

        loading.value = true
        // Enabled but loading: the count stays at 1, so loading alone blocks the callback.
        button.performClick()
        assertEquals(1, clicks)

        loading.value = false
        enabled.value = false
        button.assertIsNotEnabled().performClick()
        assertEquals(1, clicks)
    }
}
