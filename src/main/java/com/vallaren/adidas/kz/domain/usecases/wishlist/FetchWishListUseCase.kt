package com.vallaren.adidas.kz.domain.usecases.wishlist

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity

interface FetchWishListUseCase {
    /**
     * Also refreshes the cached ids that FetchWishlistIdsUseCase gives.
     */
    suspend fun call(): ResultWrapper<WishListEntity>
}
