/*
 * Draws one profile menu tile as a column of icon, uppercased title and description on the tile
 * background. Line limits from MenuTileConstants cap how many lines of each text a tile shows.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ImageAsset

/** One tile of the profile menu: icon, title and description; the whole tile is clickable. */
@Composable
fun MenuTile(
    modifier: Modifier = Modifier,
    image: ImageAsset,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(MenuTileConstants.backgroundContent)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImageAssetView(modifier = Modifier.padding(MenuTileConstants.paddingsImage), imageAsset = image)
        TextBoldView(
            modifier = Modifier.padding(MenuTileConstants.paddingsTitle),
            text = title.uppercase(),
            fontSize = MenuTileConstants.sizeTitle,
            maxLines = MenuTileConstants.titleLineLimit
        )
        TextRegularView(
            modifier = Modifier.padding(MenuTileConstants.paddingsDescription),
            text = description,
            maxLines = MenuTileConstants.descriptionLineLimit
        )
    }
}
