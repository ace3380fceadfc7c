/*
 * Fetches the menu from the remote source and maps the body in one mapper call, returning it in
 * the same wrapper as the source's error.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.menu.MenuRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.menu.MenuMapper
import com.vallaren.adidas.kz.domain.entities.menu.MenuEntity
import com.vallaren.adidas.kz.domain.repositories.MenuRepository
import javax.inject.Inject

class MenuRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRemoteDataSource,
    private val menuMapper: MenuMapper
) : MenuRepository {

    /**
     * Nothing is cached, so each call makes a new request.
     */
    override suspend fun fetchMenu(): ResultWrapper<MenuEntity> {
        val wrapper = remoteDataSource.fetchMenu()
        return ResultWrapper(
            menuMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
