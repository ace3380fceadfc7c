/*
 * Contract for loading a form definition, answered as a FormsEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.forms

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.forms.FormsEntity

interface FetchFormsUseCase {
    suspend fun call(params: FetchFormParams): ResultWrapper<FormsEntity>
}
