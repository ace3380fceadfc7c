/*
 * Retrofit endpoints for orders and the pre-order. They cover reading one order, paging the order
 * list, reading the pre-order, adding, removing or re-counting its positions, saving receiver,
 * address and consent data, and placing an order. Most read endpoints supply a long default expand
 * string built from ProductExpand entries, so responses include prices, delivery, payment and
 * positions. The position endpoints use a shorter set. Responses without a model come back as a
 * raw ResponseBody.
 */
package com.vallaren.adidas.kz.data.services.order

import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.order.OrderModel
import com.vallaren.adidas.kz.data.models.order.OrdersModel
import com.vallaren.adidas.kz.data.models.order.PreOrderModel
import com.vallaren.adidas.kz.data.net.ProductExpand
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderService {

    /**
     * Shares the order path with fetchOrders; the id query parameter selects a single order, and
     * the expand set has eleven entries, including promoCode.
     */
    @GET("order")
    suspend fun fetchOrder(
        @Query("id") id: String,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.totalPrices,
            ProductExpand.deliveryAddress,
            ProductExpand.payment,
            ProductExpand.positions,
            ProductExpand.positionProductImagesMainList,
            ProductExpand.positionsTradeOffer,
            ProductExpand.positionsPromoCode,
            ProductExpand.positionsTotalPrices,
            ProductExpand.deliveryReceiver,
            ProductExpand.promoCode,
            ProductExpand.tags,
        ),
    ): Response<OrderModel>

    /**
     * Paged form of the same path; its default expand matches fetchOrder except that promoCode is
     * left out, so order-level promo data is not requested.
     */
    @GET("order")
    suspend fun fetchOrders(
        @Query("page") page: Int,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.totalPrices,
            ProductExpand.deliveryAddress,
            ProductExpand.payment,
            ProductExpand.positions,
            ProductExpand.positionProductImagesMainList,
            ProductExpand.positionsTradeOffer,
            ProductExpand.positionsPromoCode,
            ProductExpand.positionsTotalPrices,
            ProductExpand.deliveryReceiver,
            ProductExpand.tags,
        ),
    ): Response<OrdersModel>

    /**
     * Uses the same eleven-entry expand as fetchOrder, applied to the pre-order endpoint.
     */
    @GET("order/pre-order")
    suspend fun fetchPreOrder(
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.totalPrices,
            ProductExpand.deliveryAddress,
            ProductExpand.payment,
            ProductExpand.positions,
            ProductExpand.positionProductImagesMainList,
            ProductExpand.positionsTradeOffer,
            ProductExpand.positionsPromoCode,
            ProductExpand.positionsTotalPrices,
            ProductExpand.deliveryReceiver,
            ProductExpand.promoCode,
            ProductExpand.tags,
        ),
    ): Response<PreOrderModel>

    /**
     * SaveOrderBody carries the privacy policy approval flag; the reply maps to EmptyModel.
     */
    @POST("order/save")
    suspend fun saveOrder(@Body body: SaveOrderBody): Response<EmptyModel>

    /**
     * Takes no parameters and returns the raw body for the caller to interpret.
     */
    @GET("order/actualize")
    suspend fun actualizeOrder(): Response<ResponseBody>

    /**
     * Position changes are GET requests keyed by trade offer id. Each returns a PreOrderModel
     * expanded by five entries: position images, trade offers, totals, promo code and tags.
     */
    @GET("order/positions/add")
    suspend fun addOrderPosition(
        @Query("tradeOfferId") tradeOfferId: Int,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.positionProductImagesMainList,
            ProductExpand.positionsTradeOffer,
            ProductExpand.totalPrices,
            ProductExpand.promoCode,
            ProductExpand.tags,
        ),
    ): Response<PreOrderModel>

    @GET("order/positions/remove")
    suspend fun removeOrderPosition(
        @Query("tradeOfferId") tradeOfferId: Int,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.positionProductImagesMainList,
            ProductExpand.positionsTradeOffer,
            ProductExpand.totalPrices,
            ProductExpand.promoCode,
            ProductExpand.tags,
        ),
    ): Response<PreOrderModel>

    /**
     * newQuantity is sent as given, with the same five-entry expand that add and remove use.
     */
    @GET("order/positions/change-quantity")
    suspend fun changeQuantityOrderPosition(
        @Query("tradeOfferId") tradeOfferId: Int,
        @Query("newQuantity") newQuantity: Int,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.positionProductImagesMainList,
            ProductExpand.positionsTradeOffer,
            ProductExpand.totalPrices,
            ProductExpand.promoCode,
            ProductExpand.tags,
        ),
    ): Response<PreOrderModel>

    /**
     * The receiver and address saves post their bodies and return the raw ResponseBody.
     */
    @POST("order/delivery-receiver/save")
    suspend fun saveDeliveryReceiver(@Body body: SaveDeliveryReceiverBody): Response<ResponseBody>

    @POST("order/delivery-address/save")
    suspend fun saveDeliveryAddress(@Body body: SaveDeliveryAddressBody): Response<ResponseBody>

    /**
     * The order id is a String here, as in fetchOrder, while the position endpoints use Int trade
     * offer ids.
     */
    @GET("order/place")
    suspend fun placeOrder(@Query("id") id: String): Response<ResponseBody>

}
