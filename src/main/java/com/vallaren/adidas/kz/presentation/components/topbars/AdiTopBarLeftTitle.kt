/*
 * Provides the start-aligned title bar and the back button that the centred bar also reuses. The
 * bar is built on AdiTopBarBase and passes its divider flag as the base's onClose argument.
 * Inside, the title takes all the width left after the optional back button. A preview renders the
 * bar with a sample title.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView

/**
 * A bar with a back arrow and the title after it. Without the back button the title starts at the
 * bar's padding.
 */
@Composable
fun AdiTopBarLeftTitle(
    modifier: Modifier = Modifier,
    title: String = "",
    showDivider: Boolean = true,
    showBackButton: Boolean = true,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    onBack: () -> Unit
) {
    AdiTopBarBase(modifier = modifier, onClose = showDivider) {
        if (showBackButton) {
            AdiTopBarBackButton(onBack = onBack)
        }
        // Weight makes the title fill what the back frame leaves. With no back button, a 16 dp
        // start padding takes the frame's place. The end always keeps 16 dp, so a long title stops
        // short of the edge.
        TextBoldView(
            modifier = Modifier
                .weight(AdiTopBarLeftTitleConstants.titleWeight)
                .padding(
                    start = if (showBackButton) 0.dp else AdiTopBarLeftTitleConstants.paddingHorizontal,
                    end = AdiTopBarLeftTitleConstants.paddingHorizontal
                ),
            text = title.uppercase(),
            fontSize = AdiTopBarLeftTitleConstants.sizeTitle,
            textAlign = textAlign,
            maxLines = maxLines
        )
    }
}

/**
 * The back arrow in its tap frame, shared by the titled bars.
 */
@Composable
internal fun AdiTopBarBackButton(onBack: () -> Unit) {
    // The 56 by 40 dp frame is the tap target, larger than the arrow it centres. Setting
    // indication to null means taps show no ripple.
    Box(
        modifier = Modifier
            .width(AdiTopBarLeftTitleConstants.iconFrameWidth)
            .height(AdiTopBarLeftTitleConstants.iconFrameHeight)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack
            ),
        contentAlignment = Alignment.Center
    ) {
        ImageAssetView(imageAsset = AdiTopBarLeftTitleConstants.iconBack)
    }
}

/**
 * Uses the defaults, so the preview shows the back arrow and passes true for the divider flag.
 */
@Preview
@Composable
fun AdiTopBarLeftTitlePreview() {
    AdiTopBarLeftTitle(title = "Settings") {}
}
