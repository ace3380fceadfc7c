/*
 * Lists the payment methods and saves the chosen one through the remote source. Each answer is
 * mapped by its own mapper and returned with the source error unchanged.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.paymentMethod.PaymentMethodsRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.paymentMethod.PaymentMethodMapper
import com.vallaren.adidas.kz.data.mappers.paymentMethod.SelectionPaymentMethodMapper
import com.vallaren.adidas.kz.domain.entities.paymentMethod.PaymentMethodEntity
import com.vallaren.adidas.kz.domain.entities.paymentMethod.SelectionPaymentMethodEntity
import com.vallaren.adidas.kz.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class PaymentMethodRepositoryImpl @Inject constructor(
    private val remoteDataSource: PaymentMethodsRemoteDataSource,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val selectionPaymentMethodMapper: SelectionPaymentMethodMapper
) : PaymentMethodRepository {

    /**
     * The whole list goes to the mapper in one call rather than item by item.
     */
    override suspend fun fetchPaymentMethods(): ResultWrapper<List<PaymentMethodEntity>> {
        val wrapper = remoteDataSource.fetchPaymentMethods()
        return ResultWrapper(
            paymentMethodMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * Both values reach the source unchanged. No check is made that they name a method returned by
     * fetchPaymentMethods, and the answer list is mapped whole.
     */
    override suspend fun selectPaymentMethod(
        paymentSystemId: String,
        paymentMethod: String
    ): ResultWrapper<List<SelectionPaymentMethodEntity>> {
        val wrapper = remoteDataSource.selectPaymentMethod(paymentSystemId, paymentMethod)
        return ResultWrapper(
            selectionPaymentMethodMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
