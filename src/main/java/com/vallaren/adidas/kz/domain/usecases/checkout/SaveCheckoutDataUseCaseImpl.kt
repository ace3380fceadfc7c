/*
 * Stores the checkout selection by assigning it to the delivery repository's checkoutEntity, which
 * FetchCheckoutDataUseCaseImpl reads back.
 */
package com.vallaren.adidas.kz.domain.usecases.checkout

import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import javax.inject.Inject

class SaveCheckoutDataUseCaseImpl @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) : SaveCheckoutDataUseCase {

    override fun call(params: SaveCheckoutParams) {
        // Each call replaces the earlier selection whole.
        deliveryRepository.checkoutEntity = params.checkoutEntity
    }
}
