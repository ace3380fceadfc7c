/*
 * Sends order and checkout requests to the server through apiService.call against OrderService,
 * and wraps each outcome in a ResultWrapper. Each method passes three arguments: the OrderService
 * class, a lambda that turns the service response into the returned model, and a lambda that makes
 * one OrderService request. Most methods return the response as it is. actualizeOrder and the two
 * delivery savers drop the response and return a new EmptyModel. placeOrder reads the raw body as
 * text and has OrderConvertor parse it. The class keeps no state between calls.
 */
package com.vallaren.adidas.kz.data.datasources.remote.order

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.convertors.OrderConvertor
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.order.OrderModel
import com.vallaren.adidas.kz.data.models.order.OrdersModel
import com.vallaren.adidas.kz.data.models.order.PlaceOrderModel
import com.vallaren.adidas.kz.data.models.order.PreOrderModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.order.OrderService
import com.vallaren.adidas.kz.data.services.order.SaveDeliveryAddressBody
import com.vallaren.adidas.kz.data.services.order.SaveDeliveryReceiverBody
import com.vallaren.adidas.kz.data.services.order.SaveOrderBody
import javax.inject.Inject

/**
 * Both collaborators come in through constructor injection, and only placeOrder uses
 * orderConvertor.
 */
class OrderRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val orderConvertor: OrderConvertor
) : OrderRemoteDataSource {

    /**
     * The identity mapper { it } returns the PreOrderModel exactly as the service delivers it.
     */
    override suspend fun fetchPreOrder(): ResultWrapper<PreOrderModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.fetchPreOrder()
            }
        )

    /**
     * Returns the updated pre-order from the server rather than a plain success flag.
     */
    override suspend fun addOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.addOrderPosition(tradeOfferId)
            }
        )

    /**
     * Same shape as addOrderPosition; the position is identified only by tradeOfferId.
     */
    override suspend fun removeOrderPosition(tradeOfferId: Int): ResultWrapper<PreOrderModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.removeOrderPosition(tradeOfferId)
            }
        )

    /**
     * Both values go to the server without any checks here, so a zero or negative newQuantity is
     * left for the server to handle.
     */
    override suspend fun changeQuantityOrderPosition(
        tradeOfferId: Int,
        newQuantity: Int
    ): ResultWrapper<PreOrderModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.changeQuantityOrderPosition(tradeOfferId, newQuantity)
            }
        )

    override suspend fun fetchOrder(id: String): ResultWrapper<OrderModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.fetchOrder(id)
            }
        )

    /**
     * The response body is discarded, and a new EmptyModel is the result, so the call reports only
     * the outcome.
     */
    override suspend fun actualizeOrder(): ResultWrapper<EmptyModel> =
        apiService.call(
            OrderService::class.java,
            { _ -> EmptyModel() },
            { orderService ->
                orderService.actualizeOrder()
            }
        )

    /**
     * The boolean is encoded as text, so true sends SaveOrderBody("1") and false sends
     * SaveOrderBody("0").
     */
    override suspend fun saveOrder(privacyPolicyApprovalFlag: Boolean): ResultWrapper<EmptyModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.saveOrder(
                    SaveOrderBody(if (privacyPolicyApprovalFlag) "1" else "0")
                )
            }
        )

    /**
     * This is the only method that reads the body as raw text with string(). That text goes to
     * orderConvertor.convertJsonToModel, which builds the PlaceOrderModel.
     */
    override suspend fun placeOrder(id: String): ResultWrapper<PlaceOrderModel> =
        apiService.call(
            OrderService::class.java,
            { it?.string().let { orderConvertor.convertJsonToModel(it) } },
            { orderService ->
                orderService.placeOrder(id)
            }
        )

    /**
     * The page number is forwarded as given, with no bounds checks at this level.
     */
    override suspend fun fetchOrders(page: Int): ResultWrapper<OrdersModel> =
        apiService.call(
            OrderService::class.java,
            { it },
            { orderService ->
                orderService.fetchOrders(page)
            }
        )

    /**
     * The five strings fill SaveDeliveryAddressBody by position, so they must keep this order. The
     * response is replaced with EmptyModel.
     */
    override suspend fun saveDeliveryAddress(
        cityId: String,
        cityRefId: String,
        deliveryTypeId: String,
        streetId: String,
        buildingNumber: String
    ): ResultWrapper<EmptyModel> =
        apiService.call(
            OrderService::class.java,
            { _ -> EmptyModel() },
            { orderService ->
                orderService.saveDeliveryAddress(
                    SaveDeliveryAddressBody(
                        cityId,
                        cityRefId,
                        deliveryTypeId,
                        streetId,
                        buildingNumber
                    )
                )
            }
        )

    /**
     * The receiver fields fill SaveDeliveryReceiverBody by position, in the order email, first
     * name, last name, phone. The response is dropped for EmptyModel.
     */
    override suspend fun saveDeliveryReceiver(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): ResultWrapper<EmptyModel> =
        apiService.call(
            OrderService::class.java,
            { _ -> EmptyModel() },
            { orderService ->
                orderService.saveDeliveryReceiver(
                    SaveDeliveryReceiverBody(
                        email,
                        firstName,
                        lastName,
                        phoneNumber
                    )
                )
            }
        )
}
