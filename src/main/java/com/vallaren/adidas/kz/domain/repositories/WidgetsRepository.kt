/*
 * Loads widgets for a list of id and name pairs and returns a Flow of results instead of a single
 * value.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import kotlinx.coroutines.flow.Flow

interface WidgetsRepository {
    suspend fun fetchWidgets(widgetIds: List<Pair<String, String>>):
            Flow<ResultWrapper<WidgetsEntity>>
}
