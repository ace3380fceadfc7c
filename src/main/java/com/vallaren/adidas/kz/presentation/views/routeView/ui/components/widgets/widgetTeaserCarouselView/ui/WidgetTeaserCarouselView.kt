/*
 * Shows a titled, horizontally scrolling row of teaser cards. Each card is drawn by
 * WidgetTeaserCardView with a width taken from the screen, and a tap on a card goes straight to
 * onRouteClick.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCarouselView.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCarouselEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCardView.ui.WidgetTeaserCardView
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A titled row of teasers.
 */
@Composable
fun WidgetTeaserCarouselView(
    widgetData: WidgetTeaserCarouselEntity,
    onRouteClick: (String, String?) -> Unit,
    onScroll: Boolean = false
) {
    // Cards are 70% of the screen width, so on a 400 dp wide screen each card is 280 dp wide.
    // Because the card's picture is square, the picture is also 280 dp tall.
    val cardWidth = LocalConfiguration.current.screenWidthDp.dp * 0.7f
    Column(modifier = Modifier.padding(vertical = Paddings.defaultPadding24)) {
        TextBoldView(
            modifier = Modifier.padding(horizontal = Paddings.defaultPadding16).padding(bottom = Paddings.defaultPadding16),
            text = widgetData.title?.uppercase(),
            fontSize = FontSizes.defaultSize24
        )
        // The content padding matches the title's horizontal padding, so the first card lines up
        // under the title.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding8),
            contentPadding = PaddingValues(horizontal = Paddings.defaultPadding16)
        ) {
            // A null item list gives the title over an empty row.
            items(widgetData.items.orEmpty()) {
                WidgetTeaserCardView(modifier = Modifier.width(cardWidth), widgetData = it, onRouteClick = onRouteClick)
            }
        }
    }
}
