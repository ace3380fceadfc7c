/*
 * Returns a two-argument handler that passes title and url to openWebView unchanged after sending
 * a profile points analytics event, unless disableButtons is true at call time.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.runtime.MutableState
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel

/** Создание функции с проверкой на возможность нажатия */
internal fun OpenWebViewAction(
    viewModel: ProfileViewModel,
    openWebView: (String, String) -> Unit,
    disableButtons: MutableState<Boolean>
): (String, String) -> Unit = { title: String, url: String ->
    if (!disableButtons.value) {
        // Sent for every URL this handler opens, whatever the page.
        viewModel.analytics.sendProfileViewPoints()
        openWebView(title, url)
    }
}
