/*
 * A loading button built on AdiBaseButton. isLoading swaps the trailing arrow for AdiButtonLoader
 * and swallows taps, while enabled picks the colours.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * A black button with an arrow that turns into a spinner while isLoading; taps during loading are
 * ignored. A disabled button takes the disable colours.
 */
@Composable
fun AdiLoadButtonView(
    modifier: Modifier = Modifier,
    title: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    disableContainerColor: Color = ColorAssets.adiLighteGrey,
    disableContentColor: Color = ColorAssets.adiDarkGrey,
    onClick: () -> Unit
) {
    // Text, arrow and spinner share one colour: white when enabled, disableContentColor when not.
    val contentColor = if (enabled) ColorAssets.adiWhite else disableContentColor
    // The button stays enabled while loading, so it keeps its look, and the click guard checks
    // isLoading at tap time. When disabled, the fill comes from disabledBackgroundColor and the
    // border switches with it, so no black edge remains.
    AdiBaseButton(
        modifier = modifier,
        enabled = enabled,
        backgroundColor = ColorAssets.adiBlack,
        borderColor = if (enabled) ColorAssets.adiBlack else disableContainerColor,
        disabledBackgroundColor = disableContainerColor,
        onClick = { if (!isLoading) onClick() }
    ) {
        AdiButtonTitle(title = title, color = contentColor)
        if (isLoading) {
            AdiButtonLoader(color = contentColor)
        } else {
            AdiButtonIcon(icon = ImageAssets.arrowRight, color = contentColor)
        }
    }
}

@Composable
internal fun AdiButtonLoader(color: Color) {
    // It uses the same end padding as the icon, so swapping the two leaves the title's width
    // unchanged.
    CircularProgressIndicator(
        modifier = Modifier
            .padding(end = AdiButtonViewConstants.paddingTrailingImage)
            .size(AdiButtonViewConstants.loaderSize),
        color = color,
        strokeWidth = AdiButtonViewConstants.loaderStrokeWidth
    )
}

@Preview
@Composable
fun AdiLoadButtonViewPreview() {
    AdiLoadButtonView(title = "SIGN IN", isLoading = true) {}
}
