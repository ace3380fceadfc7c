/*
 * Delegates to MenuRepository.fetchMenu and returns its ResultWrapper untouched, so success and
 * failure handling rest with the repository and the caller; nothing is cached here.
 */
package com.vallaren.adidas.kz.domain.usecases.menu

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.menu.MenuEntity
import com.vallaren.adidas.kz.domain.repositories.MenuRepository

import javax.inject.Inject

class FetchMenuUseCaseImpl @Inject constructor(
    private val menuRepository: MenuRepository,
) : FetchMenuUseCase {

    override suspend fun call(): ResultWrapper<MenuEntity> {
        return menuRepository.fetchMenu()
    }
}
