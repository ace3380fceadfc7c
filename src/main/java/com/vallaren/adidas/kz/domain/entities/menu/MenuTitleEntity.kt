/*
 * Pairs a nullable type string with a nullable LinkEntity, used for menu headings and entries.
 */
package com.vallaren.adidas.kz.domain.entities.menu

import com.vallaren.adidas.kz.domain.entities.link.LinkEntity

data class MenuTitleEntity(
    val type: String?,
    val data: LinkEntity?
)
