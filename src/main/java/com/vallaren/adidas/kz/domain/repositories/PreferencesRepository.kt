/*
 * Declares app-wide stored settings. Values that are read and written directly are plain
 * properties. Values that observers follow are LiveData fields, each paired with a save function:
 * the deep link, the pre-order, the wish list ids, the login flag and the user.
 */
package com.vallaren.adidas.kz.domain.repositories

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

interface PreferencesRepository {
    var xApiKey: String?
    var appLanguage: String
    val deepLink: LiveData<String?>
    fun saveDeepLink(link: String?)
    val preOrderObject: LiveData<PreOrderEntity?>
    fun savePreOrderObject(preOrderEntity: PreOrderEntity?)
    var checkoutObject: CheckoutEntity?
    var appUpdateActualVersion: Int
    var appUpdateOffer: Int
    var appUpdateDate: Long
    var installDate: Long
    /**
     * Wish list entries are kept as a nullable set of Int ids, so an id cannot appear twice.
     */
    val wishListIdsObject: LiveData<Set<Int>?>
    fun saveWishListIdsObject(wishListIds: Set<Int>?)
    val isLoggedUser: LiveData<Boolean>
    fun saveLoggedUser(flag: Boolean)
    val user: LiveData<UserEntity?>
    fun saveUser(user: UserEntity?)
    var onboardingStep: Int
    /**
     * Visibility is written here and observed through getShowOnboarding.
     */
    fun saveShowOnboarding(flag: Boolean)
    fun getShowOnboarding(): LiveData<Boolean>
    var externalLink: String?
    var selectedGenderMenu: Int
}
