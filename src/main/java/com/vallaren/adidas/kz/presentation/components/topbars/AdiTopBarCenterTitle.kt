/*
 * Builds a titled bar on the shared base, with the back button at the start and a weighted,
 * centred title. A trailing spacer as wide as the back button's frame balances the row, so the
 * title sits at the bar's true centre.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView

/**
 * A bar with a back arrow and the title centred between two frames of the arrow's width.
 */
@Composable
fun AdiTopBarCenterTitle(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit
) {
    AdiTopBarBase(modifier = modifier) {
        AdiTopBarBackButton(onBack = onBack)
        TextBoldView(
            modifier = Modifier.weight(AdiTopBarLeftTitleConstants.titleWeight),
            text = title.uppercase(),
            fontSize = AdiTopBarLeftTitleConstants.sizeTitle,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // Without this spacer the title's free space would lose only its start side, and its
        // centre would shift right by half the 56 dp frame, 28 dp.
        Spacer(modifier = Modifier.width(AdiTopBarLeftTitleConstants.iconFrameWidth))
    }
}
