/*
 * Footer item of the product list that shows the loader while a page is loading.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.vallaren.adidas.kz.presentation.components.loader.AdiLoaderView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
internal fun LazyItemScope.PlpViewLoadState(loadStatePage: State<ScreenState?>) {
    // Only LOADING draws anything. A null or any other state leaves the item empty, so it takes no
    // space in the list.
    if (loadStatePage.value == ScreenState.LOADING) {
        AdiLoaderView(
            modifier = Modifier
                .padding(top = PlpViewConstants.loadingPaddingTop)
                .padding(bottom = PlpViewConstants.loadingPaddingBottom)
        )
    }
}
