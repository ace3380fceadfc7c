/*
 * Declares one suspend call that loads the USP header items as a list inside a ResultWrapper.
 */
package com.vallaren.adidas.kz.data.datasources.remote.uspHeader

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.uspHeader.USPHeaderItemModel

interface USPHeaderRemoteDataSource {
    suspend fun fetchUSPHeader(): ResultWrapper<List<USPHeaderItemModel>>
}
