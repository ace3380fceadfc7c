/*
 * Contract for searching cities page by page, answering a CitiesEntity in a ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.CitiesEntity

interface GetCitiesUseCase {
    suspend fun call(params: GetCitiesParams): ResultWrapper<CitiesEntity>
}
