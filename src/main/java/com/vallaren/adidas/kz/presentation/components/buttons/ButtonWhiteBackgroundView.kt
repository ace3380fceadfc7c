/*
 * A single centred text in a white box of the Adi button height, with no click of its own.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.ColorAssets

/**
 * A white label with bold black text; the caller makes it clickable through the modifier.
 */
@Composable
fun ButtonWhiteBackgroundView(
    modifier: Modifier = Modifier,
    text: String?
) {
    // wrapContentHeight after the fixed height centres the text vertically inside it.
    // TextAlign.Center centres it across the width.
    TextBoldView(
        modifier = modifier
            .height(AdiButtonViewConstants.buttonHeight)
            .background(ColorAssets.adiWhite)
            .wrapContentHeight()
            .padding(horizontal = AdiButtonViewConstants.paddingLeadingTextLabel),
        text = text?.uppercase(),
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
