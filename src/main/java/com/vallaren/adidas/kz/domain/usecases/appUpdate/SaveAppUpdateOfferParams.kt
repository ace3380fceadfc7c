/*
 * The offer count to store; the caller supplies the new total.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

data class SaveAppUpdateOfferParams(
    val offer: Int
)
