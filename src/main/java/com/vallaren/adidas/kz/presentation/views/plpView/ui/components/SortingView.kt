/*
 * Lists the sort options as tick rows under a localized title. Each row's tick follows the
 * option's selected flag, and a tap passes that option's url to selectFilter.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.filters.FilterSortingItemEntity

/**
 * The sort options, the current one ticked; a tap opens the page sorted that way.
 */
@Composable
fun SortingView(
    modifier: Modifier = Modifier,
    sorting: List<FilterSortingItemEntity>,
    selectFilter: (String) -> Unit
) {
    GroupItemsView(modifier = modifier, title = stringResource(R.string.filters_view_sorting_title)) {
        sorting.forEach {
            // Comparing with == true treats a null flag as unticked, and a missing title shows as
            // blank.
            CheckboxItemView(title = it.title ?: "", isSelected = it.selected == true) {
                // A null url still triggers selectFilter, with an empty string.
                selectFilter(it.url ?: "")
            }
        }
    }
}
