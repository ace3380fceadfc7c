/*
 * A menu label that pairs a nullable type string with optional link data.
 */
package com.vallaren.adidas.kz.data.models.menu

import com.vallaren.adidas.kz.data.models.link.LinkModel

data class MenuTitleModel(
    val type: String?,
    val data: LinkModel?
)
