package com.vallaren.adidas.kz.domain.usecases.appUpdate

/**
 * The newest version code that an update was offered for; 0 before any.
 */
fun interface FetchAppUpdateActualVersionUseCase {
    fun call(): Int
}
