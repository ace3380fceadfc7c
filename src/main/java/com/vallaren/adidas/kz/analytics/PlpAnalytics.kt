/*
 * Reports product-listing-page events. Filter opening, content interaction and applied quick
 * filters go to gaAnalytic with the current time and screen PLP, while productCategoryViewed sends
 * an EcomEvent to esputnikAnalytics. sendFilterApplyQuickFilters relies on analyticFilter to turn
 * the selected filter entities into plain maps before logging.
 */
package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.domain.entities.filters.FilterSelectedItemEntity
import com.vallaren.adidas.kz.extensions.datatypes.formattedTime
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.ecom.ProductCategoryView
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlpAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics,
    private val esputnikAnalytics: BaseAnalytics
) {
    object PlpCategory {
        const val openFilters: String = "plp_open_filters"
        const val contentInteraction: String = "plp_content_interaction"
        /**
         * The quick-filter event is logged under this view_item_list name, not under a plp_
         * prefixed one like the other two.
         */
        const val filterApplyQuickFilters: String = "view_item_list"

    }

    fun sendPLPOpenFilters()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PlpCategory.openFilters, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PLP"),
                    Param("country", "KZT")
                )
            )
        )
    }

    fun sendPLPContentInteraction()
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PlpCategory.contentInteraction, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PLP")
                )
            )
        )
    }

    fun sendFilterApplyQuickFilters(entities: List<FilterSelectedItemEntity>?)
    {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                PlpCategory.filterApplyQuickFilters, listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "PLP"),
                    Param("filter", analyticFilter(entities))
                )
            )
        )
    }

    /**
     * Each selected filter becomes a map with exactly the keys id, title and url, and null fields
     * become 0 or an empty string; for example, an entity with id 5 and null title and url yields
     * id 5 with empty title and url.
     */
    private fun analyticFilter(entities: List<FilterSelectedItemEntity>?): List<Map<String, Any>> =
        entities?.map {
            mapOf(
                "id" to (it.id ?: 0),
                "title" to (it.title ?: ""),
                "url" to (it.url ?: "")
            )
        } ?: listOf()

    fun productCategoryViewed(productCategoryId: String) {
        esputnikAnalytics.logEvent(
            EcomEvent.ProductCategoryViewed(
                ProductCategoryView(productCategoryId)
            )
        )
    }
}
