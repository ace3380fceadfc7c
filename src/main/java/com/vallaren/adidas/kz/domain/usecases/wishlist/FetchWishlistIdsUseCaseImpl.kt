package com.vallaren.adidas.kz.domain.usecases.wishlist

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class FetchWishlistIdsUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : FetchWishlistIdsUseCase {

    /**
     * The storage never holds null (null sets are not saved), so the cast only narrows the type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): LiveData<Set<Int>> {
        return preferencesRepository.wishListIdsObject as LiveData<Set<Int>>
    }
}
