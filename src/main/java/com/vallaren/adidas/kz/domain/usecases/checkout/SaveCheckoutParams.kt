/*
 * Wraps the checkout selection that SaveCheckoutDataUseCase stores; it cannot be null.
 */
package com.vallaren.adidas.kz.domain.usecases.checkout

import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity

data class SaveCheckoutParams(
    val checkoutEntity: CheckoutEntity
)
