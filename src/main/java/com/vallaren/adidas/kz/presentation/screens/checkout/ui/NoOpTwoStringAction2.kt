/*
 * Has the same two-nullable-string shape as NoOpTwoStringAction and also does nothing.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

internal object NoOpTwoStringAction2 : (String?, String?) -> Unit {
    override fun invoke(pi: String?, em: String?) {}
}
