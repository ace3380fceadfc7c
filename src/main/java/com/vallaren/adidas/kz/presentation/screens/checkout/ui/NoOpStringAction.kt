/*
 * Takes one nullable string and ignores it, including null.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

internal object NoOpStringAction : (String?) -> Unit {
    override fun invoke(value: String?) {}
}
