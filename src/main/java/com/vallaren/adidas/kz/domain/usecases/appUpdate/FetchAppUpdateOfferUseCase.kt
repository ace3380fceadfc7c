package com.vallaren.adidas.kz.domain.usecases.appUpdate

/**
 * How many times the update to that version has been offered.
 */
fun interface FetchAppUpdateOfferUseCase {
    fun call(): Int
}
