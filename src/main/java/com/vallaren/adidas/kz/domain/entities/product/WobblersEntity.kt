/*
 * Pairs a nullable wobbler type with a nullable title; neither is required.
 */
package com.vallaren.adidas.kz.domain.entities.product

data class WobblersEntity(
    val type: WobblersTypeEntity?,
    val title: String?
)
