/*
 * Used as a plain () -> Unit handler, it sets showBnplDialog to true and never clears it.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.runtime.MutableState

internal class ShowBnplDialogAction(
    private val showBnplDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showBnplDialog.value = true
    }
}
