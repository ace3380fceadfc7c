/*
 * Lays out a section's links as one horizontal scrolling row on a white background with a divider.
 * Each link is compared with the route being shown, which decides whether it is drawn as a bold
 * label that does nothing or as regular text that routes on tap.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetSubmenuView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetSubmenuEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * The links of a catalog's section as a row over its products; the link of the page shown
 * (routeUrl) is bold and does nothing.
 */
@Composable
fun WidgetSubmenuView(
    widget: WidgetSubmenuEntity,
    routeUrl: String?,
    onRouteClick: (String, String?) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorAssets.adiWhite)
            .adiDividerModifier(),
        horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding16),
        contentPadding = PaddingValues(Paddings.defaultPadding16)
    ) {
        // The query string of routeUrl is dropped before the comparison, so a route of
        // /catalog/shoes?sort=price still marks the /catalog/shoes link as current. A link with no
        // href is never current.
        items(widget.items.orEmpty()) { link ->
            val isCurrent = link.href != null && link.href == routeUrl?.substringBefore('?')
            // The current link gets no click handler, so tapping the page already shown does
            // nothing.
            if (isCurrent) {
                TextBoldView(text = link.text, maxLines = 1)
            } else {
                // A tap does nothing when href is null; indication is null, so no ripple shows.
                TextRegularView(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { link.href?.let { onRouteClick(it, null) } }
                    ),
                    text = link.text,
                    maxLines = 1
                )
            }
        }
    }
}
