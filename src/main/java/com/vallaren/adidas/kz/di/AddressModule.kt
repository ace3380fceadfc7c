/*
 * Hilt bindings that hand out the address Impl classes wherever the matching interfaces are
 * injected, app-wide. A missing or duplicated binding fails the build, not the run.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.address.AddressRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.address.AddressRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.AddressRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.AddressRepository
import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.address.DeleteAddressUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCase
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Saved addresses: list and delete (adding and editing go through the address form).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AddressModule {

    @Binds
    abstract fun bindAddressRemoteDataSource(addressRemoteDataSource: AddressRemoteDataSourceImpl): AddressRemoteDataSource

    /**
     * No scope is added here, so whether the repository is shared follows AddressRepositoryImpl's
     * own annotation.
     */
    @Binds
    abstract fun bindAddressRepository(addressRepository: AddressRepositoryImpl): AddressRepository

    @Binds
    abstract fun bindFetchAddressesUseCase(fetchAddressesUseCase: FetchAddressesUseCaseImpl): FetchAddressesUseCase

    /**
     * Deletion is bound as its own interface, apart from fetching.
     */
    @Binds
    abstract fun bindDeleteAddressUseCase(deleteAddressUseCase: DeleteAddressUseCaseImpl): DeleteAddressUseCase
}
