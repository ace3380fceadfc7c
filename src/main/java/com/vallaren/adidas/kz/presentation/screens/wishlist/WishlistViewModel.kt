/*
 * Holds the wishlist for its screen and runs the three server calls behind it: loading the list,
 * removing one product and adding a size to the basket. Each call runs on the IO dispatcher inside
 * viewModelScope, so results are applied on the main thread and are dropped once the ViewModel is
 * cleared. Only loading drives the screen state. Removing updates the held list in place, and
 * adding reports back through the callbacks the caller passes.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CartAnalytics
import com.vallaren.adidas.kz.analytics.WishListAnalytics
import com.vallaren.adidas.kz.domain.entities.wishlist.WishListEntity
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.WishListItemParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The wishlist tab: the products in the wishlist, removing one, and putting a size of one into the
 * basket.
 */
@HiltViewModel
class WishlistViewModel @Inject constructor(
    application: Application,
    fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
    private val addOrderPositionUseCase: AddOrderPositionUseCase,
    private val fetchWishListUseCase: FetchWishListUseCase,
    private val addItemWishListUseCase: AddItemWishListUseCase,
    private val removeItemWishListUseCase: RemoveItemWishListUseCase,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    val wishlistAnalytics: WishListAnalytics,
    val cartAnalytics: CartAnalytics
) : BaseViewModel(application) {

    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    /**
     * Null until the first successful load; a failed load keeps the previous list.
     */
    private val _wishList = MutableLiveData<WishListEntity?>()
    val wishList: LiveData<WishListEntity?> = _wishList

    fun fetchWishlist() {
        // Set before launching, so the loader stays up until one of the three branches below
        // replaces it.
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { fetchWishListUseCase.call() }
                if (result.error == null) {
                    _wishList.value = result.data
                    setScreenState(ScreenState.NORMAL)
                } else {
                    setErrorState(result.error.code)
                }
            } catch (e: Exception) {
                // A thrown exception, rather than an error inside the result, ends in
                // SERVICE_NOT_AVAILABLE.
                setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            }
        }
    }

    /**
     * Puts the size productId (a trade offer) into the basket; then addToCartAction runs, or
     * showNotEnoughProductsError gets the server's message (not enough left, say).
     */
    fun addOrderPosition(
        productId: Int,
        addToCartAction: () -> Unit,
        showNotEnoughProductsError: (String) -> Unit
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { addOrderPositionUseCase(OrderPositionParams(productId)) }
            // Non-null data means the position was added. With null data the error's message goes
            // to the dialog callback, or an empty string when there is no message.
            result.data?.let {
                cartAnalytics.cartUpdated(it)
                addToCartAction()
            } ?: showNotEnoughProductsError(result.error?.message ?: "")
        }
    }

    /**
     * Removes the product listItemId from the wishlist; the list shown drops it once the server
     * has.
     */
    fun removeItemFromWishlist(listItemId: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { removeItemWishListUseCase.call(WishListItemParams(listItemId)) }
            if (result.error == null) {
                // On success the held list is rebuilt without the product instead of being fetched
                // again. Count follows the filtered list: three products minus id 7 give a count
                // of 2, and a null products list gives a null count. A failed removal changes
                // nothing.
                _wishList.value = _wishList.value?.let { wishList ->
                    val products = wishList.products?.filter { it.id != listItemId }
                    wishList.copy(count = products?.size, products = products)
                }
            }
        }
    }
}
