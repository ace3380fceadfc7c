/*
 * Stacks an upper-cased bold group title over the caller's rows, using the same paddings and title
 * size as ChipsView so list groups and chip groups match.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import java.util.Locale

/**
 * A titled list of filter rows (checkboxes, sort options), one under another.
 */
@Composable
fun GroupItemsView(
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
        TextBoldView(
            modifier = Modifier.padding(bottom = GroupItemsViewConstants.paddingBottomSortingTitle),
            text = title?.uppercase(Locale.ROOT),
            fontSize = GroupItemsViewConstants.fontSizeSorting
        )
        // The rows come straight under the title with no spacing added here, so each row supplies
        // its own padding, as CheckboxItemView does.
        content()
    }
}
