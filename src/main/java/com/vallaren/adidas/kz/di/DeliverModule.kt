/*
 * Wires the delivery and checkout layer for app-wide injection: the delivery remote data source,
 * the delivery repository, the checkout save and fetch use cases, and the city, street, warehouse
 * and delivery type lookups. Each @Binds maps an interface to the Impl class that Dagger
 * constructs through its injectable constructor. Any class asking for one of these interfaces
 * receives that Impl with its own dependencies resolved from the graph.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.delivery.DeliveryRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.delivery.DeliveryRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.DeliveryRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.FetchCheckoutDataUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCase
import com.vallaren.adidas.kz.domain.usecases.checkout.SaveCheckoutDataUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehousesUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetWarehousesUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DeliverModule {

    /**
     * Binding names such as this one are not referenced by callers. Only the parameter and return
     * types decide what Dagger wires.
     */
    @Binds
    abstract fun bindDeliverDataSource(
        deliveryRemoteDataSource: DeliveryRemoteDataSourceImpl
    ): DeliveryRemoteDataSource

    @Binds abstract fun bindDeliveryRepository(deliveryRepository: DeliveryRepositoryImpl):
            DeliveryRepository

    /**
     * The checkout use cases are bound here, so moving them to another module means deleting them
     * from this one, since two bindings for one interface fail compilation.
     */
    @Binds
    abstract fun bindFetchCheckoutDataUseCase(
        fetchCheckoutDataUseCase: FetchCheckoutDataUseCaseImpl
    ): FetchCheckoutDataUseCase

    @Binds
    abstract fun bindSaveCheckoutDataUseCase(
        saveCheckoutDataUseCase: SaveCheckoutDataUseCaseImpl
    ): SaveCheckoutDataUseCase

    @Binds
    abstract fun bindGetCitiesUseCase(getCitiesUseCase: GetCitiesUseCaseImpl): GetCitiesUseCase

    @Binds
    abstract fun bindGetDeliveryTypeUseCase(
        getDeliveryTypeUseCase: GetDeliveryTypeUseCaseImpl
    ): GetDeliveryTypeUseCase

    @Binds
    abstract fun bindGetStreetUseCase(getStreetUseCase: GetStreetsUseCaseImpl): GetStreetsUseCase

    @Binds
    abstract fun bindGetWarehouseUseCase(
        getWarehouseUseCase: GetWarehousesUseCaseImpl
    ): GetWarehousesUseCase
}
