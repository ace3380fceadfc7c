package com.vallaren.adidas.kz.presentation.screens.home.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.support.RefreshObject

/**
 * Команда принудительного обновления главного экрана через replacement текущего [RefreshObject].
 */
internal class ForceRefreshAction(private val forceRefresh: MutableState<RefreshObject>) : () -> Unit {
    override fun invoke() {
        // Assigns a new RefreshObject(true) on every call instead of changing the current one.
        forceRefresh.value = RefreshObject(true)
    }
}
