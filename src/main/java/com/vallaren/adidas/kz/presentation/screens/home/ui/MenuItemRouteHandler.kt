package com.vallaren.adidas.kz.presentation.screens.home.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity

/**
 * Callback, который записывает href выбранного пункта меню в route url (или пустую строку).
 */
internal class MenuItemRouteHandler(private val routeUrl: MutableState<String>) : (MenuItemEntity) -> Unit {
    override fun invoke(it: MenuItemEntity) {
        // A missing title, data or href gives an empty string, which makes HomeScreenContent show
        // EmptyView.
        routeUrl.value = it.title?.data?.href ?: ""
    }
}
