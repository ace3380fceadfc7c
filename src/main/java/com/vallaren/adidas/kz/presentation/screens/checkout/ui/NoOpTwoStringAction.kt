/*
 * Takes two nullable strings and ignores both, since invoke has an empty body.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

internal object NoOpTwoStringAction : (String?, String?) -> Unit {
    override fun invoke(pi: String?, em: String?) {}
}
