package com.vallaren.adidas.kz.domain.usecases.checkout

import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity

interface FetchCheckoutDataUseCase {
    /**
     * Not suspending: the checkout selection is read from local storage.
     */
    fun call(): CheckoutEntity
}
