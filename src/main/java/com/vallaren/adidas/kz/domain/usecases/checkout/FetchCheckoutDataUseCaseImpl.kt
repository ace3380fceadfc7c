/*
 * Reads the saved checkout selection from the delivery repository, the same property
 * SaveCheckoutDataUseCaseImpl writes, without suspending.
 */
package com.vallaren.adidas.kz.domain.usecases.checkout

import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import javax.inject.Inject

class FetchCheckoutDataUseCaseImpl @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) : FetchCheckoutDataUseCase {

    /**
     * Nothing chosen yet gives an empty CheckoutEntity.
     */
    override fun call(): CheckoutEntity {
        // A new CheckoutEntity is built on each call while nothing is stored, so edits to it are
        // kept only once saved.
        return deliveryRepository.checkoutEntity ?: CheckoutEntity()
    }
}
