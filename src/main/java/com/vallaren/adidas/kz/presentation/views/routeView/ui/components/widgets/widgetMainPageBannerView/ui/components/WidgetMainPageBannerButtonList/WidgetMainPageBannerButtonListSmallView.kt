/*
 * Renders the banner's buttons as a vertical lazy list of ButtonArrowWhiteBackgroundView,
 * left-aligned and packed toward the bottom. Tapping a button sends its href to onClickWidget with
 * null as the second argument. A null or empty href makes the tap do nothing, and an empty list
 * renders an empty column.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerButtonList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerButtonEntity
import com.vallaren.adidas.kz.presentation.components.buttons.ButtonArrowWhiteBackgroundView

@Composable
fun WidgetMainPageBannerButtonListSmallView(
    widgetData: List<WidgetMainPageBannerButtonEntity>,
    onClickWidget: (String, String?) -> Unit
) {
    // One interaction source is remembered across recompositions and shared by every button.
    // Because indication is null below, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry yields one button. The index is unused and no key is given, so items are
        // tracked by position.
        itemsIndexed(widgetData) { _, item ->
            ButtonArrowWhiteBackgroundView(
                buttonText = item.text,
                modifier = Modifier
                    .padding(bottom = WidgetMainPageBannerButtonListSmallViewConstants.paddingTop)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        // Only non-empty links are forwarded
                        onClick = { item.href?.let { if (it.isNotEmpty()) onClickWidget(it, null) } }
                    )
            )
        }
    }
}
