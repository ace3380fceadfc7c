/*
 * Turns logout into a plain no-argument function: invoking it asks the view model to log out,
 * passing a callback wrapping onClose.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel

class ProfileScreenLogoutAction(
    private val viewModel: ProfileViewModel,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.logout(ProfileScreenLogoutCallback(onClose))
    }
}
