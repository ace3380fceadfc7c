/*
 * A plain Row, not a Material button, so it has no click, ripple or disabled state unless the
 * caller's modifier adds them. It shares the Adi button height and leading padding. A null
 * buttonText is passed on as null.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * A white label with bold black text and an arrow after it; the caller makes it clickable through
 * the modifier.
 */
@Composable
fun ButtonArrowWhiteBackgroundView(
    modifier: Modifier = Modifier,
    buttonText: String?
) {
    Row(
        modifier = modifier
            .height(AdiButtonViewConstants.buttonHeight)
            .background(ColorAssets.adiWhite)
            .padding(horizontal = AdiButtonViewConstants.paddingLeadingTextLabel),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding reuses the leading padding, so the gap before the arrow equals the inset
        // at the start.
        TextBoldView(
            modifier = Modifier.padding(end = AdiButtonViewConstants.paddingLeadingTextLabel),
            text = buttonText?.uppercase(),
            maxLines = 1
        )
        ImageAssetView(imageAsset = ImageAssets.arrowRight)
    }
}
