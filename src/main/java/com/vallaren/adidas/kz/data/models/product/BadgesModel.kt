package com.vallaren.adidas.kz.data.models.product

/**
 * Only the badge title is read; it may be null.
 */
data class BadgesModel(
    val title: String?
)
