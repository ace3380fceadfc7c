/*
 * Exercises the basket, coupon, checkout and order use cases built by AppGraph from OrderModule,
 * CouponModule and PaymentMethodModule against ShopApiStandIn. Positions are added by trade offer
 * id with add, which each test uses to start a basket. The prices asserted below follow the
 * catalogue values in the comments: a size-41 run shoe at 45 990 (was 52 990), a tee at 12 990 and
 * courier delivery at 1 500. fillCheckout must run before an order can be placed, as the last test
 * shows by first trying without it.
 */
package com.vallaren.adidas.kz.data.repositories

import android.os.Looper
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.di.CouponModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.PaymentMethodModule
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponParams
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponParams
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponUseCase
import com.vallaren.adidas.kz.domain.usecases.order.AddOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.order.ChangeQuantityOrderPositionUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersParams
import com.vallaren.adidas.kz.domain.usecases.order.FetchOrdersUseCase
import com.vallaren.adidas.kz.domain.usecases.order.FetchPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.GetCachedPreOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.OrderParams
import com.vallaren.adidas.kz.domain.usecases.order.OrderPositionParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderActionType
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.PlaceOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryAddressUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveDeliveryReceiverUseCase
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderParams
import com.vallaren.adidas.kz.domain.usecases.order.SaveOrderUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.PaymentMethodParams
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.SelectPaymentMethodUseCase
import com.vallaren.adidas.kz.domain.usecases.paymentMethod.TypePaymentSystem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn
import shopstub.routes.markOrderPaid

