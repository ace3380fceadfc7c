/*
 * Contract for suspending menu loads returning a MenuEntity wrapped in ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.menu

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.menu.MenuEntity

interface FetchMenuUseCase {
    suspend fun call(): ResultWrapper<MenuEntity>
}
