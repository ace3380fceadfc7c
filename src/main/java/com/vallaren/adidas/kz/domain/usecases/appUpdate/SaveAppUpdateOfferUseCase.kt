/*
 * Stores how many times the update has been offered.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

fun interface SaveAppUpdateOfferUseCase {
    fun call(params: SaveAppUpdateOfferParams)
}
