/*
 * Pairs a nullable href with its display text, both plain strings.
 */
package com.vallaren.adidas.kz.domain.entities.link

data class LinkEntity(
    val href: String?,
    val text: String?
)
