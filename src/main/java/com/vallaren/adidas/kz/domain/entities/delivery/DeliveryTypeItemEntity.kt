/*
 * Holds one delivery option for a city; type and costOfDelivery stay raw strings.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

data class DeliveryTypeItemEntity(
    val uuid: String?,
    val title: String?,
    val cityRefId: String?,
    val type: String?,
    val status: Int?,
    val hasIndex: Boolean?,
    val costOfDelivery: String?,
    val description: String?
)
