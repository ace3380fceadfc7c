/*
 * Holds one street's reference, title and type.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

import java.util.UUID

data class StreetItemEntity(
    val id: UUID = UUID.randomUUID(),
    val ref: String?,
    val title: String?,
    val type: String?
)
