/*
 * Draws a collapsible block of the product page: a full-width header row with the title in upper
 * case and an arrow, and under it the content, which is shown only while isOpen is true. A tap on
 * the header only calls onToggle, so the block opens or closes only when the caller flips isOpen.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings
import java.util.Locale

/**
 * A titled block of the product page that opens and closes on a tap of its title; the caller
 * keeps whether it is open.
 */
@Composable
fun PDPSection(
    modifier: Modifier = Modifier,
    title: String,
    isOpen: Boolean,
    onToggle: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // Because clickable comes before padding, the tap area includes the header's vertical
        // padding as well as its text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onToggle
                )
                .padding(vertical = Paddings.defaultPadding24),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Locale.ROOT keeps the upper-casing the same whatever language the device uses.
            TextBoldView(text = title.uppercase(Locale.ROOT), fontSize = FontSizes.defaultSize18)
            // The arrow points up while the block is open and down while it is closed.
            ImageAssetView(imageAsset = if (isOpen) ImageAssets.arrowUp else ImageAssets.arrowDown)
        }
        // While the block is closed, its content is not composed at all, so any state the content
        // remembers is lost when the block closes.
        if (isOpen) {
            // The bottom gap is added only when the block is open, so a closed block ends right
            // after the header's own padding.
            Column(modifier = Modifier.padding(bottom = Paddings.defaultPadding24)) {
                content()
            }
        }
    }
}
