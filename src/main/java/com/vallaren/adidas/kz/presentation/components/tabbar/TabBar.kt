/*
 * TabBar walks Tabs.entries and hands each entry to a private TabItem, which draws the icon, an
 * optional badge and the title. Selection is by position: the index in entries is compared with
 * selectedIndexInput, so with four entries a value such as -1 or 4 selects no tab. Counts are
 * looked up in a map keyed by tab, and a missing key reads as 0. The bar keeps no state of its
 * own; taps go straight up through onClick.
 */
package com.vallaren.adidas.kz.presentation.components.tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.support.helpers.AppHelper

/**
 * The bottom tab bar: one item a tab, the one at selectedIndexInput drawn selected, and a count
 * badge on the tabs itemsCount gives a positive number. A tap reports the tab, also when it is
 * already selected.
 */
@Composable
fun TabBar(
    selectedIndexInput: Int,
    itemsCount: Map<Tabs, Int> = emptyMap(),
    onClick: (Tabs) -> Unit
) {
    // The white background covers both the divider and the row.
    Column(modifier = Modifier.background(TabItemConstants.background)) {
        AdiDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(TabItemConstants.heightTabBar),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each item gets weight 1, so the four tabs share the width equally. The order and the
            // indices come from the order in which the enum declares its entries.
            Tabs.entries.forEachIndexed { index, tab ->
                TabItem(
                    modifier = Modifier.weight(1f),
                    tab = tab,
                    isSelected = index == selectedIndexInput,
                    count = itemsCount[tab] ?: 0,
                    onClick = { onClick(tab) }
                )
            }
        }
    }
}

/**
 * The whole slot, at full height, is clickable without a ripple, so a tap anywhere in a tab's
 * share of the bar counts.
 */
@Composable
private fun TabItem(
    modifier: Modifier,
    tab: Tabs,
    isSelected: Boolean,
    count: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks the badge over the icon's top-end corner.
        Box {
            ImageAssetView(
                imageAsset = if (isSelected) tab.iconSelected else tab.iconUnselected,
                size = TabItemConstants.sizeIcon
            )
            // Counts of zero or less hide the badge entirely.
            if (count > 0) {
                // The offset pushes the badge 8dp right and 4dp up past the corner. widthIn lets
                // it grow past 16dp for longer values, and wrapContentHeight centres the text
                // inside the fixed 16dp height.
                TextBoldView(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = TabItemConstants.badgeOffsetX, y = TabItemConstants.badgeOffsetY)
                        .widthIn(min = TabItemConstants.sizeBadge.width)
                        .height(TabItemConstants.sizeBadge.height)
                        .background(TabItemConstants.colorBackgroundBadge)
                        .wrapContentHeight(),
                    text = AppHelper.calculateBadgeValue(count),
                    fontSize = TabItemConstants.textSizeBadge,
                    color = TabItemConstants.colorBadgeText,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
        // The title switches between black and dark grey along with the icon.
        TextRegularView(
            modifier = Modifier.padding(top = TabItemConstants.paddingTopTitle),
            text = stringResource(tab.title),
            fontSize = TabItemConstants.textSizeTitle,
            color = if (isSelected) TabItemConstants.colorSelected else TabItemConstants.colorUnselected,
            maxLines = 1
        )
    }
}
