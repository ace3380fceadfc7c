/*
 * Draws the search icon as a composable function object that calls the given callback when the
 * icon is tapped, with no press indication.
 */
package com.vallaren.adidas.kz.presentation.screens.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * Кнопка поиска в top bar без indication при нажатии.
 */
internal class SearchButton(private val onSearchClick: () -> Unit) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // remember keeps one interaction source across recompositions instead of creating a new
        // one each time.
        val interactionSource = remember { MutableInteractionSource() }
        ImageAssetView(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onSearchClick() },
            ),
            imageAsset = ImageAssets.search,
        )
    }
}
