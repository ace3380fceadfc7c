/*
 * Dagger assisted factory that builds a RouteViewModel from a url and search string given at
 * runtime.
 */
package com.vallaren.adidas.kz.presentation.views.routeView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RouteViewModelFactory {
    fun create(@Assisted("url") url: String, @Assisted("search") search: String): RouteViewModel
}
