/*
 * Holds the menu id to store; the Int type cannot carry null.
 */
package com.vallaren.adidas.kz.domain.usecases.menu

data class SaveSelectedMenuIdParams(
    val menuId: Int
)
