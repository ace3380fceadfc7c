/*
 * Reports product-detail-page events. The simple interaction events go only to gaAnalytic with
 * time and screen PDP params. sendAddToCart finds the added position in the pre-order and sends
 * one add-to-cart to gaAnalytic, appsFlyerAnalytics and facebookAnalytics in that order, each with
 * its own event and key names. sendViewContent goes only to facebookAnalytics, and productViewed
 * sends an EcomEvent to esputnikAnalytics. Missing product data is replaced by 0 or 0.0 rather
 * than skipping the event.
 */
package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.extensions.datatypes.formattedTime
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.ecom.ProductView
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PdpAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics,
    private val appsFlyerAnalytics: BaseAnalytics,
    private val facebookAnalytics: BaseAnalytics,
    private val esputnikAnalytics: BaseAnalytics
) {
    /**
     * Names for gaAnalytic events only; the appsFlyerAnalytics and facebookAnalytics events use
     * literal names written inline.
     */
    object PdpCategory {
        const val viewContent: String = "view_content"
        const val addToCart: String = "add_to_cart"
        const val pdpSpecifications: String = "pdp_specifications"
        const val pdpContentInteraction: String = "pdp_content_interaction"
        const val pdpProductRecommendation: String = "pdp_product_recommendation"
        const val pdpViewCartFromPopUp: String = "pdp_view_cart_from_pop_up"
        const val pdpBuy: String = "pdp_buy"
    }

    fun sendPdpSpecifications()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PdpCategory.pdpSpecifications, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PDP")
                )
            )
        )
    }

    fun sendPdpViewCartFromPopUp()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PdpCategory.pdpViewCartFromPopUp, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PDP")
                )
            )
        )
    }

    fun sendPdpContentInteraction(productItemEntity: ProductItemEntity?)
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PdpCategory.pdpContentInteraction, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PDP")
                ) + gaAnalytic.analyticProduct(productItemEntity)
            )
        )
    }

    fun sendPdpProductRecommendation()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PdpCategory.pdpProductRecommendation, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PDP")
                )
            )
        )
    }

    /**
     * item is null when preOrderEntity or its positions are null, or when no position has this
     * tradeOfferId.
     */
    fun sendAddToCart( tradeOfferId: Int, preOrderEntity: PreOrderEntity?) {
        // Takes the first position whose tradeOfferId matches, so with duplicate ids only the
        // earliest position's product is reported.
        val item = preOrderEntity?.positions?.firstOrNull {
            it.tradeOfferId == tradeOfferId
        }?.product
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PdpCategory.addToCart,
                listOf(
                    Param("currency", "KZT"),
                    Param("value", item?.price?.sale ?: 0),
                    Param("items", gaAnalytic.analyticProduct(item)),
                    Param("itemquantity", 1)
                )
            )
        )


        appsFlyerAnalytics.logEvent(
            AnalyticsEvent(
                "af_add_to_cart",
                listOf(
                    Param("af_content_type", "product"),
                    Param("af_price", item?.price?.sale?.toDouble() ?: 0.0),
                    Param("af_content_id", (item?.id ?: 0).toString()),
                    Param("af_currency", "KZT"),
                    Param("af_quantity", 1)
                )
            )
        )

        // Carries the same add-to-cart data under this sink's own keys; _valueToSum holds the sale
        // price as a Double.
        facebookAnalytics.logEvent(
            AnalyticsEvent(
                "fb_mobile_add_to_cart",
                listOf(
                    Param("fb_content_type", "product"),
                    Param(
                        "_valueToSum",
                        item?.price?.sale?.toDouble() ?: 0.0
                    ),
                    Param("fb_content_id", (item?.id ?: 0).toString()),
                    Param("fb_currency", "KZT"),
                    Param("fb_num_items", 1)
                )
            )
        )

    }

    /**
     * Sends a content view only to facebookAnalytics, with the same null fallbacks as the
     * add-to-cart event but no item count.
     */
    fun sendViewContent(productItemEntity: ProductItemEntity?)
    {
        facebookAnalytics.logEvent(
            AnalyticsEvent(
                "fb_mobile_content_view",
                listOf(
                    Param("fb_content_type", "product"),
                    Param(
                        "_valueToSum",
                        productItemEntity?.price?.sale?.toDouble() ?: 0.0
                    ),
                    Param("fb_content_id", (productItemEntity?.id ?: 0).toString()),
                    Param("fb_currency", "KZT")
                )
            )
        )
    }

    /**
     * Wraps sizeId, price and the stock flag in a ProductView inside EcomEvent.ProductViewed, with
     * currency KZT, and logs it to esputnikAnalytics. Unlike the other methods, it passes an
     * EcomEvent rather than an AnalyticsEvent, and all of its arguments are non-null, so it has no
     * fallbacks.
     */
    fun productViewed(sizeId: String, price: Double, isInStock: Boolean) {
        esputnikAnalytics.logEvent(
            EcomEvent.ProductViewed(
                ProductView(
                    sizeId,
                    price,
                    isInStock
                ),
                "KZT"
            )
        )
    }
}
