/*
 * Builds a dialog with a white column: AdiTopBarBase holding the title and the cross, then the
 * WebView below them. The cross, back presses and taps outside all end in onDismissRequest.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarBase
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitleConstants
import com.vallaren.adidas.kz.presentation.components.webView.WebView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * Full-screen terms of paying in instalments, from the bundled bnpl page, under a bar with a close
 * cross.
 */
@Composable
fun BnplInfoDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {
    // usePlatformDefaultWidth = false drops the platform's dialog width, which lets fillMaxSize
    // below reach the screen's full width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(ColorAssets.adiWhite)
        ) {
            AdiTopBarBase {
                // The title's weight takes the bar's spare width, pushing the cross to the end;
                // the title is cut to one line.
                TextBoldView(
                    modifier = Modifier
                        .weight(AdiTopBarLeftTitleConstants.titleWeight)
                        .padding(horizontal = AdiTopBarLeftTitleConstants.paddingHorizontal),
                    text = stringResource(R.string.bnpl_modal_title).uppercase(),
                    fontSize = AdiTopBarLeftTitleConstants.sizeTitle,
                    maxLines = 1
                )
                // The cross reuses the title's horizontal padding as its end padding, and its
                // remembered interaction source with a null indication gives taps no ripple.
                ImageAssetView(
                    modifier = Modifier
                        .padding(end = AdiTopBarLeftTitleConstants.paddingHorizontal)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onDismissRequest
                        ),
                    imageAsset = ImageAssets.cross
                )
            }
            // The page is loaded from a raw resource and its progress callback is ignored, so no
            // loading indicator is shown here.
            WebView(assetsId = R.raw.bnpl, progress = {})
        }
    }
}
