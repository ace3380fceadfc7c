/*
 * Connects the order calls to the remote order source in three groups. The pre-order fetch and the
 * basket changes return a whole pre-order, which goes through cachedPreOrder so that the cache
 * follows the latest answer. The checkout steps (actualize, delivery address, receiver, save)
 * return only success or error, through empty. Order history, a single order and placing an order
 * are each mapped by their own mapper and are not cached.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.order.OrderRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.order.OrderMapper
import com.vallaren.adidas.kz.data.mappers.order.OrdersMapper
import com.vallaren.adidas.kz.data.mappers.order.PlaceOrderMapper
import com.vallaren.adidas.kz.data.mappers.order.PreOrderMapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.order.PreOrderModel
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.entities.order.OrdersEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.repositories.OrdersRepository
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

/**
 * Every pre-order that comes back (fetched or changed) is also cached in the preferences, where
 * the screens observe it.
 */
class OrdersRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderRemoteDataSource,
    private val preferencesRepository: PreferencesRepository,
    private val preOrderMapper: PreOrderMapper,
    private val orderMapper: OrderMapper,
    private val ordersMapper: OrdersMapper,
    private val placeOrderMapper: PlaceOrderMapper
) : OrdersRepository {

    override suspend fun fetchPreOrder(): ResultWrapper<PreOrderEntity> =
        cachedPreOrder(remoteDataSource.fetchPreOrder())

    /**
     * The answer is a whole pre-order, so the cached basket is replaced rather than patched.
     */
    override suspend fun changeQuantityOrderPosition(tradeOfferId: Int, newQuantity: Int): ResultWrapper<PreOrderEntity> =
        cachedPreOrder(remoteDataSource.changeQuantityOrderPosition(tradeOfferId, newQuantity))

    override suspend fun removeOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderEntity> =
        cachedPreOrder(remoteDataSource.removeOrderPosition(tradeOfferId))

    override suspend fun addOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderEntity> =
        cachedPreOrder(remoteDataSource.addOrderPosition(tradeOfferId))

    /**
     * Unlike the basket calls, this leaves the cached pre-order as it was.
     */
    override suspend fun actualizeOrder(): ResultWrapper<EmptyEntity> =
        empty(remoteDataSource.actualizeOrder())

    /**
     * All five address parts reach the source unchanged; the answer carries nothing beyond success
     * or error.
     */
    override suspend fun saveDeliveryAddress(
        cityId: String,
        cityRefId: String,
        deliveryTypeId: String,
        streetId: String,
        buildingNumber: String
    ): ResultWrapper<EmptyEntity> =
        empty(remoteDataSource.saveDeliveryAddress(cityId, cityRefId, deliveryTypeId, streetId, buildingNumber))

    override suspend fun saveDeliveryReceiver(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ResultWrapper<EmptyEntity> =
        empty(remoteDataSource.saveDeliveryReceiver(email, firstName, lastName, phoneNumber))

    /**
     * The approval flag is forwarded as given; a false value is not refused here.
     */
    override suspend fun saveOrder(privacyPolicyApprovalFlag: Boolean): ResultWrapper<EmptyEntity> =
        empty(remoteDataSource.saveOrder(privacyPolicyApprovalFlag))

    override suspend fun fetchOrders(page: Int): ResultWrapper<OrdersEntity> {
        val wrapper = remoteDataSource.fetchOrders(page)
        return ResultWrapper(
            ordersMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    override suspend fun fetchOrder(id: String): ResultWrapper<OrderEntity> {
        val wrapper = remoteDataSource.fetchOrder(id)
        return ResultWrapper(
            orderMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * As in fetchOrder, the id is a string, and the mapped result is not cached.
     */
    override suspend fun placeOrder(id: String): ResultWrapper<PlaceOrderEntity> {
        val wrapper = remoteDataSource.placeOrder(id)
        return ResultWrapper(
            placeOrderMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * Maps the pre-order and, when one came back, caches it; an error leaves the cache as it was.
     */
    private fun cachedPreOrder(wrapper: ResultWrapper<PreOrderModel>): ResultWrapper<PreOrderEntity> {
        // Mapping comes first, so the cache receives the domain entity and never the raw model.
        val preOrder = preOrderMapper.toEntity(wrapper.data)
        // A null mapping skips the save, and PreferencesRepositoryImpl also ignores nulls, so the
        // last good pre-order stays observable.
        preOrder?.let { preferencesRepository.savePreOrderObject(it) }
        return ResultWrapper(
            preOrder,
            wrapper.error
        )
    }

    /**
     * Any non-null body becomes one EmptyEntity, and a null body stays null beside the error.
     */
    private fun empty(wrapper: ResultWrapper<EmptyModel>): ResultWrapper<EmptyEntity> =
        ResultWrapper(
            wrapper.data?.let { EmptyEntity() },
            wrapper.error
        )
}
