/*
 * Builds the blocking update prompt: a title, description and hint from string resources, then an
 * uppercased update button, all on the confirm-dialog background. Pressing the button does not
 * hide the dialog; it stays until the caller stops composing HardUpdateDialog.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Asks for a required update. It has no way to close: back and taps outside are ignored, and the
 * only button calls onConfirm.
 */
@Composable
fun HardUpdateDialog(
    onConfirm: () -> Unit
) {
    // Compose dialogs close only when removed from composition, so the empty callback alone keeps
    // the dialog up; the properties also stop back presses and outside taps from being sent at
    // all.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(modifier = Modifier.background(BasicConfirmDialogConstants.backgroundDialog)) {
            // The title uses the title size but, unlike BasicDialog, no explicit colour.
            TextBoldView(
                modifier = Modifier.padding(
                    top = BasicConfirmDialogConstants.paddingTopTitle,
                    start = BasicConfirmDialogConstants.paddingLeadingTitle,
                    end = BasicConfirmDialogConstants.paddingTrailingTitle
                ),
                text = stringResource(R.string.hard_update_title),
                fontSize = BasicConfirmDialogConstants.fontSizeTitle
            )
            TextRegularView(
                modifier = Modifier.padding(
                    top = BasicConfirmDialogConstants.paddingTopDescription,
                    start = BasicConfirmDialogConstants.paddingLeadingDescription,
                    end = BasicConfirmDialogConstants.paddingTrailingDescription
                ),
                text = stringResource(R.string.hard_update_description),
                fontSize = BasicConfirmDialogConstants.fontSizeDescription
            )
            // Only this last text has bottom padding, which sets the gap above the button; it uses
            // the close-text font size.
            TextRegularView(
                modifier = Modifier.padding(
                    top = BasicConfirmDialogConstants.paddingTopDescription,
                    bottom = BasicConfirmDialogConstants.paddingBottomDescription,
                    start = BasicConfirmDialogConstants.paddingLeadingDescription,
                    end = BasicConfirmDialogConstants.paddingTrailingDescription
                ),
                text = stringResource(R.string.hard_update_hint),
                fontSize = BasicConfirmDialogConstants.fontSizeClose
            )
            // The label is uppercased from the resource; the click goes straight to onConfirm with
            // no state change here.
            AdiButtonView(
                title = stringResource(R.string.hard_update_button_update).uppercase(),
                onClick = onConfirm
            )
        }
    }
}
