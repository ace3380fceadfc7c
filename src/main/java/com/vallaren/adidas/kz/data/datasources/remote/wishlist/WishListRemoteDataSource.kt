/*
 * Declares reading the wish list and adding or removing an item by Int id.
 */
package com.vallaren.adidas.kz.data.datasources.remote.wishlist

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.wishlist.WishListModel

/**
 * Adding and removing answer with a list of EmptyModel, while fetching answers with the whole
 * WishListModel.
 */
interface WishListRemoteDataSource {
    suspend fun fetchWishList(): ResultWrapper<WishListModel>
    suspend fun addItemToWishlist(id: Int): ResultWrapper<List<EmptyModel>>
    suspend fun removeItemFromWishlist(id: Int): ResultWrapper<List<EmptyModel>>
}
