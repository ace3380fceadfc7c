package com.vallaren.adidas.kz.presentation.screens.search.ui.components

import android.app.Application
import com.vallaren.adidas.kz.analytics.WishListAnalytics
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.ProductListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The wishlist hearts of the products the search finds.
 */
@HiltViewModel
class SearchRecommendedProductListViewModel @Inject constructor(
    application: Application,
    fetchWishListUseCase: FetchWishListUseCase,
    addItemWishListUseCase: AddItemWishListUseCase,
    removeWishListUseCase: RemoveItemWishListUseCase,
    fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
    wishListAnalytics: WishListAnalytics
) : ProductListViewModel(
    application,
    fetchWishListUseCase,
    addItemWishListUseCase,
    removeWishListUseCase,
    fetchWishlistIdsUseCase,
    wishListAnalytics
)
