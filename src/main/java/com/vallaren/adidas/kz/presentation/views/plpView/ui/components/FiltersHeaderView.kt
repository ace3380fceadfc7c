/*
 * Builds the filter sheet's header row: an upper-cased title that takes the spare width, an
 * underlined "clear all" text and a cross icon. Taps go to onClearFilters and onClose. The row
 * keeps no state, so the caller decides through clearEnabled when clearing is allowed.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings
import java.util.Locale

/**
 * The filter sheet's top bar: the title, "clear all" and the cross. "Clear all" answers taps only
 * while clearEnabled.
 */
@Composable
fun FiltersHeaderView(
    modifier: Modifier = Modifier,
    clearEnabled: Boolean,
    onClearFilters: () -> Unit,
    onClose: () -> Unit
) {
    // The caller's modifier is applied first, then the white background, the divider modifier and
    // the 16 padding, so anything the caller sets wraps all three.
    Row(
        modifier = modifier
            .background(ColorAssets.adiWhite)
            .adiDividerModifier()
            .padding(Paddings.defaultPadding16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over by the other two items and pushes
        // them to the end. This leaves SpaceBetween no free space to share out.
        TextBoldView(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.filters_view_title).uppercase(Locale.ROOT),
            fontSize = FontSizes.defaultSize18
        )
        // When clearEnabled is false, the text turns medium grey and its clickable is disabled, so
        // its look and behaviour change together. The horizontal padding sits outside the
        // clickable, so the gaps around the text do not take taps.
        TextRegularView(
            modifier = Modifier
                .padding(horizontal = Paddings.defaultPadding16)
                .clickable(
                    enabled = clearEnabled,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClearFilters
                ),
            text = stringResource(R.string.filters_clean_all),
            color = if (clearEnabled) ColorAssets.adiBlack else ColorAssets.adiMediumGrey,
            underline = true
        )
        // The cross has no ripple either. onClose stays enabled whatever clearEnabled is.
        ImageAssetView(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClose
            ),
            imageAsset = ImageAssets.cross
        )
    }
}
