/*
 * Hands any address to the remote source and returns its answer as a plain string, with no mapping
 * and no result wrapper.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.data.datasources.remote.common.CommonRemoteDataSource
import com.vallaren.adidas.kz.domain.repositories.CommonRepository
import javax.inject.Inject

class CommonRepositoryImpl @Inject constructor(
    private val remoteDataSource: CommonRemoteDataSource
) : CommonRepository {

    override suspend fun request(url: String): String = remoteDataSource.request(url)
}
