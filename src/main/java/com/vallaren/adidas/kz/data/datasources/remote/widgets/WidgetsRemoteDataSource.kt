package com.vallaren.adidas.kz.data.datasources.remote.widgets

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.widgets.WidgetsModel

/**
 * widgetIds are (widget id, widget name) pairs, as a route's structure gives them.
 */
interface WidgetsRemoteDataSource {
    suspend fun fetchWidgets(widgetIds: List<Pair<String, String>>): ResultWrapper<WidgetsModel>
}
