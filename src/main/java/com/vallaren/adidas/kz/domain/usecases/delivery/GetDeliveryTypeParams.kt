/*
 * Holds the city id, as text, whose delivery types are requested.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

data class GetDeliveryTypeParams(
    val cityId: String
)
