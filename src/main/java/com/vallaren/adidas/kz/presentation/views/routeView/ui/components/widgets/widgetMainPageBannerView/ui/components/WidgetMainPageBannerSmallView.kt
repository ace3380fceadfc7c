/*
 * Draws a full-width banner with a media background and, stacked at its bottom-left, optional
 * buttons, an uppercase title and a subtitle. A tap anywhere on the banner sends its main link to
 * onClickWidget, and the buttons get the same callback. isScrollInProgress goes to the background
 * as its turnOffVideoUrl flag.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.extensions.modifiers.paddingBackgroundModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.mediaBackgroundView.MediaBackgroundView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerButtonList.WidgetMainPageBannerButtonListSmallView

/**
 * Null title, subtitle, buttons or main link are allowed. A missing button list is skipped, and a
 * missing or empty link turns the banner tap into a no-op.
 */
@Composable
fun WidgetMainPageBannerSmallView(
    widgetData: WidgetMainPageBannerEntity,
    isScrollInProgress: Boolean,
    onClickWidget: (
        String?,
        String?
    ) -> Unit
) {
    // Banner spans the screen width; its height is a fixed fraction of that width
    val configuration = LocalConfiguration.current
    // For example, a 400dp-wide screen gives a 400 × 0.56 = 224dp tall banner.
    val widgetHeight = configuration.screenWidthDp.dp * 0.56f
    // The same width is reused for the outer Box and the background so both cover exactly the same
    // area.
    val screenWidth = configuration.screenWidthDp.dp

    // The interaction source is remembered so it persists across recompositions. It is paired with
    // a null indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The children are layered in order: the background is drawn first and the content column is
    // drawn over it. BottomStart alignment anchors them to the lower-left corner.
    Box(
        contentAlignment = Alignment.BottomStart,
        modifier = Modifier
            .width(screenWidth)
            .height(widgetHeight)
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = {
                    widgetData.mainFileLink?.let {
                        if (it.isNotEmpty())
                            // A banner-level tap passes the link as the first argument and always
                            // null as the second.
                            onClickWidget.invoke(it, null)
                    }
                }
            )
    ) {

        //background
        MediaBackgroundView(
            turnOffVideoUrl = isScrollInProgress,
            mediaData = widgetData.media,
            modifier = Modifier
                .width(screenWidth)
                .height(widgetHeight)
        )

        //Content
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = WidgetMainPageBannerSmallViewConstants.padding
                )
        ) {
            //Buttons
            widgetData.buttons?.let {
                // Buttons are drawn above the title and share the banner's onClickWidget callback.
                WidgetMainPageBannerButtonListSmallView(
                    widgetData = it,
                    onClickWidget = onClickWidget
                )
            }

            //Title
            TextBoldView(
                Modifier.paddingBackgroundModifier(),
                text = widgetData.title?.uppercase()
            )

            //description
            TextRegularView(
                Modifier
                    .padding(
                        top = WidgetMainPageBannerSmallViewConstants.paddingDescriptionTop
                    )
                    .paddingBackgroundModifier(),
                text = widgetData.subtitle
            )
        }
    }
}
