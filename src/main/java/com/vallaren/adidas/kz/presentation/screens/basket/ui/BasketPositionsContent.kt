package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

/**
 * Turns the loaded positions into lazy-list rows. The editing set, current position and dialog
 * flags are shared by every row, so they hold screen-wide state, not per-row state.
 */
class BasketPositionsContent(
    private val preOrder: State<PreOrderEntity?>,
    private val editingItems: MutableState<Set<Int>>,
    private val onRouteClick: (String, String) -> Unit,
    private val currentPosition: MutableState<PositionEntity?>,
    private val showEditingItemDialog: MutableState<Boolean>,
    private val showUnavailableProductErrorDialog: MutableState<Boolean>,
    private val viewModel: BasketViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Nothing is shown until the pre-order and its positions are loaded
        val positions = preOrder.value?.positions ?: return

        // An empty list adds no rows. Rows are added without a key, so each one is identified by
        // its index.
        positions.forEach { position ->
            scope.item {
                BasketPositionItem(
                    position = position,
                    editingItems = editingItems,
                    onRouteClick = onRouteClick,
                    currentPosition = currentPosition,
                    showEditingItemDialog = showEditingItemDialog,
                    showUnavailableProductErrorDialog =
                        showUnavailableProductErrorDialog,
                    viewModel = viewModel,
                )
            }
        }
    }
}
