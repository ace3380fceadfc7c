/*
 * Contract for storing the checkout selection; it neither suspends nor returns anything.
 */
package com.vallaren.adidas.kz.domain.usecases.checkout

interface SaveCheckoutDataUseCase {
    fun call(params: SaveCheckoutParams)
}
