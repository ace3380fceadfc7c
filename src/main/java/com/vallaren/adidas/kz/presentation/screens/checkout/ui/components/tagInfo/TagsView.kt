package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components.tagInfo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.order.TagEntity
import com.vallaren.adidas.kz.presentation.screens.basket.ui.components.TagItemView

/**
 * The order's price lines, as in the basket: the last one is the total.
 */
@Composable
fun TagsView(
    modifier: Modifier = Modifier,
    tags: List<TagEntity>?,
) {
    Column(modifier = modifier) {
        tags?.forEachIndexed { index, tag ->
            TagItemView(tag = tag, isLast = index == tags.lastIndex)
        }
    }
}
