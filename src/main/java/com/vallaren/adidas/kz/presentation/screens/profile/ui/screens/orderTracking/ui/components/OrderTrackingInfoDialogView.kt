/*
 * Draws the order-tracking help panel: a full-width white column with the help text beside a close
 * cross, and a continue button below. The view keeps no state. What happens next belongs to the
 * caller: the cross calls onDismiss and the button calls onConfirm. The layout values come from
 * OrderTrackingScreenConstants.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui.OrderTrackingScreenConstants
import com.vallaren.adidas.kz.resources.ImageAssets

/** Where to find the order number and which e-mail to give; the cross dismisses, the button confirms. */
@Composable
fun OrderTrackingInfoDialogView(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The background is applied before the padding, so the white fill covers the 16 dp padding on
    // every side as well as the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(OrderTrackingScreenConstants.background)
            .padding(OrderTrackingScreenConstants.paddingsButton)
    ) {
        // Top alignment keeps the cross level with the first line when the help text wraps onto
        // several lines.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The weight lets the text take all the width the cross does not need. A maxLines of
            // Int.MAX_VALUE means the text is never cut off, however long the translated string
            // is.
            TextRegularView(
                modifier = Modifier
                    .padding(end = OrderTrackingScreenConstants.paddingEndTitleInfo)
                    .weight(OrderTrackingScreenConstants.titleWeight),
                text = stringResource(R.string.profile_order_tracking_dialog_text),
                maxLines = Int.MAX_VALUE,
            )
            // The cross image carries the click itself, so the tap area is only as large as the
            // icon.
            ImageAssetView(
                modifier = Modifier.clickable { onDismiss() },
                imageAsset = ImageAssets.cross,
            )
        }
        // The button sits 16 dp below the text row; it reuses the login button's top padding
        // value.
        AdiButtonView(
            modifier = Modifier.padding(top = OrderTrackingScreenConstants.paddingTopButtonLogin),
            title = stringResource(R.string.profile_order_tracking_continue),
            onClick = onConfirm
        )
    }
}
