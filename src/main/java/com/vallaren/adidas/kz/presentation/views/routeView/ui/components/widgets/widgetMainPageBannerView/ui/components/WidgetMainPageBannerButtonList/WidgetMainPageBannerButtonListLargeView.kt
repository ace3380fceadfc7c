/*
 * Renders a vertical, horizontally centered list of white-background buttons, one for each banner
 * button entity, and passes taps back to the caller. When a button is clicked it reads its
 * entity's href and calls onClickWidget only if the href is non-null and non-empty. Entries
 * without a link still appear but do nothing when tapped. The gap between rows comes from the
 * large-list padding constant.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerButtonList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerButtonEntity
import com.vallaren.adidas.kz.presentation.components.buttons.ButtonWhiteBackgroundView

@Composable
fun WidgetMainPageBannerButtonListLargeView(
    widgetData: List<WidgetMainPageBannerButtonEntity>,
    onClickWidget: (href: String?, title: String?) -> Unit
) {
    // A single interaction source is remembered across recompositions and shared by every button
    // in the list.
    val source = remember { MutableInteractionSource() }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        itemsIndexed(widgetData) { index, element ->
            ButtonWhiteBackgroundView(
                modifier = Modifier.clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {
                        val href = element.href
                        if (href != null && href.isNotEmpty()) {
                            // The title argument is always passed as null from here, so the
                            // callback gets only the link.
                            onClickWidget(href, null)
                        }
                    }
                ),
                text = element.text
            )

            // Spacing only between buttons, not after the last one
            if (index != widgetData.size - 1) {
                Spacer(modifier = Modifier.height(WidgetMainPageBannerButtonListLargeViewConstants.paddingTop))
            }
        }
    }
}
