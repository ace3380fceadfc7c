/*
 * Declares the order calls a remote source provides. Basket positions are changed by an Int trade
 * offer id, and each such change answers with the whole updated PreOrderModel. Actualizing,
 * saving, delivery and receiver calls answer with EmptyModel, which carries no data.
 */
package com.vallaren.adidas.kz.data.datasources.remote.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.order.OrderModel
import com.vallaren.adidas.kz.data.models.order.OrdersModel
import com.vallaren.adidas.kz.data.models.order.PlaceOrderModel
import com.vallaren.adidas.kz.data.models.order.PreOrderModel

/**
 * The pre-order (basket), its positions, delivery and receiver, and the placed orders; each call
 * returns its outcome wrapped in ResultWrapper.
 */
interface OrderRemoteDataSource {
    suspend fun fetchPreOrder(): ResultWrapper<PreOrderModel>
    suspend fun addOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderModel>
    suspend fun removeOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderModel>
    suspend fun changeQuantityOrderPosition(tradeOfferId: Int, newQuantity: Int): ResultWrapper<PreOrderModel>
    suspend fun fetchOrder(id: String): ResultWrapper<OrderModel>
    suspend fun actualizeOrder(): ResultWrapper<EmptyModel>
    /**
     * The privacy policy approval is sent as a Boolean flag with the save.
     */
    suspend fun saveOrder(privacyPolicyApprovalFlag: Boolean): ResultWrapper<EmptyModel>
    /**
     * Placed orders are fetched and placed by a String id, unlike basket positions, which use Int
     * ids.
     */
    suspend fun placeOrder(id: String): ResultWrapper<PlaceOrderModel>
    suspend fun fetchOrders(page: Int): ResultWrapper<OrdersModel>
    /**
     * All five address parts, ids included, are passed as strings.
     */
    suspend fun saveDeliveryAddress(
        cityId: String,
        cityRefId: String,
        deliveryTypeId: String,
        streetId: String,
        buildingNumber: String
    ): ResultWrapper<EmptyModel>
    suspend fun saveDeliveryReceiver(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ResultWrapper<EmptyModel>
}
