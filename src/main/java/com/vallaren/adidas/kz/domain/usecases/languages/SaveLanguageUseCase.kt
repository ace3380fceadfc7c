/*
 * Contract for suspending writes of the app language from SaveLanguageParams.
 */
package com.vallaren.adidas.kz.domain.usecases.languages

interface SaveLanguageUseCase {
    suspend fun call(params: SaveLanguageParams)
}
