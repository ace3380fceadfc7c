package com.vallaren.adidas.kz.presentation.views.deliveryView.streetView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.Paddings

/**
 * One street of a street list: its type and title, e.g. "ул. Абая".
 */
@Composable
fun DeliveryStreetItemView(
    modifier: Modifier = Modifier,
    item: StreetItemEntity,
    selectStreet: (StreetItemEntity) -> Unit
) {
    TextBoldView(
        modifier = modifier
            .fillMaxWidth()
            .clickable { selectStreet(item) }
            .adiDividerModifier()
            .padding(horizontal = Paddings.defaultPadding16, vertical = Paddings.defaultPadding12),
        text = listOfNotNull(item.type?.takeIf { it.isNotEmpty() }, item.title).joinToString(" ")
    )
}
