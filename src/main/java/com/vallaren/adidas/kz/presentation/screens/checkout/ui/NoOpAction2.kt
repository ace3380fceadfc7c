/*
 * A second argument-free function object whose invoke does nothing at all.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
