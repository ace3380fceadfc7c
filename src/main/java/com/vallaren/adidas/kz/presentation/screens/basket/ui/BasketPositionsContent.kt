package com.vallaren.adidas.kz.presentation.screens.basket.ui

import androidx.compose.foundation.lazy.LazyListScope

import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.presentation.screens.basket.BasketViewModel

/**
 * Turns the loaded positions into lazy-list rows. The editing set and the callbacks are shared by
 * every row, so they carry screen-wide state, not per-row state.
 */
fun BasketItemsContent(
    preOrder: PreOrderEntity?,
    editingItems: Set<Int>,
    onEditingItemsChange: (Set<Int>) -> Unit,
    onRouteClick: (String, String?) -> Unit,
    onEditItem: (PositionEntity) -> Unit,
    onUnavailableItem: (PositionEntity) -> Unit,
    viewModel: BasketViewModel
): LazyListScope.() -> Unit = {
    // Nothing is shown until the pre-order and its positions are loaded
    val positions = preOrder?.positions

    // An empty list adds no rows. Rows are added without a key, so each one is identified by
    // its index.
    positions?.forEach { position ->
        item {
            BasketPositionItem(
                position = position,
                editingItems = editingItems,
                onEditingItemsChange = onEditingItemsChange,
                onRouteClick = onRouteClick,
                onEditItem = onEditItem,
                onUnavailableItem = onUnavailableItem,
                viewModel = viewModel,
            )
        }
    }
}
