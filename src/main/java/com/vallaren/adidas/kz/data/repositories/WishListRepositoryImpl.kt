/*
 * Reads the wishlist and adds or removes items by id through the remote source. The fetched
 * wishlist is mapped whole. Add and remove answers become one EmptyEntity per returned item, so
 * only their count and the error remain.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.wishlist.WishListRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.wishlist.WishListMapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import com.vallaren.adidas.kz.domain.repositories.WishListRepository
import javax.inject.Inject

class WishListRepositoryImpl @Inject constructor(
    private val remoteDataSource: WishListRemoteDataSource,
    private val wishListMapper: WishListMapper
) : WishListRepository {

    override suspend fun fetchWishList(): ResultWrapper<WishListEntity> {
        val wrapper = remoteDataSource.fetchWishList()
        return ResultWrapper(
            wishListMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * The wishlist ids held in the preferences are not touched here.
     */
    override suspend fun addItemToWishlist(id: Int): ResultWrapper<List<EmptyEntity>> {
        val wrapper = remoteDataSource.addItemToWishlist(id)
        return ResultWrapper(
            wrapper.data?.map { EmptyEntity() },
            wrapper.error
        )
    }

    override suspend fun removeItemFromWishlist(id: Int): ResultWrapper<List<EmptyEntity>> {
        val wrapper = remoteDataSource.removeItemFromWishlist(id)
        return ResultWrapper(
            wrapper.data?.map { EmptyEntity() },
            wrapper.error
        )
    }
}
