package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.filters.FilterSelectedItemEntity

/**
 * The filters applied, as chips; a tap on one opens its address, the page without it.
 */
@Composable
fun SelectedFiltersView(
    modifier: Modifier = Modifier,
    selected: List<FilterSelectedItemEntity>,
    selectFilter: (String) -> Unit
) {
    ChipsView(modifier = modifier, title = stringResource(R.string.filters_view_selected_filters_title)) {
        selected.forEach {
            TextChipView(title = it.title ?: "", isSelected = true) {
                selectFilter(it.url ?: "")
            }
        }
    }
}
