/*
 * Loads a colour swatch from colorImageSrc with Coil and shows it as a tappable 32 dp square in a
 * thin frame that turns black when selected.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A colour choice as its swatch picture, framed while selected.
 */
@Composable
fun ColorChipView(
    colorImageSrc: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The border is drawn outside the 2 padding, and the 32 dp size applies inside that, so the
    // frame surrounds a small gap. clickable comes last, so only the inner 32 dp image takes taps.
    // With no content description, screen readers get only the selected state.
    AsyncImage(
        model = colorImageSrc,
        contentDescription = null,
        modifier = Modifier
            .semantics { selected = isSelected }
            .border(1.dp, if (isSelected) ColorAssets.adiBlack else ColorAssets.adiWhite)
            .padding(Paddings.defaultPadding2)
            .size(32.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    )
}
