/*
 * Declares suspend calls that list payment methods and select one by payment system id and method
 * name, and the selection returns a list.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.domain.entities.paymentMethod.SelectionPaymentMethodEntity

interface PaymentMethodRepository {
    suspend fun fetchPaymentMethods(): ResultWrapper<List<PaymentMethodEntity>>
    suspend fun selectPaymentMethod(paymentSystemId: String, paymentMethod: String): ResultWrapper<List<SelectionPaymentMethodEntity>>
}
