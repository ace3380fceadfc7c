/*
 * Holds session-only state in fields of this instance. User, pre-order, wish-list ids and deep
 * link live in MutableLiveData that the save methods update with postValue. Saves may come from
 * any thread, and observers receive the value later on the main thread. The checkout entity and
 * external link are plain fields. Members it does not override, such as language or API key, keep
 * the base no-op behaviour, so they are not stored here.
 */
package com.vallaren.adidas.kz.data.datasources.local.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

internal class InMemoryAppStorage: AppStorageLocalDataSource() {

    private var _externalLink: String? = null

    private var _checkoutEntity: CheckoutEntity = CheckoutEntity()
    private var _user: MutableLiveData<UserEntity> = MutableLiveData()
    private val _preOrder: MutableLiveData<PreOrderEntity> = MutableLiveData()
    private val _wishListIds: MutableLiveData<Set<Int>> = MutableLiveData()

    private val _deepLink: MutableLiveData<String> = MutableLiveData()

    override var checkoutObject: CheckoutEntity
        get() {
            // Each read returns a new CheckoutEntity whose five parts come from their own copy(),
            // so edits to the returned object do not reach the stored one. The setter, by
            // contrast, keeps the caller's reference as given.
            val copy = _checkoutEntity

            return CheckoutEntity(
                copy.city?.copy(),
                copy.deliveryType?.copy(),
                copy.street?.copy(),
                copy.warehouse?.copy(),
                copy.address?.copy()
            )
        }
        set(value) { _checkoutEntity = value }
    override fun getPreOrderObject(): LiveData<PreOrderEntity> {
        return _preOrder
    }

    /**
     * With postValue, if several saves arrive before the main thread runs, observers only see the
     * last one.
     */
    override fun savePreOrderObject(preOrderEntity: PreOrderEntity) {
        _preOrder.postValue(preOrderEntity)
    }
    override fun getUser(): LiveData<UserEntity> = _user
    override fun saveUser(user: UserEntity) { _user.postValue(user) }

    override fun getWishListIdsObject(): LiveData<Set<Int>> {
        return _wishListIds
    }
    override fun saveWishListIdsObject(wishListIds: Set<Int>) { _wishListIds.postValue(wishListIds) }

    override var externalLink: String?
        get() = _externalLink
        set(value) { _externalLink = value }

    /**
     * A null link is accepted and posted as is.
     */
    override fun saveDeepLink(link: String?) {
        _deepLink.postValue(link)
    }
    override fun getDeepLink(): LiveData<String> = _deepLink

}
