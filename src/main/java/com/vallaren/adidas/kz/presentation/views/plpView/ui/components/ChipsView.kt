/*
 * Lays out a filter group as an upper-cased bold title above a FlowRow that wraps the caller's
 * chips onto new lines, 8 apart both ways. It uses the same paddings and title size as
 * GroupItemsView, so chip groups and list groups line up.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.Paddings
import java.util.Locale

/**
 * A titled filter group whose choices wrap as chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipsView(
    modifier: Modifier = Modifier,
    title: String?,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.padding(
            horizontal = GroupItemsViewConstants.paddingHorizontalSortingItem,
            vertical = GroupItemsViewConstants.paddingVerticalSortingItem
        )
    ) {
        // Locale.ROOT keeps upper-casing independent of the device language. A null title is
        // passed on as null.
        TextBoldView(
            modifier = Modifier.padding(bottom = GroupItemsViewConstants.paddingBottomSortingTitle),
            text = title?.uppercase(Locale.ROOT),
            fontSize = GroupItemsViewConstants.fontSizeSorting
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding8),
            verticalArrangement = Arrangement.spacedBy(Paddings.defaultPadding8)
        ) {
            // content runs inside the FlowRow, so each composable it emits becomes one wrapping
            // chip.
            content()
        }
    }
}
