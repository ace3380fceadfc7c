/*
 * Boolean callback whose invoke discards the value and returns Unit.
 */
package com.vallaren.adidas.kz.presentation.components.productItemView

private object ProductItemViewSoldOutPreviewClickHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
