/*
 * Empty (String, String?) callback whose invoke returns Unit and does nothing.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView

private object ProductItemViewPreviewChangeHandler : (String, String?) -> Unit {
    override fun invoke(first: String, second: String?) = Unit
}
