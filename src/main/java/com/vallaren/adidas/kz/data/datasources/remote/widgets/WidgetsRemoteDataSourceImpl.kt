/*
 * Loads several widgets in one request and parses them with WidgetsConvertor. The request carries
 * only the ids, while the convertor receives the full (id, name) pairs together with the raw text.
 * For example, [("12", "banner"), ("7", "slider")] sends "12,7".
 */
package com.vallaren.adidas.kz.data.datasources.remote.widgets

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.convertors.WidgetsConvertor
import com.vallaren.adidas.kz.data.models.widgets.WidgetsModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.widgets.WidgetsService
import javax.inject.Inject

/**
 * The convertor needs the same widgetIds list that built the request, because names come from it
 * and not from the answer.
 */
class WidgetsRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val widgetsConvertor: WidgetsConvertor
) : WidgetsRemoteDataSource {

    /**
     * Asks for all the ids at once; the convertor parses each widget by its name.
     */
    override suspend fun fetchWidgets(widgetIds: List<Pair<String, String>>): ResultWrapper<WidgetsModel> =
        apiService.call(
            responseType = WidgetsService::class.java,
            apiCall = { body -> widgetsConvertor.convertJsonToModel(widgetIds, body?.string()) },
            call = { it.fetchWidgets(widgetIds.joinToString(",") { pair -> pair.first }) }
        )
}