@RunWith(RobolectricTestRunner::class)
class OrdersRepositoryImplTest {

    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(OrderModule::class.java, CouponModule::class.java, PaymentMethodModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Invokes the use case directly as a function with the trade offer id.
     */
    private suspend fun add(tradeOfferId: Int) = graph.get<AddOrderPositionUseCase>()(OrderPositionParams(tradeOfferId))

    @Test
    fun `basket totals follow the catalogue prices and the cached basket follows each change`() = runBlocking {
        add(1011) // Run Shoes, size 41: 45 990, was 52 990
        add(2011) // Training Tee, size M: 12 990
        val changeQuantity = graph.get<ChangeQuantityOrderPositionUseCase>()
        // Raising the first position to 2 gives three items in total, which positionsCount
        // reflects.
        val basket = changeQuantity.call(ChangeQuantityOrderPositionParams(1011, 2)).data!!

        // Worked numbers: sale = 2 × 45 990 + 12 990 = 104 970. Integer division takes off 10 497,
        // so the expected total is 94 473, while first is the undiscounted 2 × 52 990 + 12 990 =
        // 118 970.
        val sale = 2 * 45990 + 12990
        assertEquals(3, basket.positionsCount)
        assertEquals(2 * 52990 + 12990, basket.totalPrices?.first)
        // three items and more: the seed's promotion takes 10 %
        assertEquals(sale - sale / 10, basket.totalPrices?.total)
        assertEquals(listOf("Скидка", "3 товара и больше: −10%", "Итого"), basket.tags?.map { it.label })

        // size 41 has 5 in stock: six are refused and the cached basket stays as it was
        val refused = changeQuantity.call(ChangeQuantityOrderPositionParams(1011, 6))
        assertEquals(ErrorCode.unprocessableEntity, refused.error?.code)
        // Idling the main looper lets queued updates to the cached pre-order run before it is
        // read, and its total must still be 94 473.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sale - sale / 10, graph.get<GetCachedPreOrderUseCase>().call().value?.totalPrices?.total)
    }

    @Test
    fun `a promo code takes its discount off the total and an unknown one is refused on its field`() = runBlocking {
        add(1011)
        val apply = graph.get<ApplyCouponUseCase>()
        val fetch = graph.get<FetchPreOrderUseCase>()

        // The code is sent in lower case and comes back listed as SALE10.
        assertEquals(null, apply.call(ApplyCouponParams("sale10")).error)
        val discounted = fetch.call().data!!
        // 10 % of 45 990 is 4 599, which leaves 41 391.
        assertEquals(45990 - 4599, discounted.totalPrices?.total)
        assertEquals(listOf("SALE10"), discounted.promoCode?.map { it.code })

        val unknown = apply.call(ApplyCouponParams("NOPE")).error!!
        assertEquals(ErrorCode.unprocessableEntity, unknown.code)
        // The refusal is keyed by the code field, with the unknown code quoted in the message.
        assertEquals("Промокод «NOPE» не найден", unknown.messages["code"])

        // Removing the single applied coupon by its id brings the total back to the full 45 990.
        graph.get<RemoveCouponUseCase>().call(RemoveCouponParams(discounted.promoCode!!.single().id!!))
        assertEquals(45990, fetch.call().data?.totalPrices?.total)
    }

    /**
     * Saves the delivery address, the receiver and the payment method in that order, then saves
     * the order. paymentSystemId selects the payment flow that placing the order takes.
     */
    private suspend fun fillCheckout(paymentSystemId: String) {
        graph.get<SaveDeliveryAddressUseCase>()
            .call(SaveDeliveryAddressParams("750000000", "ref-almaty", "dt-almaty-courier", "st-alm-abaya", "10"))
        graph.get<SaveDeliveryReceiverUseCase>()
            .call(SaveDeliveryReceiverParams("a.saparova@mail.example", "Айгерим", "Сапарова", "+77011234567"))
        graph.get<SelectPaymentMethodUseCase>().call(PaymentMethodParams(paymentSystemId))
        graph.get<SaveOrderUseCase>().call(SaveOrderParams(true))
    }

    @Test
    fun `placing an order paid by card hands over the gateway credentials the convertor decrypts`() = runBlocking {
        val id = add(1011).data!!.id!!
        fillCheckout("epay")

        val placed = graph.get<PlaceOrderUseCase>().call(PlaceOrderParams(id)).data!!

        assertEquals(PlaceOrderActionType.paymentAction, placed.action)
        assertEquals(45990.0 + 1500, placed.data?.amount) // courier in Almaty: 1 500
        // The credentials the client ends up with must equal the plain merchantId and password in
        // the API's order gateway data.
        val gateway = api.data("order").getAsJsonObject("gateway")
        assertEquals(gateway["merchantId"].asString, placed.credentials?.merchantId)
        assertEquals(gateway["password"].asString, placed.credentials?.password)
    }

    @Test
    fun `a Kaspi order stays unpaid until the provider reports the payment`() = runBlocking {
        val id = add(1011).data!!.id!!
        val place = graph.get<PlaceOrderUseCase>()
        // Without a delivery address the order is refused, with a message keyed by
        // deliveryAddress.
        val incomplete = place.call(PlaceOrderParams(id)).error!!
        assertEquals("Укажите адрес доставки", incomplete.messages["deliveryAddress"])

        fillCheckout(TypePaymentSystem.kaspiPay)
        val placed = place.call(PlaceOrderParams(id)).data!!
        // The redirect URL carries the order id and the amount 45 990 + 1 500 = 47 490.
        assertEquals("https://pay.kaspi.example/checkout?order=$id&amount=47490", placed.data?.redirectUrl)

        val fetchOrder = graph.get<FetchOrderUseCase>()
        assertEquals("new", fetchOrder.call(OrderParams(id)).data?.payment?.status)
        // The payment status is new until markOrderPaid is called on the API, and after that it
        // reads write-off-success.
        api.markOrderPaid(id)
        assertEquals("write-off-success", fetchOrder.call(OrderParams(id)).data?.payment?.status)

        assertEquals(listOf(id), graph.get<FetchOrdersUseCase>().call(FetchOrdersParams(1)).data?.items?.map { it.id })
        // The placed order is listed, and the pre-order now has a different id from the one just
        // placed.
        assertNotEquals(id, graph.get<FetchPreOrderUseCase>().call().data?.id)
    }
}
