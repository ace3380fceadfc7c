/*
 * Reads the wish list and adds or removes an item by id, each with one WishListService request
 * through apiService.call. The identity converter `{ it }` returns the service's answer unchanged.
 * An add or remove does not return the updated list, so the caller fetches it again.
 */
package com.vallaren.adidas.kz.data.datasources.remote.wishlist

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.wishlist.WishListModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.wishlist.WishListService
import javax.inject.Inject

class WishListRemoteDataSourceImpl @Inject constructor(private val apiService: ApiService) :
    WishListRemoteDataSource {

    override suspend fun fetchWishList(): ResultWrapper<WishListModel> =
        apiService.call(WishListService::class.java, { it }, { it.fetchWishList() })

    override suspend fun addItemToWishlist(id: Int): ResultWrapper<List<EmptyModel>> =
        apiService.call(WishListService::class.java, { it }, { it.addItemToWishlist(id) })

    override suspend fun removeItemFromWishlist(id: Int): ResultWrapper<List<EmptyModel>> =
        apiService.call(WishListService::class.java, { it }, { it.removeItemFromWishlist(id) })
}
