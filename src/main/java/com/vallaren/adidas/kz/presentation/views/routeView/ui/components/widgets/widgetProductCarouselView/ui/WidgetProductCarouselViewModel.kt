package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetProductCarouselView.ui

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
 * The wishlist hearts of a product carousel.
 */
@HiltViewModel
class WidgetProductCarouselViewModel @Inject constructor(
    application: Application,
    fetchWishlistUseCase: FetchWishListUseCase,
    addItemWishlistUseCase: AddItemWishListUseCase,
    removeItemWishListUseCase: RemoveItemWishListUseCase,
    fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
    wishlistAnalytics: WishListAnalytics
) : ProductListViewModel(
    application,
    fetchWishlistUseCase,
    addItemWishlistUseCase,
    removeItemWishListUseCase,
    fetchWishlistIdsUseCase,
    wishlistAnalytics
)
