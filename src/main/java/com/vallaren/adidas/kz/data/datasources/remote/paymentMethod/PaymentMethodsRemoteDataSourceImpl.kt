/*
 * Loads the payment methods and selects one, each by one PaymentMethodService request through
 * apiService.call. The identity converter `{ it }` returns the service's list as it arrives, so
 * both methods hand back the raw models for a later mapping step.
 */
package com.vallaren.adidas.kz.data.datasources.remote.paymentMethod

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.paymentMethod.PaymentMethodModel
import com.vallaren.adidas.kz.data.models.paymentMethod.SelectionPaymentMethodModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.paymentMethod.PaymentMethodService
import javax.inject.Inject

class PaymentMethodsRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : PaymentMethodsRemoteDataSource {

    override suspend fun fetchPaymentMethods(): ResultWrapper<List<PaymentMethodModel>> =
        apiService.call(
            PaymentMethodService::class.java,
            { it },
            { paymentMethodService ->
                paymentMethodService.fetchPaymentMethods()
            }
        )

    /**
     * Both strings reach the service unchanged and in the same order as received.
     */
    override suspend fun selectPaymentMethod(
        paymentSystemId: String,
        paymentMethod: String
    ): ResultWrapper<List<SelectionPaymentMethodModel>> =
        apiService.call(
            PaymentMethodService::class.java,
            { it },
            { paymentMethodService ->
                paymentMethodService.selectPaymentMethod(paymentSystemId, paymentMethod)
            }
        )
}
