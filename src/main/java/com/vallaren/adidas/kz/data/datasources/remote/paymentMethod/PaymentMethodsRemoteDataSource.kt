/*
 * Declares loading the payment methods and choosing one by payment system id and method string.
 * The choice answers with a list of SelectionPaymentMethodModel.
 */
package com.vallaren.adidas.kz.data.datasources.remote.paymentMethod

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.paymentMethod.PaymentMethodModel
import com.vallaren.adidas.kz.data.models.paymentMethod.SelectionPaymentMethodModel

interface PaymentMethodsRemoteDataSource {
    suspend fun fetchPaymentMethods(): ResultWrapper<List<PaymentMethodModel>>
    suspend fun selectPaymentMethod(paymentSystemId: String, paymentMethod: String): ResultWrapper<List<SelectionPaymentMethodModel>>
}
