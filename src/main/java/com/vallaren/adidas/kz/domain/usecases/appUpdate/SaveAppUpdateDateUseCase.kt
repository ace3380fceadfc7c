/*
 * Stores when the update was offered, replacing any earlier time.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

fun interface SaveAppUpdateDateUseCase {
    fun call(params: SaveAppUpdateDateParams)
}
