/*
 * Wraps a nullable external link that SaveExternalLinkUseCase stores.
 */
package com.vallaren.adidas.kz.domain.usecases.links

data class SaveExternalLinkParams(
    val link: String?
)
