/*
 * Requests any address through the common repository and returns the answer's body as text.
 */
package com.vallaren.adidas.kz.domain.usecases.common

import com.vallaren.adidas.kz.domain.repositories.CommonRepository
import javax.inject.Inject

class CommonUseCaseImpl @Inject constructor(
    private val commonRepository: CommonRepository
) : CommonUseCase {

    override suspend fun call(params: CommonParams): String {
        // No parsing or error wrapping happens here; the string comes back exactly as the
        // repository gives it.
        return commonRepository.request(
            params.url
        )
    }
}
