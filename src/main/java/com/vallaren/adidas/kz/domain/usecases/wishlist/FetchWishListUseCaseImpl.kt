/*
 * Fetches the wishlist and copies its product ids into PreferencesRepository, the cache that
 * FetchWishlistIdsUseCase reads. The add and remove use cases call this after they succeed.
 */
package com.vallaren.adidas.kz.domain.usecases.wishlist

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import com.vallaren.adidas.kz.domain.repositories.WishListRepository
import javax.inject.Inject

class FetchWishListUseCaseImpl @Inject constructor(
    private val wishListRepository: WishListRepository,
    private val preferencesRepository: PreferencesRepository
) : FetchWishListUseCase {

    /**
     * On success the product ids of the list replace the cached ones; an error leaves them.
     */
    override suspend fun call(): ResultWrapper<WishListEntity> {
        val result = wishListRepository.fetchWishList()
        // This checks data, not error. Products with ids 5, null, 5 and 9 save the set {5, 9}, and
        // a null product list saves an empty set.
        result.data?.let { wishList ->
            preferencesRepository.saveWishListIdsObject(
                wishList.products.orEmpty().mapNotNull { it.id }.toSet()
            )
        }
        return result
    }
}
