/*
 * Loads help items from the remote source and maps them one by one. Items the mapper returns null
 * for are dropped, so the list can shrink, while a null body stays null. The source error passes
 * through unchanged.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.help.HelpRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.help.HelpItemMapper
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity
import com.vallaren.adidas.kz.domain.repositories.HelpRepository
import javax.inject.Inject

class HelpRepositoryImpl @Inject constructor(
    private val remoteDataSource: HelpRemoteDataSource,
    private val helpItemMapper: HelpItemMapper
) : HelpRepository {

    override suspend fun fetchHelp(): ResultWrapper<List<HelpItemEntity>> {
        val wrapper = remoteDataSource.fetchHelp()
        return ResultWrapper(
            wrapper.data?.mapNotNull { helpItemMapper.toEntity(it) },
            wrapper.error
        )
    }
}
