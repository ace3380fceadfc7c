/*
 * Draws a catalog top bar as one row: a back-arrow tap area, a centered bold title or blank
 * filler, a search icon, and a filter icon with an optional count badge. The parent owns all state
 * except the back guard. It passes in the title, the badge count and whether filtering is enabled,
 * and gets taps back through the three callbacks. Back fires its callback at most once while this
 * bar stays in composition, and filter taps are dropped while filtering is disabled.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The caller's modifier starts the row chain, so whatever it carries is applied ahead of the bar's
 * own width, background and height.
 */
@Composable
fun AdiTopBarCatalog(
    modifier: Modifier, title: String, budge: Int, isEnabledFilter: Boolean,
    onBack: () -> Unit, onSearch: () -> Unit, onFilter: () -> Unit
) {
    // Ignores repeated back taps after the first one
    var disableBack by remember { mutableStateOf(false) }
    // Padding is applied only at the end, so the back frame sits flush with the start edge;
    // because padding follows background, the fill also covers the padded strip.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AdiTopBarCatalogConstants.background)
            .adiDividerModifier()
            .height(height = AdiTopBarCatalogConstants.heightTopBar)
            .padding(end = AdiTopBarCatalogConstants.paddingHorizontal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(width = AdiTopBarCatalogConstants.iconFrameWidth)
                .height(height = AdiTopBarCatalogConstants.iconFrameHeight)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (!disableBack) {
                            // The flag is set before onBack runs and is never cleared here, so the
                            // guard lasts as long as the remembered state survives.
                            disableBack = true
                            onBack.invoke()
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            ImageAssetView(imageAsset = AdiTopBarCatalogConstants.arrowBack)
        }
        // Both branches use the same weight, so the search and filter icons stay pushed to the end
        // whether or not a title is shown.
        if (title.isNotEmpty()) {
            // The title is uppercased and centered in the leftover width, and long titles are
            // capped at lineLimitTitle lines.
            TextBoldView(
                modifier = Modifier.weight(weight = AdiTopBarCatalogConstants.titleWeight),
                text = title.uppercase(),
                maxLines = AdiTopBarCatalogConstants.lineLimitTitle,
                textAlign = TextAlign.Center,
            )
        } else {
            Box(
                modifier = Modifier.weight(weight = AdiTopBarCatalogConstants.titleWeight)
            )
        }
        // This frame uses one square size for both sides, unlike the back frame, which has
        // separate width and height constants.
        Box(
            modifier = Modifier
                .width(width = AdiTopBarCatalogConstants.iconFrameSize)
                .height(height = AdiTopBarCatalogConstants.iconFrameSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onSearch
                ),
            contentAlignment = Alignment.Center
        ) {
            ImageAssetView(imageAsset = ImageAssets.search)
        }
        // Alpha dims the icon and badge together when filtering is off, but the click area stays
        // active; the lambda re-checks isEnabledFilter, so those taps do nothing.
        BoxWithConstraints(
            modifier = Modifier
                .width(width = AdiTopBarCatalogConstants.iconFrameSize)
                .height(height = AdiTopBarCatalogConstants.iconFrameSize)
                .alpha(
                    alpha = if (isEnabledFilter) AdiTopBarCatalogConstants.enabledFilterOpacity
                    else AdiTopBarCatalogConstants.disabledFilterOpacity
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (isEnabledFilter) onFilter()
                    }),
            contentAlignment = Alignment.Center
        ) {
            maxWidth
            ImageAssetView(imageAsset = ImageAssets.filters)
            // The badge appears only for positive counts, so calculateBadgeValue's empty-string
            // branch is never reached from this call.
            if (budge > 0) {
                // Offset comes before background so the black fill moves with the text, and
                // padding after background keeps the text inside the fill; widthIn lets the badge
                // widen for longer values.
                TextBoldView(
                    modifier = Modifier
                        .widthIn(min = AdiTopBarCatalogConstants.badgeSize.width)
                        .height(height = AdiTopBarCatalogConstants.badgeSize.height)
                        .offset(
                            x = AdiTopBarCatalogConstants.badgeOffsetX,
                            y = AdiTopBarCatalogConstants.badgeOffsetY
                        )
                        .background(color = ColorAssets.adiBlack)
                        .padding(all = AdiTopBarCatalogConstants.badgePadding),
                    text = calculateBadgeValue(count = budge),
                    fontSize = AdiTopBarCatalogConstants.sizeFontBudge,
                    color = ColorAssets.adiWhite,
                    maxLines = AdiTopBarCatalogConstants.lineLimitTitle,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Turns a count into badge text: zero or negative gives an empty string, a count up to
 * limitBadgeCounter is printed as is, and anything above it shows the limit followed by a plus
 * sign.
 */
private fun calculateBadgeValue(count: Int): String {
    return if (count > 0) {
        // The comparison is strict, so a count equal to the limit still shows the plain number.
        if (count > AdiTopBarCatalogConstants.limitBadgeCounter) {
            return "${AdiTopBarCatalogConstants.limitBadgeCounter}+"
        } else count.toString()
    } else ""
}

/**
 * Previews a long repeated title with a badge count of 9 and filtering enabled, to check how the
 * title behaves at its line limit.
 */
@Preview
@Composable
fun AdiTopBarAdiTopBarCatalogPreview() {
    AdiTopBarCatalog(
        modifier = Modifier,
        title = "взуття для чоловіків взуття для чоловіків взуття для чоловіків взуття для чоловіків",
        budge = 9,
        isEnabledFilter = true,
        onBack = {},
        onSearch = {},
        onFilter = {}
    )
}

/**
 * Uses the same long title with no badge and filtering disabled, showing the dimmed filter icon.
 */
@Preview
@Composable
fun AdiTopBarAdiTopBarCatalogPreviewWithoutBadge() {
    AdiTopBarCatalog(
        modifier = Modifier,
        title = "взуття для чоловіків взуття для чоловіків взуття для чоловіків взуття для чоловіків",
        budge = 0,
        isEnabledFilter = false,
        onBack = {},
        onSearch = {},
        onFilter = {}
    )
}

/**
 * With an empty title, the blank weighted box takes the title's place and the icons keep their end
 * position.
 */
@Preview
@Composable
fun AdiTopBarAdiTopBarCatalogPreviewEmptyTitle() {
    AdiTopBarCatalog(
        modifier = Modifier,
        title = "",
        budge = 0,
        isEnabledFilter = false,
        onBack = {},
        onSearch = {},
        onFilter = {}
    )
}
