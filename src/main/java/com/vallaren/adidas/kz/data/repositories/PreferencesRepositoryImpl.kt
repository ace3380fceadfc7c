/*
 * Implements the preferences by routing each value to one of two storages of the same type, both
 * given at construction. Simple values are delegated property to property. Observable objects are
 * read as LiveData and written through save calls.
 */
package com.vallaren.adidas.kz.data.repositories

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.data.datasources.local.storage.AppStorageLocalDataSource
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository

/**
 * Settings that outlive the app go to the persistent storage; the session's objects (basket,
 * user, wishlist ids, checkout, links) to the in-memory one. Null objects are not stored.
 */
@Suppress("UNCHECKED_CAST")
class PreferencesRepositoryImpl(
    private val persistent: AppStorageLocalDataSource,
    private val memory: AppStorageLocalDataSource
) : PreferencesRepository {

    /**
     * The storage is given an empty string in place of null, so later reads need not return null.
     */
    override var xApiKey: String?
        get() = persistent.xApiKey
        set(value) { persistent.xApiKey = value ?: "" }

    /**
     * Delegating to the storage's property means every read and write goes straight to the
     * persistent storage.
     */
    override var appLanguage: String by persistent::appLanguage

    /**
     * The cast only narrows the LiveData type parameter and is not checked at run time, which is
     * why the class suppresses the warning.
     */
    override val deepLink: LiveData<String?>
        get() = memory.getDeepLink() as LiveData<String?>

    override fun saveDeepLink(link: String?) = memory.saveDeepLink(link)

    override val preOrderObject: LiveData<PreOrderEntity?>
        get() = memory.getPreOrderObject() as LiveData<PreOrderEntity?>

    override fun savePreOrderObject(preOrderEntity: PreOrderEntity?) {
        // A null is dropped rather than stored, so the previous pre-order stays observable.
        preOrderEntity?.let(memory::savePreOrderObject)
    }

    /**
     * Unlike the other objects, whose nulls are skipped, setting null here stores a fresh
     * CheckoutEntity.
     */
    override var checkoutObject: CheckoutEntity?
        get() = memory.checkoutObject
        set(value) { memory.checkoutObject = value ?: CheckoutEntity() }

    override var appUpdateActualVersion: Int by persistent::appUpdateActualVersion
    override var appUpdateOffer: Int by persistent::appUpdateOffer
    override var appUpdateDate: Long by persistent::appUpdateDate
    override var installDate: Long by persistent::installDate

    override val wishListIdsObject: LiveData<Set<Int>?>
        get() = memory.getWishListIdsObject() as LiveData<Set<Int>?>

    override fun saveWishListIdsObject(wishListIds: Set<Int>?) {
        wishListIds?.let(memory::saveWishListIdsObject)
    }

    /**
     * The login flag is persistent while the user object lives in memory, so the flag can read
     * true while no user is held.
     */
    override val isLoggedUser: LiveData<Boolean>
        get() = persistent.isLoggedUser()

    override fun saveLoggedUser(flag: Boolean) = persistent.saveLoggedUser(flag)

    override val user: LiveData<UserEntity?>
        get() = memory.getUser() as LiveData<UserEntity?>

    override fun saveUser(user: UserEntity?) {
        user?.let(memory::saveUser)
    }

    override var onboardingStep: Int by persistent::onboardingStep

    override fun saveShowOnboarding(flag: Boolean) = persistent.saveShowOnboarding(flag)

    override fun getShowOnboarding(): LiveData<Boolean> = persistent.getShowOnboarding()

    /**
     * This in-memory property is a plain delegate, so null can be written here.
     */
    override var externalLink: String? by memory::externalLink

    override var selectedGenderMenu: Int by persistent::selectedGenderMenu
}
