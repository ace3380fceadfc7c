/*
 * Renders a product's sizes as a horizontally scrolling row of tabs, with the selected tab drawn
 * bold and underlined and unavailable sizes dimmed. SizeScrollableTabRow returns early when there
 * are no sizes, clamps the selected index and hands the list to CenteredScrollableRow, which owns
 * the scroll state. Each time CenteredScrollableRow composes, it launches a coroutine that scrolls
 * the selected tab toward the middle of the viewport. A click only reports its index through
 * onTabClick, so the caller must pass the new index back as selectedTabIndex before the highlight
 * and scroll change.
 */
package com.vallaren.adidas.kz.presentation.components.rulerView.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.size.SizeEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.contentColor
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.dividerHeight
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.horizontalPadding
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.indicatorColor
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.opacityUnavailableItem
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.tabRowHeight
import com.vallaren.adidas.kz.presentation.components.rulerView.components.SizeScrollableTabRowConstants.verticalPadding
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.FontSizes

import kotlinx.coroutines.launch

@Composable
fun SizeScrollableTabRow(
    modifier: Modifier,
    entity: ProductItemEntity?,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    // Draws nothing when entity is null or its size list is null or empty.
    if (entity?.sizes.isNullOrEmpty()) return

    // Falls back to tab 0 when the requested index is greater than the number of sizes; for
    // example, with 4 sizes an index of 6 becomes 0, while 2 is kept.
    val tabIndex = if ((entity?.sizes?.size ?: 0) >= selectedTabIndex) selectedTabIndex else 0

    entity?.sizes?.let {
        if (it.isNotEmpty()) {
            val edgeModifier = modifier.adiDividerModifier()

            CenteredScrollableRow(
                modifier = edgeModifier,
                sizes = it,
                selectedTab = tabIndex,
                onTabClick = { index -> onTabClick(index) },
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CenteredScrollableRow(
    modifier: Modifier, sizes: List<SizeEntity>, selectedTab: Int, onTabClick: (Int) -> Unit,
) {
    // The remembered state keeps the scroll position across recompositions and is shared by the
    // launched scroll coroutine and the LazyRow.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Center the selected tab in the viewport, or scroll to it if it is not visible yet.
    coroutineScope.launch {
        // Searches only items that are currently laid out, so a tab that is off screen is not
        // found here.
        val itemInfo = listState.layoutInfo.visibleItemsInfo.find { it.index == selectedTab }
        if (itemInfo != null) {
            // Example: viewportEndOffset 400 gives a center of 200; an item at offset 300 with
            // size 80 has its center at 340, so the row scrolls by 140 and the item's center lands
            // on 200.
            val centerOffset = listState.layoutInfo.viewportEndOffset / 2
            val itemCenter = itemInfo.offset + itemInfo.size / 2
            listState.animateScrollBy((itemCenter - centerOffset).toFloat())
        } else {
            // Scrolls the tab to the start of the viewport to bring it into view; this call does
            // not center it.
            listState.animateScrollToItem(selectedTab)
        }
    }

    // Providing null here turns off the overscroll effect for this row.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Center arrangement groups the tabs in the middle when they all fit in the width, and
        // bottom alignment lines them up along their bottom edges.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Every tab has the same height, and only the selected one adds the divider modifier
            // in the indicator height and color, which acts as its underline.
            itemsIndexed(sizes) { index, item ->
                val indicatorModifier: Modifier = if (selectedTab == index) {
                    Modifier
                        .height(tabRowHeight)
                        .adiDividerModifier(dividerHeight, indicatorColor)
                } else Modifier.height(tabRowHeight)
                // Passing this source with a null indication lets the tab respond to clicks
                // without a visual press effect.
                val interactionSource = remember {
                    MutableInteractionSource()
                }
                // The also block only uses the built modifier to emit the Box, and the block's
                // return value is discarded.
                indicatorModifier
                    .clickable(interactionSource, null, onClick = {
                        onTabClick(index)
                    })
                    .also { finalModifier ->
                        Box(
                            modifier = finalModifier,
                            contentAlignment = Alignment.Center
                        ) {
                            // A size is dimmed when isAvailable is false or null, because only an
                            // explicit true gives full opacity.
                            val textModifier = Modifier
                                .padding(horizontal = horizontalPadding)
                                .padding(vertical = verticalPadding)
                                .alpha(
                                    if (item.isAvailable != true) opacityUnavailableItem
                                    else 1.0F
                                )
                            // The selected and unselected texts differ only in font weight, since
                            // size, color and alignment match.
                            if (selectedTab == index) {
                                TextBoldView(
                                    modifier = textModifier, text = item.title,
                                    fontSize = FontSizes.defaultSize14,
                                    color = contentColor,
                                    textAlign = TextAlign.Center,
                                )
                            } else {
                                TextRegularView(
                                    modifier = textModifier, text = item.title,
                                    fontSize = FontSizes.defaultSize14,
                                    color = contentColor, textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
            }
        }
    }
}
