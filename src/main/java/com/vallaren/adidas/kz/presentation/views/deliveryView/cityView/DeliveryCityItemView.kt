package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * One city of a city list: its title with the settlement type, and its region under it.
 */
@Composable
fun DeliveryCityItemView(
    modifier: Modifier = Modifier,
    item: CityItemEntity,
    onSelect: (CityItemEntity) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelect(item) }
            .adiDividerModifier()
            .padding(horizontal = Paddings.defaultPadding16, vertical = Paddings.defaultPadding12)
    ) {
        TextBoldView(text = item.fullTitle)
        if (!item.fullRegion.isNullOrEmpty()) {
            TextRegularView(text = item.fullRegion, color = ColorAssets.adiDarkGrey)
        }
    }
}
