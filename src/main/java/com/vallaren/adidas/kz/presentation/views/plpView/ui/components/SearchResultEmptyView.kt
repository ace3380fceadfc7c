/*
 * Renders the empty search result in one padded column: a bold upper-cased title naming the query,
 * three hint lines and a full-width button that calls onBack. It holds no state, and every text
 * comes from string resources.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings
import java.util.Locale

/**
 * Shown when a product list found nothing: the search text (if any), the hints and a way back.
 */
@Composable
fun SearchResultEmptyView(
    modifier: Modifier = Modifier,
    search: String?,
    onBack: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth().padding(Paddings.defaultPadding24)) {
        // The query is added in quotes only when it is not null or empty. For search boots, the
        // title is the found-nothing text plus a space and "boots"; otherwise it is the bare text.
        // The whole string is then upper-cased with Locale.ROOT.
        TextBoldView(
            text = (stringResource(R.string.search_screen_found_nothing_title) +
                    (search?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "")).uppercase(Locale.ROOT),
            fontSize = FontSizes.defaultSize24
        )
        // The three hints appear in list order, each 16 below the element above it.
        listOf(
            R.string.search_screen_found_nothing_subtitle1,
            R.string.search_screen_found_nothing_subtitle2,
            R.string.search_screen_found_nothing_subtitle3
        ).forEach {
            TextRegularView(modifier = Modifier.padding(top = Paddings.defaultPadding16), text = stringResource(it))
        }
        // The 32 top gap sets the button apart from the hints, and fillMaxWidth stretches it
        // across the padded column.
        AdiButtonView(
            modifier = Modifier.fillMaxWidth().padding(top = Paddings.defaultPadding32),
            title = stringResource(R.string.search_screen_empty_button),
            icon = ImageAssets.arrowRight,
            onClick = onBack
        )
    }
}
