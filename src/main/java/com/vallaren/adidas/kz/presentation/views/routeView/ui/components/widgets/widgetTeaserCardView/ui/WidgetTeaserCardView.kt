/*
 * Draws one teaser card, used on its own and inside the teaser carousel, as a column with a square
 * media picture above its text. The whole column is a single tap target that routes to the link's
 * href.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetTeaserCardView.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCardEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.mediaBackgroundView.MediaBackgroundView
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A teaser: its picture, title and subtitle; a tap opens its link.
 */
@Composable
fun WidgetTeaserCardView(
    modifier: Modifier = Modifier,
    widgetData: WidgetTeaserCardEntity,
    onRouteClick: (String, String?) -> Unit
) {
    // The caller's modifier comes first, so a size it sets, such as the carousel's card width,
    // applies before clickable. An empty or missing href makes the tap do nothing.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { widgetData.link?.href?.takeIf { it.isNotEmpty() }?.let { onRouteClick(it, null) } }
            )
    ) {
        // aspectRatio(1f) makes the picture as tall as the card is wide, so a 280 dp card has a
        // 280 dp tall picture.
        MediaBackgroundView(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            mediaData = widgetData.media
        )
        TextBoldView(
            modifier = Modifier.padding(horizontal = Paddings.defaultPadding16).padding(top = Paddings.defaultPadding12),
            text = widgetData.title?.uppercase()
        )
        TextRegularView(
            modifier = Modifier.padding(horizontal = Paddings.defaultPadding16).padding(top = Paddings.defaultPadding4),
            text = widgetData.subtitle
        )
        // Whether this underlined label shows depends only on the link's text, not on its href.
        widgetData.link?.text?.let {
            TextBoldView(
                modifier = Modifier.padding(horizontal = Paddings.defaultPadding16).padding(vertical = Paddings.defaultPadding8),
                text = it.uppercase(),
                underline = true
            )
        }
    }
}
