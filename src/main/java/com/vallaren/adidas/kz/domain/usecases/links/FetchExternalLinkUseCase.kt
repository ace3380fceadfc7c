/*
 * Single-method, non-suspending interface returning the stored external link as a non-null string.
 */
package com.vallaren.adidas.kz.domain.usecases.links

fun interface FetchExternalLinkUseCase {
    fun call(): String
}
