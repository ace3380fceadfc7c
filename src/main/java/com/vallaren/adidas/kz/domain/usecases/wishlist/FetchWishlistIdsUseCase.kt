package com.vallaren.adidas.kz.domain.usecases.wishlist

import androidx.lifecycle.LiveData

interface FetchWishlistIdsUseCase {
    /**
     * The product ids of the wishlist as last fetched or changed; it has no value until then.
     */
    fun call(): LiveData<Set<Int>>
}
