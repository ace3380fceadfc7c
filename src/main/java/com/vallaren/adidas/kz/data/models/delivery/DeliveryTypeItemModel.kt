/*
 * One delivery option; description is the only field declared non-nullable, unlike the rest.
 */
package com.vallaren.adidas.kz.data.models.delivery

data class DeliveryTypeItemModel(
    val uuid: String?,
    val title: String?,
    val cityRefId: String?,
    val type: String?,
    val status: Int?,
    val hasIndex: Boolean?,
    val costOfDelivery: String?,
    val description: String
)
