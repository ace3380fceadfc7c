package com.vallaren.adidas.kz.data.models.widgets

import com.vallaren.adidas.kz.data.models.link.LinkModel

/**
 * A row of links shown above a product list. No reader in the code pins these keys yet; absent
 * keys stay null.
 */
data class WidgetSubmenuModel(
    val title: String?,
    val items: List<LinkModel>?
)
