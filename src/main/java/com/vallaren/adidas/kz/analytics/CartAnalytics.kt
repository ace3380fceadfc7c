/*
 * Builds one cart_updated event from a pre-order and sends that same event object to both injected
 * sinks, gaAnalytic first and then esputnikAnalytics. Each item is the product's parameters from
 * gaAnalytic.analyticProduct with a quantity parameter appended.
 */
package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics,
    private val esputnikAnalytics: BaseAnalytics
) {
    /**
     * The basket as it is now: its total and one item a position, with its quantity.
     */
    fun cartUpdated(preOrder: PreOrderEntity) {
        // A missing total or quantity is sent as 0, and null positions give an empty items list,
        // so the event always carries all three params.
        val event = AnalyticsEvent(
            "cart_updated", listOf(
                Param("currency", "KZT"),
                Param("value", preOrder.totalPrices?.total ?: 0),
                Param("items", preOrder.positions.orEmpty().map { position ->
                    gaAnalytic.analyticProduct(position.product) + Param("quantity", position.quantity ?: 0)
                })
            )
        )
        gaAnalytic.logEvent(event)
        esputnikAnalytics.logEvent(event)
    }
}
