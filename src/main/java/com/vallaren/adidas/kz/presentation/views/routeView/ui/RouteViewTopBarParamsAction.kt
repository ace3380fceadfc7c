/*
 * Each call flips the shared dialog state, so consecutive calls alternate between shown and
 * hidden.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui

import androidx.compose.runtime.MutableState

class RouteViewTopBarParamsAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = showDialog.value.not()
    }
}
