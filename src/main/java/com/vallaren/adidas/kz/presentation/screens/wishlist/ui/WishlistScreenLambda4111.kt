/*
 * Wraps the profile click handler; each call reads the login state anew and passes it along.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.runtime.State

internal class WishlistScreenLambda4111(private val onClickProfile: (Boolean) -> Unit, private val isLoggedUser: State<Boolean>) : () -> Unit {
    override fun invoke() : Unit = onClickProfile(isLoggedUser.value == true)
}
