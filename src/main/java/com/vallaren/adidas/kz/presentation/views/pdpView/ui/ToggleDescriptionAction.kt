/*
 * Used as a plain () -> Unit handler, it flips showDescription, so repeated calls alternate
 * between true and false.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState

internal class ToggleDescriptionAction(
    private val showDescription: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showDescription.value = !showDescription.value
    }
}
