package com.vallaren.adidas.kz.presentation.screens.basket

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.CartAnalytics
import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.usecases.order.ActualizeOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.order.RemoveOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.WishListItemParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The basket: its positions, their quantity and size, moving one to the wishlist, and the start
 * of the order (a guest is asked to sign in first). "positionId" is a position's tradeOfferId,
 * except for addItemToWishlist, which takes the product's id.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    application: Application,
    private val fetchPreOrderUseCase: FetchPreOrderUseCase,
    private val removeOrderPositionUseCase: RemoveOrderPositionUseCase,
    private val changeQuantityOrderPositionUseCase: ChangeQuantityOrderPositionUseCase,
    private val actualizeOrderUseCase: ActualizeOrderUseCase,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    private val addItemWishlistUseCase: AddItemWishListUseCase,
    val analytics: CartAnalytics
) : BaseViewModel(application) {

    private val _preOrder = MutableLiveData<PreOrderEntity>()
    val preOrder: LiveData<PreOrderEntity> get() = _preOrder

    private val _loadingButton = MutableLiveData(false)
    val loadingButton: LiveData<Boolean> get() = _loadingButton

    private val _showLoginDialog = MutableLiveData(false)
    val showLoginDialog: LiveData<Boolean> get() = _showLoginDialog

    private var innerLoggedUser: LiveData<Boolean>? = null
    private val _isLoggedUser = MutableLiveData<Boolean>()
    val isLoggedUser: LiveData<Boolean> = _isLoggedUser

    private val observerLoggedUser: Observer<Boolean> = Observer {
        _isLoggedUser.value = it
    }

    init {
        innerLoggedUser = checkLoggedUserUseCase.call()
        innerLoggedUser?.observeForever(observerLoggedUser)
    }

    fun fetchPreOrder() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { fetchPreOrderUseCase.call() }
                if (result.error == null) {
                    _preOrder.value = result.data ?: PreOrderEntity()
                    setScreenState(ScreenState.NORMAL)
                } else {
                    setErrorState(result.error.code)
                }
            } catch (e: Exception) {
                setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            }
        }
    }

    /**
     * From the editing sheet: the new quantity of the position with this tradeOfferId.
     */
    fun editingQuantityChanged(positionId: Int, quantity: Int) {
        changeQuantityOrderPosition(positionId, quantity)
    }

    /**
     * From the editing sheet: the position moves to another size (tradeOfferId) with its quantity.
     * The new size is put in first and the old one taken out only then, so a size out of stock
     * leaves the basket as it was.
     */
    fun editingSizeChanged(positionId: Int, tradeOfferId: Int) {
        if (positionId == tradeOfferId) return
        val quantity = _preOrder.value?.positions?.find { it.tradeOfferId == positionId }?.quantity ?: 1
        changePreOrder {
            val added = changeQuantityOrderPositionUseCase.call(ChangeQuantityOrderPositionParams(tradeOfferId, quantity))
            if (added.error != null) added
            else removeOrderPositionUseCase.call(OrderPositionParams(positionId))
        }
    }

    fun editingItemRemove(position: PositionEntity) {
        position.tradeOfferId?.let { removePreOrderPosition(it) }
    }

    fun changeQuantityOrderPosition(positionId: Int, quantity: Int) {
        changePreOrder {
            changeQuantityOrderPositionUseCase.call(ChangeQuantityOrderPositionParams(positionId, quantity))
        }
    }

    /**
     * Adds the product (positionId is the product's id) to the wishlist; onSuccess runs only when
     * the wishlist took it.
     */
    fun addItemToWishlist(positionId: Int, onSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    addItemWishlistUseCase.call(WishListItemParams(positionId))
                }
                if (result.error == null) onSuccess()
            } catch (_: Exception) {
            }
        }
    }

    fun removePreOrderPosition(tradeOfferId: Int) {
        changePreOrder {
            removeOrderPositionUseCase.call(OrderPositionParams(tradeOfferId))
        }
    }

    /**
     * Checks the basket against today's stock before the order starts. On an error the basket is
     * fetched again, since the server may have changed it, and onError gets the message.
     */
    fun actualizeOrder(onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            _loadingButton.value = true
            try {
                val result = withContext(Dispatchers.IO) { actualizeOrderUseCase.call() }
                _loadingButton.value = false
                result.error?.let {
                    onError(it.message.orEmpty())
                    fetchPreOrder()
                    return@launch
                }
                onSuccess()
            } catch (e: Exception) {
                _loadingButton.value = false
            }
        }
    }

    /**
     * A signed-in user goes on to checkout; a guest is asked to sign in first.
     */
    fun startCreateOrder(onLoginRequired: () -> Unit, onCheckout: () -> Unit) {
        if (_isLoggedUser.value == true) onCheckout() else onLoginRequired()
    }

    fun updateShowLoginDialog(show: Boolean) {
        _showLoginDialog.value = show
    }

    fun onLoginDialogConfirm() {
        updateShowLoginDialog(false)
    }

    /**
     * Runs a change of the basket; its answer becomes the basket shown and is reported to the
     * analytics. A refused change leaves the basket as it was.
     */
    private fun changePreOrder(change: suspend () -> ResultWrapper<PreOrderEntity>) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { change() }
                result.data?.takeIf { result.error == null }?.let {
                    _preOrder.value = it
                    analytics.cartUpdated(it)
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onCleared() {
        innerLoggedUser?.removeObserver(observerLoggedUser)
        super.onCleared()
    }
}
