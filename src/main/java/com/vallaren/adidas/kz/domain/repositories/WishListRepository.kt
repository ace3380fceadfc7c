/*
 * Declares suspend calls that load the wish list and add or remove one item by its Int id.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity

interface WishListRepository {
    suspend fun fetchWishList(): ResultWrapper<WishListEntity>
    suspend fun addItemToWishlist(id: Int): ResultWrapper<List<EmptyEntity>>
    suspend fun removeItemFromWishlist(id: Int): ResultWrapper<List<EmptyEntity>>
}
