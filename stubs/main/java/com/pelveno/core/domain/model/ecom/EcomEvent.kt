// Stand-in for the push/analytics SDK: the e-commerce events the app reports.
package com.pelveno.core.domain.model.ecom

sealed class EcomEvent {
    data class ProductCategoryViewed(val productCategoryView: ProductCategoryView) : EcomEvent()
    data class ProductViewed(val productView: ProductView, val currency: String) : EcomEvent()
}

data class ProductCategoryView(val productCategoryId: String)

data class ProductView(val sizeId: String, val price: Double, val isInStock: Boolean)
