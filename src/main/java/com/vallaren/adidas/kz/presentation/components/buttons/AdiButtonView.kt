/*
 * Builds the app's square buttons from shared parts. AdiBaseButton is the Material3 Button frame,
 * and AdiButtonTitle and AdiButtonIcon fill its row. The title takes all leftover width, so the
 * icon sits at the end. AdiButtonView, AdiLoadButtonView and AdiLoadButtonViewV2 are each put
 * together from these parts, with sizes from AdiButtonViewConstants.
 */
package com.vallaren.adidas.kz.presentation.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAsset
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The app's full-width square button: the title at the start and an optional icon at the end.
 * A disabled button keeps its colours and only stops taking taps.
 */
@Composable
fun AdiButtonView(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageAsset? = null,
    enabled: Boolean = true,
    backgroundColor: Color = ColorAssets.adiBlack,
    borderColor: Color = ColorAssets.adiBlack,
    textColor: Color = ColorAssets.adiWhite,
    iconColor: Color = ColorAssets.adiWhite,
    onClick: () -> Unit
) {
    // Title and icon get explicit colours, so the Button's own content colours never show in
    // either state.
    AdiBaseButton(
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        disabledBackgroundColor = backgroundColor,
        onClick = onClick
    ) {
        AdiButtonTitle(title = title, color = textColor)
        // Without an icon, the title's weight still fills the row.
        icon?.let { AdiButtonIcon(icon = it, color = iconColor) }
    }
}

/**
 * The frame every Adi button shares: 48dp high, square corners, a 1dp border and no inner padding.
 */
@Composable
internal fun AdiBaseButton(
    modifier: Modifier,
    enabled: Boolean,
    backgroundColor: Color,
    borderColor: Color,
    disabledBackgroundColor: Color,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, so a width or height set there bounds the full width and
    // fixed height applied after it. The zero content padding leaves the title and icon paddings
    // as the only insets.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(AdiButtonViewConstants.buttonHeight),
        enabled = enabled,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            disabledContainerColor = disabledBackgroundColor
        ),
        border = BorderStroke(AdiButtonViewConstants.lineWidth, borderColor),
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}

@Composable
internal fun RowScope.AdiButtonTitle(title: String, color: Color) {
    // weight(1f) pushes any trailing icon or spinner to the end. maxLines = 1 keeps a long title
    // on one line.
    TextBoldView(
        modifier = Modifier
            .weight(1f)
            .padding(start = AdiButtonViewConstants.paddingLeadingTextLabel),
        text = title,
        color = color,
        maxLines = 1
    )
}

@Composable
internal fun AdiButtonIcon(icon: ImageAsset, color: Color) {
    // The asset name doubles as the content description.
    Icon(
        modifier = Modifier.padding(end = AdiButtonViewConstants.paddingTrailingImage),
        painter = painterResource(id = icon.resId),
        contentDescription = icon.name,
        tint = color
    )
}

@Preview
@Composable
fun AdiButtonViewPreview() {
    // Shows the title with the trailing arrow.
    AdiButtonView(title = "ADD TO BAG", icon = ImageAssets.arrowRight) {}
}
