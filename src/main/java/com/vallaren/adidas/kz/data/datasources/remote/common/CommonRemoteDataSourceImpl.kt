/*
 * Fetches any URL through CommonService and returns the body as text.
 */
package com.vallaren.adidas.kz.data.datasources.remote.common

import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.common.CommonService
import javax.inject.Inject

class CommonRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    CommonRemoteDataSource {
    /**
     * The body is read as text once; null data, whatever its cause, becomes the empty string.
     */
    override suspend fun request(url: String): String =
        apiService.call(CommonService::class.java, { body -> body?.string() }, { it.request(url) }).data ?: ""
}
