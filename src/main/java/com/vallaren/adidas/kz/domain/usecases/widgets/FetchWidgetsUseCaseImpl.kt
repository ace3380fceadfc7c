/*
 * Implements FetchWidgetsUseCase by passing the (id, name) pairs from FetchWidgetsParams to
 * WidgetsRepository.fetchWidgets and returning that Flow untouched. What it emits, and when, is up
 * to the repository and the collector.
 */
package com.vallaren.adidas.kz.domain.usecases.widgets

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.domain.repositories.WidgetsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchWidgetsUseCaseImpl @Inject constructor(
    private val widgetsRepository: WidgetsRepository
) : FetchWidgetsUseCase {

    override suspend fun call(params: FetchWidgetsParams): Flow<ResultWrapper<WidgetsEntity>> {
        return widgetsRepository.fetchWidgets(
            params.widgetIds
        )
    }
}
