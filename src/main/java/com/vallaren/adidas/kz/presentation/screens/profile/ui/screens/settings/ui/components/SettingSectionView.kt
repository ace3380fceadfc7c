/*
 * Provides the row used for settings entries. Its height, text weight, end padding and icon all
 * come from SettingSectionViewConstants, so every row built with it looks the same.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/** One settings row: the title and a right chevron; the whole row is clickable. */
@Composable
fun SettingSectionView(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
) {
    // clickable comes after the height and the divider modifier, so the touch area covers the
    // whole fixed-height row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(SettingSectionViewConstants.heightItem)
            .adiDividerModifier()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted so the title fills the row and the arrow stays pinned to its end.
        TextRegularView(
            modifier = Modifier.weight(SettingSectionViewConstants.itemTextWeight),
            text = title
        )
        // Only the icon gets end padding. The title starts at the row's edge unless the caller's
        // modifier adds padding.
        ImageAssetView(
            modifier = Modifier.padding(end = SettingSectionViewConstants.paddingEnd),
            imageAsset = SettingSectionViewConstants.iconRightArrow
        )
    }
}
