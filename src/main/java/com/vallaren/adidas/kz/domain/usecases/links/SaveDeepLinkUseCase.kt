/*
 * Contract for suspending storage of a possibly null deep link.
 */
package com.vallaren.adidas.kz.domain.usecases.links

interface SaveDeepLinkUseCase {
    suspend fun call(params: SaveDeepLinkParams)
}
