/*
 * Declares one suspend call that loads the USP header items as a list.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity

interface USPHeaderRepository {
    suspend fun fetchUSPHeader(): ResultWrapper<List<USPHeaderItemEntity>>
}
