/*
 * Maps fifteen interfaces to their Impl classes for the whole app: the order convertor, the remote
 * data source, the repository and twelve use cases. Hilt builds each one on demand by interface,
 * so the order of these methods has no effect.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.convertors.OrderConvertor
import com.vallaren.adidas.kz.data.convertors.OrderConvertorImpl
import com.vallaren.adidas.kz.data.datasources.remote.order.OrderRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.order.OrderRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.OrdersRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import com.vallaren.adidas.kz.domain.usecases.order.ActualizeOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.ActualizeOrderUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.RemoveOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.RemoveOrderPositionUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Pre-order (basket), its delivery and receiver, placing and the placed orders.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class OrderModule {

    /**
     * The only convertor bound here; OrderConvertorImpl needs an injectable constructor for Dagger
     * to create it.
     */
    @Binds
    abstract fun bindOrderConvertor(orderConvertor: OrderConvertorImpl): OrderConvertor

    /**
     * Remote data source for orders, exposed only through its interface.
     */
    @Binds
    abstract fun bindOrderRemoteDataSource(orderRemoteDataSource: OrderRemoteDataSourceImpl): OrderRemoteDataSource

    /**
     * The repository interface is OrdersRepository, plural, unlike the module's other names.
     */
    @Binds
    abstract fun bindOrdersRepository(ordersRepository: OrdersRepositoryImpl): OrdersRepository

    /**
     * Fetching the pre-order and reading a cached one are separate use cases, bound next to each
     * other.
     */
    @Binds
    abstract fun bindFetchPreOrderUseCase(fetchPreOrderUseCase: FetchPreOrderUseCaseImpl): FetchPreOrderUseCase

    /**
     * Bound without a scope here; any sharing comes from GetCachedPreOrderUseCaseImpl's own
     * annotation.
     */
    @Binds
    abstract fun bindGetCachedPreOrderUseCase(getCachedPreOrderUseCase: GetCachedPreOrderUseCaseImpl): GetCachedPreOrderUseCase

    /**
     * Position changes: adding, removing and changing quantity each get their own interface.
     */
    @Binds
    abstract fun bindAddOrderPositionUseCase(addOrderPositionUseCase: AddOrderPositionUseCaseImpl): AddOrderPositionUseCase

    /**
     * Removing a position, the counterpart of adding one.
     */
    @Binds
    abstract fun bindRemoveOrderPositionUseCase(removeOrderPositionUseCase: RemoveOrderPositionUseCaseImpl): RemoveOrderPositionUseCase

    /**
     * Quantity change, bound apart from add and remove.
     */
    @Binds
    abstract fun bindChangeQuantityOrderPositionUseCase(changeQuantityOrderPositionUseCase: ChangeQuantityOrderPositionUseCaseImpl): ChangeQuantityOrderPositionUseCase

    /**
     * Actualize is bound apart from fetch, as its own interface.
     */
    @Binds
    abstract fun bindActualizeOrderUseCase(actualizeOrderUseCase: ActualizeOrderUseCaseImpl): ActualizeOrderUseCase

    /**
     * A single placed order and the list of them use two interfaces.
     */
    @Binds
    abstract fun bindFetchOrderUseCase(fetchOrderUseCase: FetchOrderUseCaseImpl): FetchOrderUseCase

    /**
     * Plural: the list of placed orders.
     */
    @Binds
    abstract fun bindFetchOrdersUseCase(fetchOrdersUseCase: FetchOrdersUseCaseImpl): FetchOrdersUseCase

    /**
     * Saving the order and placing it are distinct bindings.
     */
    @Binds
    abstract fun bindSaveOrderUseCase(saveOrderUseCase: SaveOrderUseCaseImpl): SaveOrderUseCase

    /**
     * Placing, separate from saving.
     */
    @Binds
    abstract fun bindPlaceOrderUseCase(placeOrderUseCase: PlaceOrderUseCaseImpl): PlaceOrderUseCase

    /**
     * Delivery address and receiver are saved through separate use cases.
     */
    @Binds
    abstract fun bindSaveDeliveryAddressUseCase(saveDeliveryAddressUseCase: SaveDeliveryAddressUseCaseImpl): SaveDeliveryAddressUseCase

    @Binds
    abstract fun bindSaveDeliveryReceiverUseCase(saveDeliveryReceiverUseCase: SaveDeliveryReceiverUseCaseImpl): SaveDeliveryReceiverUseCase
}
