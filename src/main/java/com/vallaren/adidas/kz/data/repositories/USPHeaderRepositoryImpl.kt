/*
 * Loads the list of USP header items from the remote source and maps it into domain entities,
 * returning them together with the source's error in one ResultWrapper.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.uspHeader.USPHeaderRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.uspHeader.USPHeaderItemMapper
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity
import com.vallaren.adidas.kz.domain.repositories.USPHeaderRepository
import javax.inject.Inject

class USPHeaderRepositoryImpl @Inject constructor(
    private val remoteDataSource: USPHeaderRemoteDataSource,
    private val uspHeaderItemMapper: USPHeaderItemMapper
) : USPHeaderRepository {

    override suspend fun fetchUSPHeader(): ResultWrapper<List<USPHeaderItemEntity>?> {
        val wrapper = remoteDataSource.fetchUSPHeader()
        // The whole list goes to the mapper in one call, and the error field is passed across
        // without change.
        return ResultWrapper(
            uspHeaderItemMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
