/*
 * Names the values that can be sent in the API's expand parameter. A caller picks several of these
 * constants and joins them with toString into one comma-separated value.
 */
package com.vallaren.adidas.kz.data.net

/**
 * The parts of a catalog, product or order answer that the API adds when the expand parameter
 * names them.
 */
object ProductExpand {
    const val links = "links"
    const val counts = "counts"
    const val attributes = "attributes"
    const val products = "products"
    /**
     * A dotted value reaches into a nested object of the answer, here the main images of the
     * listed products.
     */
    const val productsImagesMainList = "products.imagesMainList"
    const val productsBaseInfo = "products.baseInfo"
    const val productsColorsImagesMainList = "products.colors.imagesMainList"
    const val productsColorsBaseInfo = "products.colors.baseInfo"
    const val productsSizes = "products.sizes"
    const val imagesFullList = "imagesFullList"
    const val about = "about"
    const val sizes = "sizes"
    const val description = "description"
    const val careInstructions = "careInstructions"
    const val baseInfo = "baseInfo"
    const val colorsImagesMainList = "colors.imagesMainList"
    const val totalPrices = "totalPrices"
    const val deliveryAddress = "deliveryAddress"
    const val payment = "payment"
    const val positions = "positions"
    const val positionProductImagesMainList = "positions.product.imagesMainList"
    const val positionsTradeOffer = "positions.tradeOffer"
    const val positionsPromoCode = "positions.promoCode"
    const val positionsTotalPrices = "positions.totalPrices"
    const val deliveryReceiver = "deliveryReceiver"
    const val promoCode = "promoCode"
    const val tags = "tags"

    /**
     * Example: toString(products, productsBaseInfo) gives "products,products.baseInfo". Values are
     * joined in the order given, with no removal of duplicates and no escaping.
     */
    fun toString(vararg values: String): String = values.joinToString(",")
}
