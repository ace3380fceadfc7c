/*
 * Wraps a nullable deep link; null is passed on to saveDeepLink unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.links

data class SaveDeepLinkParams(
    val link: String?
)
