/*
 * Wraps onClose as a no-argument function object that simply calls it.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

class ProfileScreenLogoutCallback(
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClose()
    }
}
