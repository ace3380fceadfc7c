/*
 * Sends wishlist events to the GA sink for adding a product, moving one to the cart and viewing
 * the list. Product fields come from analyticProduct, which gives no parameters for a null
 * product.
 */
package com.vallaren.adidas.kz.analytics

import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent
import com.vallaren.adidas.kz.analytics.base.AnalyticsEvent.Param
import com.vallaren.adidas.kz.analytics.base.BaseAnalytics
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.extensions.datatypes.formattedTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WishListAnalytics @Inject constructor(
    private val gaAnalytic: BaseAnalytics
) {
    /**
     * value is the sale price, or 0 when the product or its price is missing; items holds the
     * product's Param list, which is empty for null.
     */
    fun sendWishlistAdd(product: ProductItemEntity?) {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                "add_to_wishlist", listOf(
                    Param("currency", "KZT"),
                    Param("value", product?.price?.sale ?: 0),
                    Param("items", gaAnalytic.analyticProduct(product))
                )
            )
        )
    }

    fun sendWishlistAddToCart(productItem: ProductItemEntity?) {
        // Here the product params are appended flat after time and screen rather than nested under
        // items, e.g. time, screen, item_id, item_name, item_category, price.
        gaAnalytic.logEvent(
            AnalyticsEvent(
                "wishlist_add_to_cart", listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Wishlist")
                ) + gaAnalytic.analyticProduct(productItem)
            )
        )
    }

    /**
     * count is sent unchanged as an Int, next to the time and the fixed screen Wishlist.
     */
    fun sendWishlistView(count: Int) {
        gaAnalytic.logEvent(
            AnalyticsEvent(
                "wishlist_view", listOf(
                    Param("time", formattedTime(Date())),
                    Param("screen", "Wishlist"),
                    Param("count", count)
                )
            )
        )
    }
}
