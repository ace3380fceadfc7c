/*
 * Contract for suspending reads of the stored app language as a string.
 */
package com.vallaren.adidas.kz.domain.usecases.languages

interface FetchLanguageUseCase {
    suspend fun call(): String
}
