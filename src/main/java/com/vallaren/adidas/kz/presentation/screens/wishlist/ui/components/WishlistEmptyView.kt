/*
 * Shows the empty wishlist as a padded, full-width column: a bold upper-case title, a regular
 * subtitle and a full-width button with a right arrow that calls onGoShopping. All text comes from
 * string resources, and every padding, size, font and colour comes from
 * WishlistEmptyViewConstants.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.ImageAssets
import java.util.Locale

/**
 * The empty wishlist: a title, a hint and a button to go shopping.
 */
@Composable
fun WishlistEmptyView(
    modifier: Modifier = Modifier,
    onGoShopping: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = WishlistEmptyViewConstants.paddingHorizontal)) {
        // The title is upper-cased with Locale.ROOT rather than the device locale, so letters map
        // the same way under every language setting (for example, no Turkish dotted capital I).
        TextBoldView(
            modifier = Modifier.padding(top = WishlistEmptyViewConstants.paddingTopTitle),
            text = stringResource(R.string.empty_wishlist_title).uppercase(Locale.ROOT),
            fontSize = WishlistEmptyViewConstants.titleFontSize,
            color = WishlistEmptyViewConstants.color
        )
        Text(
            modifier = Modifier.padding(top = WishlistEmptyViewConstants.paddingTopSubTitle),
            text = stringResource(R.string.empty_wishlist_subtitle),
            fontSize = WishlistEmptyViewConstants.defaultSize,
            fontFamily = WishlistEmptyViewConstants.defaultFontStyle,
            color = WishlistEmptyViewConstants.color
        )
        // The button title gets the same root-locale upper-casing as the title, and the top
        // padding is applied after fillMaxWidth, so it adds space above the button without
        // changing its width.
        AdiButtonView(
            modifier = Modifier.fillMaxWidth().padding(top = WishlistEmptyViewConstants.paddingTopButton),
            title = stringResource(R.string.empty_wishlist_button).uppercase(Locale.ROOT),
            icon = ImageAssets.arrowRight,
            onClick = onGoShopping
        )
    }
}
