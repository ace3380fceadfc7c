/*
 * Maps the payment-method data source, repository and two use cases to their Impl classes
 * app-wide. Dagger checks at build time that each Impl can be constructed.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.paymentMethod.PaymentMethodsRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.paymentMethod.PaymentMethodsRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.PaymentMethodRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.PaymentMethodRepository
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.FetchPaymentMethodsUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.FetchPaymentMethodsUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Payment methods of the pre-order: list and selection.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentMethodModule {

    /**
     * The data source interface is PaymentMethodsRemoteDataSource, plural, while the repository
     * below is singular.
     */
    @Binds
    abstract fun bindPaymentMethodsRemoteDataSource(paymentMethodsRemoteDataSource: PaymentMethodsRemoteDataSourceImpl): PaymentMethodsRemoteDataSource

    /**
     * Unscoped here; the repository is shared only if its Impl declares a scope.
     */
    @Binds
    abstract fun bindPaymentMethodRepository(paymentMethodRepository: PaymentMethodRepositoryImpl): PaymentMethodRepository

    /**
     * Listing methods and selecting one are separate use cases.
     */
    @Binds
    abstract fun bindFetchPaymentMethodsUseCase(fetchPaymentMethodsUseCase: FetchPaymentMethodsUseCaseImpl): FetchPaymentMethodsUseCase

    /**
     * Selection is bound on its own, so it can change independently of listing.
     */
    @Binds
    abstract fun bindSelectPaymentMethodUseCase(selectPaymentMethodUseCase: SelectPaymentMethodUseCaseImpl): SelectPaymentMethodUseCase
}
