/*
 * Non-suspending single-method interface returning the selected menu id, which may be null.
 */
package com.vallaren.adidas.kz.domain.usecases.menu

fun interface FetchSelectedMenuIdUseCase {
    fun call(): Int?
}
