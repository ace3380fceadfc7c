/*
 * Draws one page banner in one of two forms, chosen by its type. The small type is handed over
 * whole to WidgetMainPageBannerSmallView. Every other type is drawn here as a box whose height
 * comes from the screen size, with the media behind centred text and buttons. onScroll goes to the
 * media as turnOffVideoUrl and to the small view as isScrollInProgress. Every tap ends in
 * onRouteClick with null as the second argument.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetBannerType
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.extensions.modifiers.paddingBackgroundModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.mediaBackgroundView.MediaBackgroundView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerButtonList.WidgetMainPageBannerButtonListLargeView
import com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetMainPageBannerView.ui.components.WidgetMainPageBannerSmallView
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A banner: the small type as a strip, the large type as a tall picture with its title, subtitle
 * and buttons in the middle (fullHeight: most of the screen, else as tall as the screen is wide).
 * A tap opens the banner's link, a button its own.
 */
@Composable
fun WidgetMainPageBannerView(
    bannerData: WidgetMainPageBannerEntity,
    onScroll: Boolean,
    onRouteClick: (String, String?) -> Unit,
    fullHeight: Boolean = true
) {
    // Adapts onRouteClick to the two-argument shape the button views take. The second argument is
    // dropped, a null href does nothing, and the trailing Unit makes the lambda return Unit in
    // both cases.
    val onClickWidget = { href: String?, _: String? -> href?.let { onRouteClick(it, null) }; Unit }
    // Any type other than small takes the large path below.
    if (bannerData.type == WidgetBannerType.small) {
        WidgetMainPageBannerSmallView(
            widgetData = bannerData,
            isScrollInProgress = onScroll,
            onClickWidget = onClickWidget
        )
        return
    }
    val configuration = LocalConfiguration.current
    // On a 400 by 800 dp screen, fullHeight gives 600 dp and otherwise the banner is 400 dp tall.
    val height = if (fullHeight) configuration.screenHeightDp.dp * 0.75f else configuration.screenWidthDp.dp
    // A tap anywhere on the banner routes to mainFileLink and does nothing when it is null or
    // empty.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { bannerData.mainFileLink?.takeIf { it.isNotEmpty() }?.let { onRouteClick(it, null) } }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The media is placed first inside the Box, so the text column is drawn over it.
        MediaBackgroundView(
            modifier = Modifier.fillMaxSize(),
            mediaData = bannerData.media,
            turnOffVideoUrl = onScroll
        )
        Column(
            modifier = Modifier.padding(Paddings.defaultPadding24),
            verticalArrangement = Arrangement.spacedBy(Paddings.defaultPadding8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextBoldView(
                modifier = Modifier.paddingBackgroundModifier(),
                text = bannerData.title?.uppercase(),
                fontSize = FontSizes.defaultSize24,
                textAlign = TextAlign.Center
            )
            TextRegularView(
                modifier = Modifier.paddingBackgroundModifier(),
                text = bannerData.subtitle,
                textAlign = TextAlign.Center
            )
            // With no buttons there is no button box. Otherwise the list gets a third of the
            // banner's height, which is 200 dp for a 600 dp banner.
            bannerData.buttons?.let {
                Box(modifier = Modifier.height(height / 3)) {
                    WidgetMainPageBannerButtonListLargeView(widgetData = it, onClickWidget = onClickWidget)
                }
            }
        }
    }
}
