/*
 * Renders the profile bar as a row in which a weighted title takes the free width and pushes the
 * settings and close icons to the end. Each icon handles taps without a ripple and reports through
 * its own callback. The row sets no horizontal padding of its own, so all spacing comes from the
 * title's and icons' padding values.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView

/**
 * The profile's bar: the title at the start, then settings and close.
 */
@Composable
fun AdiTopBarProfile(
    modifier: Modifier = Modifier,
    title: String,
    onSettingsClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AdiTopBarProfileConstants.backgroundColor)
            .adiDividerModifier()
            .height(AdiTopBarProfileConstants.heightBar),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight makes the title absorb the leftover width, so the icons keep their natural size
        // even beside a long title, which is cut to one line.
        TextBoldView(
            modifier = Modifier
                .weight(AdiTopBarProfileConstants.defaultWeight)
                .padding(AdiTopBarProfileConstants.paddingsTitle),
            text = title.uppercase(),
            fontSize = AdiTopBarProfileConstants.sizeTitle,
            maxLines = 1
        )
        // Padding is applied before clickable, so the padded margin is not part of the tap target;
        // only the icon area itself responds.
        ImageAssetView(
            modifier = Modifier
                .padding(AdiTopBarProfileConstants.paddingsIconSettings)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onSettingsClick
                ),
            imageAsset = AdiTopBarProfileConstants.iconSettings
        )
        // As with settings, only the icon inside its padding takes taps, not the margin around it.
        ImageAssetView(
            modifier = Modifier
                .padding(AdiTopBarProfileConstants.paddingsIconClose)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCloseClick
                ),
            imageAsset = AdiTopBarProfileConstants.iconClose
        )
    }
}
