/*
 * Loads a form definition from the forms repository, using the path, the prefill values and an
 * optional id.
 */
package com.vallaren.adidas.kz.domain.usecases.forms

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.forms.FormsEntity
import com.vallaren.adidas.kz.domain.repositories.FormsRepository
import javax.inject.Inject

class FetchFormsUseCaseImpl @Inject constructor(
    private val repository: FormsRepository
) : FetchFormsUseCase {

    /**
     * A missing body is sent as an empty one.
     */
    override suspend fun call(params: FetchFormParams): ResultWrapper<FormsEntity> {
        // The repository always receives a map; id may be null and is passed on as is.
        return repository.fetchForms(
            params.path,
            params.body ?: mapOf(),
            params.id
        )
    }
}
