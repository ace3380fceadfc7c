package com.vallaren.adidas.kz.navigation

/**
 * uuid is the id a static page opens with, e.g. the order id of an order-history link.
 */
data class StaticPageParams(
    val uuid: String? = null
)
