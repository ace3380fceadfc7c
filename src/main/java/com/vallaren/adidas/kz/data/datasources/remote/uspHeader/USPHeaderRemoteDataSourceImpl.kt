/*
 * Loads the USP header items with one USPHeaderService request through apiService.call. The
 * identity converter `{ it }` returns the list as the service answers, with no filtering or
 * mapping here.
 */
package com.vallaren.adidas.kz.data.datasources.remote.uspHeader

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.uspHeader.USPHeaderItemModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.uspHeader.USPHeaderService
import javax.inject.Inject

class USPHeaderRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    USPHeaderRemoteDataSource {
    override suspend fun fetchUSPHeader(): ResultWrapper<List<USPHeaderItemModel>> =
        apiService.call(USPHeaderService::class.java, { it }, { it.fetchUSPHeader() })
}
