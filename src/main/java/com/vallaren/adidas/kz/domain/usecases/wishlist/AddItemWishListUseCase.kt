package com.vallaren.adidas.kz.domain.usecases.wishlist

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface AddItemWishListUseCase {
    /**
     * On success the cached wishlist ids are refreshed as well.
     */
    suspend fun call(params: WishListItemParams): ResultWrapper<List<EmptyEntity>>
}
