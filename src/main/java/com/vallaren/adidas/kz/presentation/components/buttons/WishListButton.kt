package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The heart on a product: filled while isSelected. A tap reports the state the user asks for,
 * the opposite of isSelected; the caller keeps the state.
 */
@Composable
fun WishListButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit
) {
    ImageAssetView(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onClick(!isSelected) }
        ),
        imageAsset = if (isSelected) ImageAssets.heartSelect else ImageAssets.heartUnselect,
        size = WishListButtonConstants.imageSize
    )
}
