package com.vallaren.adidas.kz.domain.usecases.common

interface CommonUseCase {
    /**
     * The answer's body as text (an empty string when the request fails).
     */
    suspend fun call(params: CommonParams): String
}
