/*
 * Renders one tappable row in a language list, with the title text filling the width and a
 * trailing image showing whether this entry is selected. The caller owns the selection state and
 * passes it in as isSelected. A tap only invokes onClick, so the icon changes only after the
 * caller recomposes the row with a new value.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.ChangeLanguageScreenConstants

@Composable
fun LanguageItemView(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The click handler sits on the full-width box, so a tap anywhere across the row calls
    // onClick, not just a tap on the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .adiDividerModifier()
            .clickable(
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text whatever width the icon leaves, which keeps the icon
            // pinned to the row's end.
            TextRegularView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ChangeLanguageScreenConstants.paddingTop,
                        bottom = ChangeLanguageScreenConstants.paddingBottom
                    )
                    .weight(ChangeLanguageScreenConstants.defaultWeight),
                text = title,
                fontSize = ChangeLanguageScreenConstants.sizeText
            )
            ImageAssetView(
                modifier = Modifier.padding(
                    top = ChangeLanguageScreenConstants.paddingTop,
                    bottom = ChangeLanguageScreenConstants.paddingBottom
                ),
                if (isSelected) ChangeLanguageScreenConstants.selectedItem else ChangeLanguageScreenConstants.unselectedItem
            )
        }

    }
}
