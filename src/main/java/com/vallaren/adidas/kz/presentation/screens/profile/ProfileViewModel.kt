/*
 * Backs the profile screen. Four separate fetches load the user, pre-order, coupons and bonus into
 * their own LiveData, and logout signs the user out behind the loading state. Each fetch runs its
 * use case on the IO dispatcher and writes back on the main thread. None of the fetches touches
 * the screen state, so they can be called in any order or together.
 */
package com.vallaren.adidas.kz.presentation.screens.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.ProfileAnalytics
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.usecases.bonus.GetBonusUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.LogoutUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ProfileViewModel @Inject constructor(
    application: Application,
    private val getUserUseCase: GetUserUseCase,
    private val fetchPreOrderUseCase: FetchPreOrderUseCase,
    private val fetchCouponsUseCase: FetchCouponsUseCase,
    private val getBonusUseCase: GetBonusUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val savePushTokenUseCase: SavePushTokenUseCase,
    val analytics: ProfileAnalytics
) : BaseViewModel(application) {

    private val _user = MutableLiveData<UserEntity?>()
    val user: LiveData<UserEntity?> = _user

    private val _preOrder = MutableLiveData<PreOrderEntity?>()
    val preOrder: LiveData<PreOrderEntity?> = _preOrder

    private val _couponsList = MutableLiveData<List<CouponEntity>?>()
    val couponsList: LiveData<List<CouponEntity>?> = _couponsList

    private val _bonus = MutableLiveData<BonusEntity?>()
    val bonus: LiveData<BonusEntity?> = _bonus

    fun fetchUser() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getUserUseCase.call() }
            // Only a result with data is written, so a failed refresh keeps the last user; the
            // other three fetches overwrite their value with null on failure.
            result.data?.let { _user.value = it }
        }
    }

    fun fetchPreOrder() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchPreOrderUseCase.call() }
            // A null result clears the pre-order, so observers see the same null for "none" and
            // for a failed request.
            _preOrder.value = result.data
        }
    }

    fun fetchCoupons() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchCouponsUseCase.call() }
            _couponsList.value = result.data
        }
    }

    fun fetchBonus() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { getBonusUseCase.call() }
            _bonus.value = result.data
        }
    }

    /**
     * The analytics event is sent before the request. The returned result is not inspected, so
     * NORMAL is set and onComplete runs whether it reports success or an error.
     */
    fun logout(onComplete: () -> Unit = {}) {
        setScreenState(ScreenState.LOADING)
        analytics.sendProfileLogout()
        viewModelScope.launch {
            withContext(Dispatchers.IO) { logoutUseCase.call() }
            setScreenState(ScreenState.NORMAL)
            onComplete()
        }
    }
}
