/*
 * Adapts a shared MutableState into a (Boolean) -> Unit callback that overwrites the filter
 * dialog's enabled flag.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.runtime.MutableState

class RouteViewFilterDialogSetter(
    private val isEnabledFilterDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        isEnabledFilterDialog.value = isEnabled
    }
}
