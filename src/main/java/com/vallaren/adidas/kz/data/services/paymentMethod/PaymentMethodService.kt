package com.vallaren.adidas.kz.data.services.paymentMethod

import com.vallaren.adidas.kz.data.models.paymentMethod.PaymentMethodModel
import com.vallaren.adidas.kz.data.models.paymentMethod.SelectionPaymentMethodModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentMethodService {

    /**
     * The payment methods offered for the current pre-order.
     */
    @GET("order/payment-methods")
    suspend fun fetchPaymentMethods(): Response<List<PaymentMethodModel>>

    /**
     * Saves the chosen method on the current pre-order.
     */
    @POST("order/payment-method/save")
    suspend fun selectPaymentMethod(
        @Query("paymentSystemId") paymentSystemId: String,
        @Query("paymentMethod") paymentMethod: String,
    ): Response<List<SelectionPaymentMethodModel>>

}
