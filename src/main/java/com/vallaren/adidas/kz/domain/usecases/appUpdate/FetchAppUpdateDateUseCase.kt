package com.vallaren.adidas.kz.domain.usecases.appUpdate

/**
 * When the update was last offered, in milliseconds; 0 before any.
 */
fun interface FetchAppUpdateDateUseCase {
    fun call(): Long
}
