/*
 * Declares the order calls. A pre-order's positions are added, removed or given a new quantity by
 * trade offer id, and each of these edits returns the updated pre-order. Separate calls save the
 * delivery address, the receiver and the final order. The rest load paged order history, load one
 * order by id and place an order.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.domain.entities.order.OrdersEntity
import com.vallaren.adidas.kz.domain.entities.order.PlaceOrderEntity
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity

interface OrdersRepository {
    suspend fun fetchPreOrder(): ResultWrapper<PreOrderEntity>
    suspend fun changeQuantityOrderPosition(tradeOfferId: Int, newQuantity: Int): ResultWrapper<PreOrderEntity>
    suspend fun removeOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderEntity>
    suspend fun addOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderEntity>
    /**
     * The actualize call and the save calls below return an EmptyEntity, not updated order data.
     */
    suspend fun actualizeOrder(): ResultWrapper<EmptyEntity>
    suspend fun saveDeliveryAddress(cityId: String, cityRefId: String, deliveryTypeId: String, streetId: String, buildingNumber: String): ResultWrapper<EmptyEntity>
    suspend fun saveDeliveryReceiver(email: String, firstName: String, lastName: String, phoneNumber: String): ResultWrapper<EmptyEntity>
    /**
     * The privacy-policy approval flag is sent with the final order save.
     */
    suspend fun saveOrder(privacyPolicyApprovalFlag: Boolean): ResultWrapper<EmptyEntity>
    suspend fun fetchOrders(page: Int): ResultWrapper<OrdersEntity>
    suspend fun fetchOrder(id: String): ResultWrapper<OrderEntity>
    suspend fun placeOrder(id: String): ResultWrapper<PlaceOrderEntity>
}
