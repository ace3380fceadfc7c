/*
 * Contract for suspending writes of a possibly null external link.
 */
package com.vallaren.adidas.kz.domain.usecases.links

interface SaveExternalLinkUseCase {
    suspend fun call(params: SaveExternalLinkParams)
}
