/*
 * Wraps the load button in a white, padded box across the full width, and disables the button for
 * as long as it shows its loader.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * The filter sheet's bottom button; it shows the loader while the filtered count loads.
 */
@Composable
fun ApplyButton(
    modifier: Modifier = Modifier,
    label: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so any size or placement it sets applies outside the
    // white background and the 16 padding.
    Box(modifier = modifier.background(ColorAssets.adiWhite).padding(Paddings.defaultPadding16)) {
        // enabled is the inverse of isLoading, so the button is disabled for exactly as long as it
        // shows the loader.
        AdiLoadButtonView(
            modifier = Modifier.fillMaxWidth(),
            title = label,
            isLoading = isLoading,
            enabled = !isLoading,
            onClick = onClick
        )
    }
}
