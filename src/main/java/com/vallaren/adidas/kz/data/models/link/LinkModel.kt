/*
 * Pairs an href string with its display text, and either may be null.
 */
package com.vallaren.adidas.kz.data.models.link

data class LinkModel(
    val href: String?,
    val text: String?
)
