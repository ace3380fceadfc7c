/*
 * Used as a plain () -> Unit handler, it flips showInstruction, so repeated calls alternate
 * between true and false.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState

internal class ToggleInstructionAction(
    private val showInstruction: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showInstruction.value = !showInstruction.value
    }
}
