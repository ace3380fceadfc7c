/*
 * Submits form values through the forms repository and reads the answer into the type the caller
 * names.
 */
package com.vallaren.adidas.kz.domain.usecases.forms

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.repositories.FormsRepository
import javax.inject.Inject
import kotlin.reflect.KClass

class SaveFormUseCaseImpl @Inject constructor(
    private val repository: FormsRepository
) : SaveFormUseCase {

    override suspend fun <T : Any> call(
        responseType: KClass<T>,
        params: SaveFormParams
    ): ResultWrapper<T> {
        // responseType comes first, then method, action, body and id as saveForm expects; unlike
        // the fetch, the body is not defaulted here.
        return repository.saveForm(
            responseType,
            params.method,
            params.action,
            params.body,
            params.id
        )
    }
}
