/*
 * Implements FetchPaymentMethodsUseCase by delegating to the injected PaymentMethodRepository.
 * call forwards fetchPaymentMethods and returns its ResultWrapper unchanged, so errors, mapping
 * and caching are the repository's business.
 */
package com.vallaren.adidas.kz.domain.usecases.paymentMethod

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class FetchPaymentMethodsUseCaseImpl @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) : FetchPaymentMethodsUseCase {

    override suspend fun call(): ResultWrapper<List<PaymentMethodEntity>> {
        return paymentMethodRepository.fetchPaymentMethods()
    }
}
