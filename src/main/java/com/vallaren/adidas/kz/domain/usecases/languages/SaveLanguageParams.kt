/*
 * Holds the single language string that SaveLanguageUseCase.call stores.
 */
package com.vallaren.adidas.kz.domain.usecases.languages

data class SaveLanguageParams(
    val language: String
)
