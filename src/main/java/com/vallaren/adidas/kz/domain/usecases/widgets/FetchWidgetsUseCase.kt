/*
 * Contract for loading widgets by id and name, delivered as a Flow of ResultWrapper values.
 */
package com.vallaren.adidas.kz.domain.usecases.widgets

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import kotlinx.coroutines.flow.Flow

interface FetchWidgetsUseCase {
    suspend fun call(params: FetchWidgetsParams): Flow<ResultWrapper<WidgetsEntity>>
}
