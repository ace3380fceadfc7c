/*
 * Loads the help items with one HelpService request through apiService.call. The identity
 * converter `{ it }` returns the service's list exactly as it arrives, with no mapping at this
 * layer.
 */
package com.vallaren.adidas.kz.data.datasources.remote.help

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.help.HelpItemModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.help.HelpService
import javax.inject.Inject

class HelpRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    HelpRemoteDataSource {
    override suspend fun fetchHelp(): ResultWrapper<List<HelpItemModel>> =
        apiService.call(HelpService::class.java, { it }, { it.fetchHelp() })
}
