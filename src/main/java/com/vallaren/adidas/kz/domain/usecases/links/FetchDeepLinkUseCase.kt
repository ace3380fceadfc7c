/*
 * Single-method interface, usable as a lambda, exposing the deep link as nullable LiveData.
 */
package com.vallaren.adidas.kz.domain.usecases.links

import androidx.lifecycle.LiveData

fun interface FetchDeepLinkUseCase {
    fun call(): LiveData<String?>
}
