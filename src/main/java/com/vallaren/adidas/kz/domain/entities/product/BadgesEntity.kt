package com.vallaren.adidas.kz.domain.entities.product

/**
 * The badge shows only when title is not null.
 */
data class BadgesEntity(
    val title: String? = null
)
