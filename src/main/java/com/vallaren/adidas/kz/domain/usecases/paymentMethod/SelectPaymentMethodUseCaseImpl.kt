/*
 * Implements SelectPaymentMethodUseCase by passing PaymentMethodParams to the repository's
 * selectPaymentMethod, system id first and method second, and returning its ResultWrapper
 * unchanged. paymentMethod goes at its default unless the caller sets it.
 */
package com.vallaren.adidas.kz.domain.usecases.paymentMethod

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.paymentMethod.SelectionPaymentMethodEntity
import com.vallaren.adidas.kz.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class SelectPaymentMethodUseCaseImpl @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) : SelectPaymentMethodUseCase {

    override suspend fun call(params: PaymentMethodParams): ResultWrapper<List<SelectionPaymentMethodEntity>> {
        return paymentMethodRepository.selectPaymentMethod(params.paymentSystemId, params.paymentMethod)
    }
}
