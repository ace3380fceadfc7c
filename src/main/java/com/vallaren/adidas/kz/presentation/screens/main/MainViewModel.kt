/*
 * Gathers app-wide state for the main screen. In init it subscribes forever to cached pre-order,
 * wishlist-id and onboarding LiveData from use cases and re-publishes each value through its own
 * read-only LiveData. Once the logged-user LiveData is obtained in a coroutine, every emission of
 * it refreshes the pre-order, user and wishlist. fetchUser also passes a registered customer's id
 * and email to the pelveno client and forwards the FCM token both to that client and to
 * savePushTokenUseCase. onCleared detaches every observer that init attaches.
 */
package com.vallaren.adidas.kz.presentation.screens.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.PushTokenParams
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.pelveno.core.PelvenoImpl
import com.pelveno.core.domain.model.user.User
import com.pelveno.core.domain.model.user.UserAttributes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val fetchPreOrderUseCase: FetchPreOrderUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val fetchWishlistUseCase: FetchWishListUseCase,
    private val savePushTokenUseCase: SavePushTokenUseCase,
    fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
    getCachedPreOrderUseCase: GetCachedPreOrderUseCase,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    fetchShowOnboardingUseCase: FetchShowOnboardingUseCase
) : BaseViewModel(application) {

    /**
     * These source LiveData are kept so onCleared can detach the matching observer; isLoggedUser
     * stays null until the coroutine in init assigns it.
     */
    private var innerWishListIds: LiveData<Set<Int>>? = null
    private var innerPreOrder: LiveData<PreOrderEntity>? = null
    private var innerOnboarding: LiveData<Boolean>? = null
    private var isLoggedUser: LiveData<Boolean>? = null

    private val _showOnboarding = MutableLiveData<Boolean>()
    val showOnboarding: LiveData<Boolean> = _showOnboarding

    private val _preOrder = MutableLiveData<PreOrderEntity>()
    val preOrder: LiveData<PreOrderEntity> = _preOrder

    private val _wishListItemsIds = MutableLiveData<Set<Int>>()
    val wishListItemsIds: LiveData<Set<Int>> get() = _wishListItemsIds

    /**
     * This fires on every emission, true or false, so both logging in and logging out trigger all
     * three refreshes; the value itself is ignored.
     */
    private val observerLoggedUser = Observer<Boolean> {
        fetchPreOrder()
        fetchUser()
        fetchWishList()
    }

    private val observerOnboarding = Observer<Boolean> { show ->
        _showOnboarding.value = show
    }

    private val observerPreOrder = Observer<PreOrderEntity> {
        _preOrder.value = it
    }
    private val observerWishListIds: Observer<Set<Int>> = Observer<Set<Int>> {
        _wishListItemsIds.value = it
    }

    init {
        innerPreOrder = getCachedPreOrderUseCase.call()
        innerPreOrder?.observeForever(observerPreOrder)
        innerWishListIds = fetchWishlistIdsUseCase.call()
        innerWishListIds?.observeForever(observerWishListIds)

        // The logged-user source is obtained inside a coroutine, so its observer may attach after
        // init returns, unlike the other three.
        viewModelScope.launch {
            isLoggedUser = checkLoggedUserUseCase.call()
            isLoggedUser?.observeForever(observerLoggedUser)
        }

        innerOnboarding = fetchShowOnboardingUseCase.call()
        innerOnboarding?.observeForever(observerOnboarding)
    }

    /**
     * The result is discarded and any Exception is swallowed; preOrder changes only when the
     * cached LiveData observed in init emits.
     */
    fun fetchPreOrder() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    fetchPreOrderUseCase.call()
                }
            } catch (_: Exception) {
            }
        }
    }

    //Для списка желаний
    fun fetchWishList() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    fetchWishlistUseCase.call()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The user is loaded on IO, and everything after withContext runs back on viewModelScope's
     * main dispatcher.
     */
    fun fetchUser() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                getUserUseCase.call()
            }
            // Null data skips everything below, including the token steps, while a guest still
            // reaches the token fetch.
            result.data?.let {
                // Comparing with false excludes both guests and a null isGuest; a missing email is
                // sent as an empty string.
                if (it.isGuest == false) {
                    it.customer?.userId?.let { userId ->
                        application.pelveno.setUserAttributes(
                            externalUserId = userId.toString(),
                            user = User(
                                userAttributes = UserAttributes(
                                    email = it.customer?.email ?: "",
                                ),
                            ),
                        )
                    }
                }

                // The listener runs once the asynchronous token request completes; when it fails,
                // the token goes to neither pelveno nor savePushTokenUseCase.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        try {
                            application.pelveno.updatePushPermissionStatus()
                            (application.pelveno as PelvenoImpl).onNewFcmToken(task.result)
                            (application.pelveno as PelvenoImpl).forcePushData()
                        } catch (_: Throwable) {
                        }

                        // Keeping this in its own try block means a Pelveno failure, including a
                        // failed PelvenoImpl cast, does not stop the token from being saved.
                        try {
                            // This scope is not tied to the ViewModel, so the save can outlive
                            // onCleared; the surrounding catch only sees errors thrown while
                            // launching, not errors thrown inside the coroutine.
                            CoroutineScope(Dispatchers.IO).launch {
                                savePushTokenUseCase.call(PushTokenParams(task.result))
                            }
                        } catch (_: Throwable) {
                        }
                    }
                }

            }
        }
    }

    /**
     * Each forever-observer is detached so the sources stop referencing this ViewModel; the ?.
     * calls skip a source that was never assigned.
     */
    override fun onCleared() {
        innerPreOrder?.removeObserver(observerPreOrder)
        innerWishListIds?.removeObserver(observerWishListIds)
        isLoggedUser?.removeObserver(observerLoggedUser)
        innerOnboarding?.removeObserver(observerOnboarding)
        super.onCleared()
    }
}
