/*
 * Draws a one-line text chip that inverts when selected: black fill and border with white text,
 * otherwise a white fill, light grey border and black text. It reports its selected state to
 * accessibility services and calls onClick on tap without a ripple.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A filter choice as a text chip, black while selected.
 */
@Composable
fun TextChipView(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The border, background and clickable all come before the padding, so the frame, the fill and
    // the tap area all cover the padding around the text. maxLines = 1 keeps each chip to a single
    // line when placed in a FlowRow.
    TextRegularView(
        modifier = Modifier
            .semantics { selected = isSelected }
            .border(1.dp, if (isSelected) ColorAssets.adiBlack else ColorAssets.adiLighteGrey)
            .background(if (isSelected) ColorAssets.adiBlack else ColorAssets.adiWhite)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = Paddings.defaultPadding16, vertical = Paddings.defaultPadding8),
        text = title,
        color = if (isSelected) ColorAssets.adiWhite else ColorAssets.adiBlack,
        maxLines = 1
    )
}
