/*
 * Adds a product through WishListRepository, then reuses FetchWishListUseCase so the cached ids
 * follow the change. The refetch starts only after the add returns.
 */
package com.vallaren.adidas.kz.domain.usecases.wishlist

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.WishListRepository
import javax.inject.Inject

class AddItemWishListUseCaseImpl @Inject constructor(
    private val wishListRepository: WishListRepository,
    private val fetchWishListUseCase: FetchWishListUseCase
) : AddItemWishListUseCase {

    /**
     * After a successful add the list is fetched again, which refreshes the cached ids.
     */
    override suspend fun call(params: WishListItemParams): ResultWrapper<List<EmptyEntity>> {
        val result = wishListRepository.addItemToWishlist(
            params.id
        )
        // Success means error is null. The refetch's own result is ignored, so its failure never
        // changes what is returned.
        if (result.error == null) fetchWishListUseCase.call()
        return result
    }
}
