/*
 * Contract for suspending storage of the selected menu id.
 */
package com.vallaren.adidas.kz.domain.usecases.menu

interface SaveSelectedMenuIdUseCase {
    suspend fun call(params: SaveSelectedMenuIdParams)
}
