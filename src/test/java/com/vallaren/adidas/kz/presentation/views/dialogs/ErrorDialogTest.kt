/*
 * Shows ErrorDialog behind a remembered flag that its onDismiss clears. It checks the dialog's
 * title and message, then taps OK and checks that the dialog disappears.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.vallaren.adidas.kz.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun `the error shows with its title and OK dismisses it`() {
        composeRule.setContent {
            // Kept in the composition, so clearing it in onDismiss recomposes the content without
            // the dialog.
            var showErrorDialog by remember { mutableStateOf(true) }
            if (showErrorDialog) {
                ErrorDialog(message = "Wrong code", onDismiss = { showErrorDialog = false })
            }
        }
        val activity = composeRule.activity
        composeRule.onNodeWithText(activity.getString(R.string.error_dialog_title)).assertExists()
        composeRule.onNodeWithText("Wrong code").assertExists()

        // The button text is matched exactly and is expected in capitals, so the string is
        // upper-cased first.
        composeRule.onNodeWithText(activity.getString(R.string.error_dialog_button_ok).uppercase()).performClick()

        // The message is gone only if the OK tap called onDismiss.
        composeRule.onNodeWithText("Wrong code").assertDoesNotExist()
    }
}
