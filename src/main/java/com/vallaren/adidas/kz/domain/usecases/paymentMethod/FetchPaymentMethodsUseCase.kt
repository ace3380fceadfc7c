/*
 * Contract for loading the list of payment methods, returned wrapped in ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.paymentMethod

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity

interface FetchPaymentMethodsUseCase {
    suspend fun call(): ResultWrapper<List<PaymentMethodEntity>>
}
