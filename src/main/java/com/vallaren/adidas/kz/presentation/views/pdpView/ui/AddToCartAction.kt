/*
 * Turns an add-to-cart tap into a call to PdpViewModel.addOrderPosition, reading the current
 * product and selected size index from Compose state. It sets enabledAddingToCart to false, then
 * passes its mutable states to three callback objects that cover the start, error and finish of
 * the request.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel

internal class AddToCartAction(
    private val product: State<ProductItemEntity?>,
    private val selectedSizeIndex: State<Int?>,
    private val viewModel: PdpViewModel,
    private val enabledAddingToCart: MutableState<Boolean>,
    private val addingToCart: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val showErrorDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Without a selected index the first size is used; without a size id, 0 is sent
        val size = product.value?.let { p ->
            p.sizes?.get(selectedSizeIndex.value ?: 0)
        }
        // Cleared before addOrderPosition runs; the same state object is passed to
        // AddToCartFinishedCallback, and nothing else in this class touches it again.
        enabledAddingToCart.value = false
        viewModel.addOrderPosition(
            size?.id ?: 0,
            AddToCartStartedCallback(addingToCart),
            AddToCartErrorCallback(errorMessage, showErrorDialog),
            AddToCartFinishedCallback(enabledAddingToCart)
        )
    }
}
