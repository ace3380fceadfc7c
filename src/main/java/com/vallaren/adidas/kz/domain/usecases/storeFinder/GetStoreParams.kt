/*
 * Identifies one store by id, together with the coordinates that GetStoreUseCaseImpl forwards.
 */
package com.vallaren.adidas.kz.domain.usecases.storeFinder

data class GetStoreParams(
    val id: String,
    val latitude: Double,
    val longitude: Double,
)
