/*
 * Contract for loading the items of the USP header as a list in ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.uspHeader

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity

interface FetchUSPHeaderUseCase {
    suspend fun call(): ResultWrapper<List<USPHeaderItemEntity>>
}
