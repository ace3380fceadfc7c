package com.vallaren.adidas.kz.presentation.views.deliveryView.typeView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * One delivery type of a city: its title, with its description and cost under it when it has them.
 */
@Composable
fun DeliveryTypeItemView(
    modifier: Modifier = Modifier,
    data: DeliveryTypeItemEntity,
    onClick: (DeliveryTypeItemEntity) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(data) }
            .adiDividerModifier()
            .padding(horizontal = Paddings.defaultPadding16, vertical = Paddings.defaultPadding12)
    ) {
        TextBoldView(text = data.title)
        listOfNotNull(data.description, data.costOfDelivery).filter { it.isNotEmpty() }.forEach {
            TextRegularView(text = it, color = ColorAssets.adiDarkGrey)
        }
    }
}
