/*
 * Reports checkout steps and the final purchase. Step events go through send to the GA sink only,
 * with the time and the fixed screen "Checkout". sendPurchase fans one order out to four sinks,
 * each with its own event name and keys. reviewPosition is shared state: begin_checkout is sent
 * only while it is 0, and cleanReviewPositionCounter must be called before a later checkout can
 * send it again.
 */
package com.vallaren.adidas.kz.analytics

import com.google.gson.Gson
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.extensions.datatypes.formattedTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutAnalytics @Inject constructor(
    private val gson: Gson,
    private val gaAnalytic: BaseAnalytics,
    private val appsFlyerAnalytics: BaseAnalytics,
    private val facebookAnalytics: BaseAnalytics,
    private val esputnikAnalytics: BaseAnalytics
) {
    /** How often checkout has been viewed since the last clean; only the first view is sent. */
    private var reviewPosition = 0

    fun sendCheckoutView() {
        // The post-increment compares the old value: the first call sees 0 and sends, leaving 1;
        // the second and later calls send nothing until the counter is reset.
        if (reviewPosition++ == 0) send("begin_checkout")
    }

    fun cleanReviewPositionCounter() {
        // Resetting to 0 makes the next sendCheckoutView send begin_checkout again.
        reviewPosition = 0
    }

    fun sendAddCreditCard() = send("add_payment_info")

    fun sendSaveAddress() = send("add_shipping_info")

    fun sendSelectShippingAddress() = send("select_shipping_address")

    /**
     * The title goes out as payment_type after time and screen.
     */
    fun sendSelect(paymentMethodTitle: String) = send("select_payment", Param("payment_type", paymentMethodTitle))

    /**
     * The placed order to each sink under its own names; the items go to AppsFlyer as JSON.
     */
    fun sendPurchase(order: OrderEntity?, externalUserId: String?) {
        // A null order, price block or total gives 0; GA and esputnikAnalytics get it as is,
        // AppsFlyer and Facebook as a Double.
        val total = order?.totalPrices?.total ?: 0
        // A null order or null positions give no items; each item is analyticProduct's Param list,
        // which is empty for a null product.
        val items = order?.positions.orEmpty().map { gaAnalytic.analyticProduct(it.product) }
        gaAnalytic.logEvent(
            AnalyticsEvent(
                "purchase", listOf(
                    Param("transaction_id", order?.id ?: ""),
                    Param("currency", "KZT"),
                    Param("value", total),
                    Param("items", items)
                )
            )
        )
        // In af_content, each item's Params become a key-to-value map, and Gson writes the list as
        // a JSON array string, e.g. [{"item_id":"5",...,"price":100}].
        appsFlyerAnalytics.logEvent(
            AnalyticsEvent(
                "af_purchase", listOf(
                    Param("af_order_id", order?.id ?: ""),
                    Param("af_revenue", total.toDouble()),
                    Param("af_currency", "KZT"),
                    Param("af_content", gson.toJson(items.map { item -> item.associate { it.key to it.value } })),
                    Param("af_customer_user_id", externalUserId ?: "")
                )
            )
        )
        // Facebook gets only the value and the currency, with no order id and no items.
        facebookAnalytics.logEvent(
            AnalyticsEvent(
                "fb_mobile_purchase", listOf(
                    Param("_valueToSum", total.toDouble()),
                    Param("fb_currency", "KZT")
                )
            )
        )
        esputnikAnalytics.logEvent(
            AnalyticsEvent(
                "purchased_items", listOf(
                    Param("orderNumber", order?.id ?: ""),
                    Param("externalCustomerId", externalUserId ?: ""),
                    Param("totalCost", total)
                )
            )
        )
    }

    /**
     * params are appended after time and screen, so every step event starts with those two keys.
     */
    private fun send(name: String, vararg params: Param) {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                name, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Checkout")
                ) + params
            )
        )
    }
}
