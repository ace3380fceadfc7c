/*
 * Shows a column of an uppercased title, a subtitle and a button with an arrow icon, stacked from
 * the top with fixed gaps, shown when the basket has no positions. The button's tap is passed
 * straight to the caller's onClick.
 */
package com.vallaren.adidas.kz.presentation.screens.basket.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Shown instead of the list when the basket has no positions; the button goes shopping.
 */
@Composable
fun EmptyCartView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then full width and 16dp on each side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = EmptyCartViewConstants.paddingHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 20dp above the title, which is set at the 18 font size.
        TextBoldView(
            modifier = Modifier.padding(top = EmptyCartViewConstants.paddingTopTitle),
            text = stringResource(R.string.empty_basket_title).uppercase(),
            fontSize = EmptyCartViewConstants.titleFontSize
        )
        TextRegularView(
            modifier = Modifier.padding(top = EmptyCartViewConstants.paddingTopSubTitle),
            text = stringResource(R.string.empty_basket_subtitle)
        )
        // The button is 16dp below the subtitle, and its label is uppercased like the title.
        AdiButtonView(
            modifier = Modifier.padding(top = EmptyCartViewConstants.paddingTopButton),
            title = stringResource(R.string.empty_basket_button).uppercase(),
            icon = EmptyCartViewConstants.iconButton,
            onClick = onClick
        )
    }
}
