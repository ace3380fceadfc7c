/*
 * Accepts two non-null strings and discards both without any effect.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

internal object NoOpParamsAction : (String, String) -> Unit {
    override fun invoke(pi: String, em: String) {}
}
