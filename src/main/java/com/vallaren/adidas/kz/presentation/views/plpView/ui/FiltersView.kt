/*
 * Shows a full-screen dialog for choosing filters, with sections for the current selections,
 * sorting options and each available filter group, and sends every picked id to selectFilter. Each
 * click handler also records the key of the section that was touched. When entity changes, an
 * effect copies its lists into local state and rebuilds a map from section key to that section's
 * position in the list. When isLoadingFilterData turns false, a second effect waits and then
 * scrolls the list back to the recorded section. The header clears filters and the footer applies
 * them.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.domain.entities.filters.FilterAvailableItemEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterSelectedItemEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterSortingItemEntity
import com.vallaren.adidas.kz.domain.entities.filters.FiltersEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.ApplyButton
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.FiltersHeaderView
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.GetItemForList
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.SelectedFiltersView
import com.vallaren.adidas.kz.presentation.views.plpView.ui.components.SortingView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A null entity leaves every section empty. totalCount only fills the apply button's label. While
 * isLoadingFilterData is true, the whole dialog is dimmed and the apply button shows its loading
 * state.
 */
@Composable
fun FiltersView(
    modifier: Modifier = Modifier,
    totalCount: Int = 0,
    entity: FiltersEntity?,
    isLoadingFilterData: Boolean = false,
    selectFilter: (String) -> Unit,
    onClose: () -> Unit,
    onApply: () -> Unit
) {
    val context = LocalContext.current

    // With usePlatformDefaultWidth set to false, the dialog is not held to the platform's default
    // width, so fillMaxSize below can cover the full screen.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        val coroutineScope = rememberCoroutineScope()

        val listState = rememberLazyListState()
        // Holds the key of the last section whose filter was touched, either one of the two
        // section ids or an available item's name. The scroll effect looks this key up in
        // indexesMap.
        var filterSectionId by remember { mutableStateOf("") }
        // Section id -> position in the list, used to scroll back to the last touched section
        val indexesMap = remember { mutableStateMapOf<String, Int>() }

        // The list is drawn from these copies, not from entity directly. They change only in the
        // same effect that fills indexesMap, so the drawn rows and the stored positions are
        // updated together.
        var sortedAvailables by remember { mutableStateOf<List<FilterAvailableItemEntity>>(emptyList()) }
        var filtersSelected by remember { mutableStateOf<List<FilterSelectedItemEntity>>(emptyList()) }
        var filtersSorting by remember { mutableStateOf<List<FilterSortingItemEntity>>(emptyList()) }

        // Clearing sends a locale-dependent id through selectFilter and targets the selected
        // section. The clear button is enabled only when entity has selected filters.
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(FiltersViewConstants.transparentLoaderBackground)
                .alpha(
                    if (isLoadingFilterData)
                        FiltersViewConstants.transparentLoader
                    else
                        FiltersViewConstants.transparentNormal
                ),
            topBar = {
                FiltersHeaderView(
                    modifier = Modifier.fillMaxWidth(),
                    clearEnabled = !entity?.selected.isNullOrEmpty(),
                    onClearFilters = {
                        selectFilter(if (CommonHelper.isKZ(context)) FiltersViewConstants.clearKzUrl else FiltersViewConstants.clearRuUrl)
                        filterSectionId = FiltersViewConstants.selectedSectionId
                    },
                    onClose = onClose
                )
            },
            bottomBar = {
                ApplyButton(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(
                        id = R.string.filters_view_apply,
                        totalCount
                    ),
                    isLoading = isLoadingFilterData, onClick = { onApply() }
                )
            }
        ) { contentPadding ->
            LaunchedEffect(entity) {
                // Positions follow the order in which LazyColumn emits its rows. Selected comes
                // first, then sorting, each only when non-empty, then the named available items.
                // Example: selected is non-empty, sorting is empty and the items are named A, B,
                // C; this gives selected=0, A=1, B=2, C=3.
                var index = 0

                // Clearing first stops keys of sections missing from the new entity from keeping
                // their old positions.
                indexesMap.clear()

                if (!entity?.selected.isNullOrEmpty()) {
                    indexesMap[FiltersViewConstants.selectedSectionId] = index++
                }

                if (!entity?.sorting.isNullOrEmpty()) {
                    indexesMap[FiltersViewConstants.sortingSectionId] = index++
                }

                // The list below iterates this same sorted list, so each name's position matches
                // its row.
                val sorted = entity?.available?.data?.sortedBy { it.sortIndex }
                sorted?.forEach {
                    it.name?.let { name: String ->
                        indexesMap[name] = index++
                    }
                }
                // A null entity, or null available data, turns into empty lists, and the matching
                // sections are not drawn.
                sortedAvailables = sorted ?: emptyList()
                filtersSelected = entity?.selected ?: emptyList()
                filtersSorting = entity?.sorting ?: emptyList()
            }

            // Runs on first composition and on every change of the flag. It only scrolls when
            // loading has finished.
            LaunchedEffect(isLoadingFilterData) {
                if (!isLoadingFilterData) {
                    // The job runs in the dialog's remembered scope, not the effect's own scope.
                    // So a pending scroll is not cancelled when the flag changes again; it ends
                    // only when the dialog leaves composition.
                    coroutineScope.launch {
                        delay(FiltersViewConstants.delay)

                        // The map is read after the delay, so the scroll uses whatever positions
                        // are stored at that moment. A key with no entry scrolls to the top.
                        listState.animateScrollToItem(indexesMap[filterSectionId] ?: 0)
                    }
                }
            }

            LazyColumn(
                modifier = Modifier
                    .padding(
                        top = contentPadding.calculateTopPadding(),
                        bottom = contentPadding.calculateBottomPadding()
                    )
                    .fillMaxSize()
                    .background(FiltersViewConstants.background),
                state = listState,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This uses the same emptiness condition that gave this section its index, which
                // keeps rows and positions aligned.
                if (filtersSelected.isNotEmpty()) {
                    item {
                        SelectedFiltersView(
                            modifier = Modifier,
                            selected = filtersSelected,
                            selectFilter = { id ->
                                selectFilter(id)
                                filterSectionId = FiltersViewConstants.selectedSectionId
                            }
                        )
                    }
                }

                if (filtersSorting.isNotEmpty()) {
                    item {
                        SortingView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .adiDividerModifier(),
                            sorting = filtersSorting,
                            selectFilter = { id ->
                                selectFilter(id)
                                filterSectionId = FiltersViewConstants.sortingSectionId
                            }
                        )
                    }
                }

                if (sortedAvailables.isNotEmpty()) {
                    // When an item has a null name, clicking it forwards the id but leaves
                    // filterSectionId unchanged. The scroll then targets the previously touched
                    // section.
                    itemsIndexed(sortedAvailables) { _, item ->
                        GetItemForList(
                            entity = item,
                            selectFilter = { id ->
                                selectFilter(id)
                                item.name?.let {
                                    filterSectionId = it
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
