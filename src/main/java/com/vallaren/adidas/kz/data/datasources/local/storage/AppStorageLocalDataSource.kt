/*
 * Defines the storage contract for the data layer, which mixes plain properties that are read and
 * written at once with save/get pairs whose getter returns LiveData for observers. Every default
 * here does nothing: setters drop the value, and each LiveData getter returns a new
 * MutableLiveData with no value. A subclass must therefore override both halves of a pair before a
 * saved value can be observed. InMemoryAppStorage keeps objects for the session, while
 * SharedPrefAppStorage stores flags and settings in preference files.
 */
package com.vallaren.adidas.kz.data.datasources.local.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

/**
 * Base app storage with no-op defaults; implementations override the members they keep.
 */

abstract class AppStorageLocalDataSource {

    open var xApiKey: String
        get() = ""
        set(value) {}
    open fun saveLoggedUser(flag: Boolean) {}
    /**
     * A new instance is made on every call and never posted to, so observers of the default never
     * receive a value.
     */
    open fun isLoggedUser(): LiveData<Boolean> = MutableLiveData()
    /**
     * The default reports -1, while the preference-backed override falls back to 0 for an unset
     * key.
     */
    open var selectedGenderMenu: Int
        get() = -1
        set(value) {}
    open fun saveDeepLink(link: String?) {}
    open fun getDeepLink(): LiveData<String> = MutableLiveData()
    open var externalLink: String?
        get() = null
        set(value) {}
    open fun saveUser(user: UserEntity) {}
    open fun saveShowOnboarding(flag: Boolean) {}
    /**
     * Reads the onboarding flag that saveShowOnboarding writes.
     */
    open fun getShowOnboarding(): LiveData<Boolean> = MutableLiveData()
    open var onboardingStep: Int
        get() = 0
        set(value) {}
    open fun getUser(): LiveData<UserEntity> = MutableLiveData()

    open fun savePreOrderObject(preOrderEntity: PreOrderEntity) {}
    open fun getPreOrderObject(): LiveData<PreOrderEntity> = MutableLiveData()
    /**
     * The default setter discards the value, and the getter builds a new empty CheckoutEntity on
     * each read.
     */
    open var checkoutObject: CheckoutEntity
        get() = CheckoutEntity()
        set(value) {}

    open fun saveWishListIdsObject(wishListIds: Set<Int>) {}
    open fun getWishListIdsObject(): LiveData<Set<Int>> = MutableLiveData()

    open var appLanguage: String
        get() = ""
        set(value) {}

    open var appUpdateActualVersion: Int
        get() = 0
        set(value) {}
    open var appUpdateOffer: Int
        get() = 0
        set(value) {}
    open var appUpdateDate: Long
        get() = 0
        set(value) {}

    open var installDate: Long
        get() = 0
        set(value) {}
}
