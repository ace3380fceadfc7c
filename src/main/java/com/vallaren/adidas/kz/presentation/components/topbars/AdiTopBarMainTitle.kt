/*
 * Draws the tab bar as one row: a profile icon, then a title between two equally weighted spacers,
 * then the caller's actions. When the user is signed in, a messages icon with a badge follows. The
 * badge is drawn only for a positive count, and its text is whatever AppHelper.calculateBadgeValue
 * returns. Both icons react to taps without a ripple.
 */
package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.support.helpers.AppHelper

/**
 * The tab screens' bar: the profile icon at the start, the title in the middle, then the caller's
 * actions and, for a signed-in user, the messages icon with its unread count.
 */
@Composable
fun AdiTopBarMainTitle(
    modifier: Modifier = Modifier,
    title: String,
    isLoggedUser: Boolean = false,
    countUnreadMessages: Int = 0,
    actions: @Composable () -> Unit = {},
    onOpenMessages: () -> Unit = {},
    onClickProfile: () -> Unit
) {
    // Background and divider come before the padding, so they span the full bar while only the
    // contents are inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AdiTopBarMainTitleConstants.background)
            .adiDividerModifier()
            .height(AdiTopBarMainTitleConstants.heightTopBar)
            .padding(horizontal = AdiTopBarMainTitleConstants.paddingHorizontal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageAssetView(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClickProfile
            ),
            imageAsset = AdiTopBarMainTitleConstants.iconProfile,
            size = AdiTopBarMainTitleConstants.sizeImage
        )
        // This spacer and the next split the free width equally. The title is therefore centred
        // between the profile icon and whatever follows it, which is the bar's centre only when
        // both sides are equally wide.
        Spacer(modifier = Modifier.weight(AdiTopBarMainTitleConstants.weightSpacer))
        TextBoldView(
            text = title.uppercase(),
            fontSize = AdiTopBarMainTitleConstants.sizeFont,
            maxLines = 1
        )
        Spacer(modifier = Modifier.weight(AdiTopBarMainTitleConstants.weightSpacer))
        // Actions are placed before the messages icon, so that icon ends the row whenever it is
        // shown.
        actions()
        if (isLoggedUser) {
            // The fixed-size box gives the messages icon its tap area and a corner to pin the
            // badge to.
            Box(
                modifier = Modifier
                    .size(AdiTopBarMainTitleConstants.sizeTabItem)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onOpenMessages
                    ),
                contentAlignment = Alignment.Center
            ) {
                ImageAssetView(imageAsset = AdiTopBarMainTitleConstants.iconNotifications)
                // A count of zero or less draws no badge at all.
                if (countUnreadMessages > 0) {
                    // Padding comes before size and background, so the coloured square is inset
                    // from the box's top end corner. wrapContentHeight then centres the one text
                    // line vertically inside that square.
                    TextBoldView(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(AdiTopBarMainTitleConstants.paddingsBadge)
                            .size(AdiTopBarMainTitleConstants.sizeBadge)
                            .background(AdiTopBarMainTitleConstants.colorBackgroundBadge)
                            .wrapContentHeight(),
                        text = AppHelper.calculateBadgeValue(countUnreadMessages),
                        fontSize = AdiTopBarMainTitleConstants.textSizeBadge,
                        color = AdiTopBarMainTitleConstants.colorBadgeText,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Shows the signed-in state with a badge for 3 unread messages and an empty profile click.
 */
@Preview
@Composable
fun AdiTopBarMainTitlePreview() {
    AdiTopBarMainTitle(title = "Home", isLoggedUser = true, countUnreadMessages = 3) {}
}
