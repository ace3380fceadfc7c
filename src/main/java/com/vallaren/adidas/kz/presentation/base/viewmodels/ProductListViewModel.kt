package com.vallaren.adidas.kz.presentation.base.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.WishListAnalytics
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.WishListItemParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the models whose screens show products with a wishlist heart: the ids of the wishlist
 * and adding or removing a product.
 */
abstract class ProductListViewModel(
    application: Application,
    private val fetchWishlistUseCase: FetchWishListUseCase,
    private val addItemWishlistUseCase: AddItemWishListUseCase,
    private val removeItemWishListUseCase: RemoveItemWishListUseCase,
    fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
    val wishlistAnalytics: WishListAnalytics
) : BaseViewModel(application) {

    /**
     * The product ids of the wishlist; the add and remove use cases refresh them.
     */
    val wishListItemsIds: LiveData<Set<Int>> = fetchWishlistIdsUseCase.call()

    fun fetchWishlist() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { fetchWishlistUseCase.call() }
        }
    }

    suspend fun addItemToWishlist(id: Int) {
        withContext(Dispatchers.IO) { addItemWishlistUseCase.call(WishListItemParams(id)) }
    }

    suspend fun removeItemFromWishlist(id: Int) {
        withContext(Dispatchers.IO) { removeItemWishListUseCase.call(WishListItemParams(id)) }
    }

    suspend fun addToWishList(product: ProductItemEntity) {
        //PUSH WishlistAdd EVENT
        wishlistAnalytics.sendWishlistAdd(product)
        addItemToWishlist(product.id ?: 0)
    }

    suspend fun removeFromWishList(product: ProductItemEntity) {
        removeItemFromWishlist(product.id ?: 0)
    }

    /**
     * isFavorite is the state asked for: true adds the product, false removes it. A null product
     * changes nothing.
     */
    suspend fun changeWishList(product: ProductItemEntity?, isFavorite: Boolean) {
        product ?: return
        if (isFavorite) addToWishList(product) else removeFromWishList(product)
    }
}
