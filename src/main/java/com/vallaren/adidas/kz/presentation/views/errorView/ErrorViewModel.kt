/*
 * Holds no state; its one method forwards the ScreenState's name to ErrorAnalytics.sendErrorView,
 * and ErrorView calls it from a LaunchedEffect keyed on the state.
 */
package com.vallaren.adidas.kz.presentation.views.errorView

import android.app.Application
import com.vallaren.adidas.kz.analytics.ErrorAnalytics
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the error view: reports each error it shows.
 */
@HiltViewModel
class ErrorViewModel @Inject constructor(
    application: Application,
    private val analytics: ErrorAnalytics
) : BaseViewModel(application) {

    /**
     * The name is the only part of the state that is sent.
     */
    fun sendErrorView(screenState: ScreenState) {
        analytics.sendErrorView(screenState.name)
    }
}
