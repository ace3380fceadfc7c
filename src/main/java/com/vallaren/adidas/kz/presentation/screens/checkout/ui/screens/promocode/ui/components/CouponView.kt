/*
 * Draws one coupon as a bordered, tappable row with three parts: a filled block showing the
 * percent, a middle block with the title, the code and an optional deadline, and a copy icon at
 * the end. A tap anywhere on the row passes the coupon's value to the caller, puts the same text
 * on the clipboard and gives a short vibration when the device has a vibrator. All sizes, colors,
 * line limits and the icon come from CouponViewConstants. A preview renders the row with a sample
 * entity.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.texts.TextViewFontStyle
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.borderWidth
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.copyImage
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.couponDataValueLineLimit
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.couponDataWeight
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.durationVibrationEffect
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.loopSand
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.paddingDataHorizontal
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.paddingDataVertical
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.paddingHorizontal8
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.percentViewWidth
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.textColorWhite
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.textSize36
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponViewConstants.viewHeight

@Composable
fun CouponView(
    modifier: Modifier = Modifier,
    coupon: CouponEntity,
    onClick: (String) -> Unit = {},
) {
    // The clipboard and context are read from composition locals, so the row uses whatever the
    // enclosing composition provides.
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // remember runs the service lookup once and reuses the result across recompositions. The safe
    // cast gives null instead of throwing when the service is missing or has another type, and the
    // null-safe call below then skips the vibration.
    val vibrator: Vibrator? = remember { context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    // border and clickable are chained after the caller's modifier, so the whole row is the tap
    // target. A null coupon value is reported and copied as an empty string.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(borderWidth, loopSand)
            .clickable(
                onClick = {
                    // Report the coupon code, copy it to the clipboard and give haptic feedback
                    onClick(coupon.value.orEmpty())
                    clipboardManager.setText(AnnotatedString(coupon.value.orEmpty()))
                    vibrator?.vibrate(
                        VibrationEffect.createOneShot(
                            durationVibrationEffect,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){
        // The percent block has a fixed width and height and is filled with loopSand, the same
        // color as the border, so it reads as part of the frame.
        Box(
            modifier = Modifier
                .width(percentViewWidth)
                .height(viewHeight)
                .background(color = loopSand),
            contentAlignment = Alignment.TopStart
        ){
            // align(Center) on the child overrides the Box's TopStart contentAlignment, so the
            // percent is centred in the block.
            TextRegularView(
                modifier = Modifier
                    .align(Alignment.Center),
                text = coupon.percent,
                fontStyle = TextViewFontStyle.cnItalic,
                fontSize = textSize36,
                color = textColorWhite
            )

        }

        // The weight gives this block all the width left after the fixed percent block and the
        // icon. Its height matches viewHeight so both blocks line up, and its three texts are
        // pinned to the top, centre and bottom of the same box.
        Box(
            modifier = Modifier
                .height(viewHeight)
                .weight(couponDataWeight)
                .padding(
                    horizontal = paddingDataHorizontal,
                    vertical = paddingDataVertical
                ),
            contentAlignment = Alignment.TopStart
        ) {
            TextBoldView(
                modifier = Modifier
                    .align(Alignment.TopStart),
                text = coupon.title
            )
            // maxLines caps how many lines a long code takes up inside the fixed-height box. The
            // preview's long value is an example of such a code.
            TextRegularView(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                text = coupon.value,
                maxLines = couponDataValueLineLimit,
            )
            // A null or empty endDate both skip the deadline line. orEmpty below is only there to
            // satisfy the nullable type, because this branch runs only when endDate holds text.
            if(!coupon.endDate.isNullOrEmpty()) {
                TextRegularView(
                    modifier = Modifier
                        .align(Alignment.BottomStart),
                    text = stringResource(
                        R.string.coupons_deadline_title, coupon.endDate.orEmpty()
                    )
                )
            }
        }

        // The icon has no click handler of its own. Taps on it reach the row's clickable.
        ImageAssetView(
            modifier = Modifier
                .padding(end = paddingHorizontal8),
            imageAsset = copyImage
        )
    }
}

@Preview
@Composable
fun CouponViewPreview(){
    // The empty trailing lambda is the onClick argument, so a tap in the preview only copies the
    // code and vibrates.
    CouponView(
        modifier = Modifier,
        coupon = CouponEntity(
            id = 1,
            saleEventId = 1,
            title = "Test 3",
            label = "Test 2",
            description = "Thanks for making the trade.",
            percent = "30%",
            value = "1111111-389399393-39399393-300399930-399933",
            possibleNumberUses = 2,
            startDate = "01.01.2024",
            endDate = "01.01.2024",
        )
    ){

    }
}
