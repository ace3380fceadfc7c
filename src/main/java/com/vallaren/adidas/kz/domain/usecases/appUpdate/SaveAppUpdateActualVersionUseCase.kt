/*
 * Stores the version code that FetchAppUpdateActualVersionUseCase reads back.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

fun interface SaveAppUpdateActualVersionUseCase {
    fun call(params: SaveAppUpdateActualVersionParams)
}
