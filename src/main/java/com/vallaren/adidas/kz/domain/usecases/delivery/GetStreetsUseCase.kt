/*
 * Contract for searching the streets of one city and delivery type, page by page.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.StreetsEntity

interface GetStreetsUseCase {
    suspend fun call(params: GetStreetsParams): ResultWrapper<StreetsEntity>
}
