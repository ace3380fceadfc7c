/*
 * Like AdiButtonView, but with a required icon that becomes a spinner in iconColor during loading.
 * The button is never disabled, so loading only drops taps and changes no colour.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset

/**
 * An AdiButtonView whose icon turns into a spinner while isLoading; taps during loading are
 * ignored.
 */
@Composable
fun AdiLoadButtonViewV2(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageAsset,
    backgroundColor: Color = ColorAssets.adiBlack,
    borderColor: Color = ColorAssets.adiBlack,
    textColor: Color = ColorAssets.adiWhite,
    iconColor: Color = ColorAssets.adiWhite,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // enabled is fixed to true, so the disabled colour passed here never shows.
    AdiBaseButton(
        modifier = modifier,
        enabled = true,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        disabledBackgroundColor = backgroundColor,
        onClick = { if (!isLoading) onClick() }
    ) {
        AdiButtonTitle(title = text, color = textColor)
        if (isLoading) {
            AdiButtonLoader(color = iconColor)
        } else {
            AdiButtonIcon(icon = icon, color = iconColor)
        }
    }
}
