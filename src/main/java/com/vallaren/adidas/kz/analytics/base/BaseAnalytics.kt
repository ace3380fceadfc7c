package com.vallaren.adidas.kz.analytics.base

import com.pelveno.core.domain.model.ecom.EcomEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity

/**
 * Where the app's analytics events go.
 */
abstract class BaseAnalytics {

    abstract fun logEvent(event: AnalyticsEvent)

    abstract fun logEvent(event: EcomEvent)

    /**
     * A product as an event's item parameters; a missing product gives no parameters, missing
     * fields give "" or 0.
     */
    fun analyticProduct(product: ProductItemEntity?): List<Param> =
        product?.let {
            listOf(
                Param("item_id", (it.id ?: 0).toString()),
                Param("item_name", it.displayName ?: ""),
                Param("item_category", it.division ?: ""),
                Param("price", it.price?.sale ?: 0)
            )
        } ?: listOf()
}
