/*
 * Implements FetchUSPHeaderUseCase by forwarding to USPHeaderRepository.fetchUSPHeader and
 * returning its ResultWrapper unchanged. Item order and any empty list come from the repository.
 */
package com.vallaren.adidas.kz.domain.usecases.uspHeader

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity
import com.vallaren.adidas.kz.domain.repositories.USPHeaderRepository
import javax.inject.Inject

class FetchUSPHeaderUseCaseImpl @Inject constructor(
    private val uspHeaderRepository: USPHeaderRepository
) : FetchUSPHeaderUseCase {

    override suspend fun call(): ResultWrapper<List<USPHeaderItemEntity>> {
        return uspHeaderRepository.fetchUSPHeader()
    }
}
