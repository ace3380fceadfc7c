/*
 * Fetches a set of widgets through the remote source and exposes the mapped result as a flow.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.widgets.WidgetsRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.widgets.WidgetsMapper
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import com.vallaren.adidas.kz.domain.repositories.WidgetsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WidgetsRepositoryImpl @Inject constructor(
    private val remoteDataSource: WidgetsRemoteDataSource,
    private val widgetsMapper: WidgetsMapper
) : WidgetsRepository {

    /**
     * One emission: all the widgets asked for, mapped, or the error.
     */
    override suspend fun fetchWidgets(widgetIds: List<Pair<String, String>>): Flow<ResultWrapper<WidgetsEntity>> =
        flow {
            // The flow is cold, so the request runs when the flow is collected and again on each
            // new collection, not when fetchWidgets is called. The id pairs are forwarded as they
            // are.
            val wrapper = remoteDataSource.fetchWidgets(widgetIds)
            emit(
                ResultWrapper(
                    widgetsMapper.toEntity(wrapper.data),
                    wrapper.error
                )
            )
        }
}
