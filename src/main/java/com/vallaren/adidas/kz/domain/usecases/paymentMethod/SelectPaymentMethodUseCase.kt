/*
 * Contract for selecting a payment method from PaymentMethodParams, answered with a list of
 * selection entities.
 */
package com.vallaren.adidas.kz.domain.usecases.paymentMethod

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.paymentMethod.SelectionPaymentMethodEntity

interface SelectPaymentMethodUseCase {
    suspend fun call(params: PaymentMethodParams): ResultWrapper<List<SelectionPaymentMethodEntity>>
}
