/*
 * A text-only button that skips AdiBaseButton. Background, clickable and padding are stacked on
 * the caller's modifier in that order, so the padding lies inside both the fill and the tap area.
 * The text is uppercased and kept to one line.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes

/**
 * A compact black label button, as wide as its text.
 */
@Composable
fun AdiSmallButtonView(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    TextBoldView(
        modifier = modifier
            .background(ColorAssets.adiBlack)
            .clickable(onClick = onClick)
            .padding(AdiButtonViewConstants.paddingsSmallButton),
        text = text.uppercase(),
        fontSize = FontSizes.defaultSize12,
        color = ColorAssets.adiWhite,
        maxLines = 1
    )
}
