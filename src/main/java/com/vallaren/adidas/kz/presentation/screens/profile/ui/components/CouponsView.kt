/*
 * Renders the profile's coupon section as a top-aligned column. An uppercased title comes first.
 * Then it shows either a button that opens the full coupon list followed by one CouponView per
 * coupon, or a no-coupons text when the list is empty. Sizes and spacing are borrowed from
 * ProfileCartViewConstants and PromocodeViewConstants, so edits there also change this section.
 * Navigation stays with the caller through openCoupons.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiSmallButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.CouponView
import com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.promocode.ui.components.PromocodeViewConstants

@Composable
fun CouponsView(
    modifier: Modifier = Modifier,
    positions: List<CouponEntity>,
    openCoupons: () -> Unit,
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        TextBoldView(
            modifier = Modifier.padding(ProfileCartViewConstants.paddingsTitle),
            text = stringResource(R.string.profile_coupons_title).uppercase(),
            fontSize = ProfileCartViewConstants.sizeTitle
        )

        // An empty list skips both the button and the coupon rows and shows only the no-coupons
        // text.
        if(positions.isNotEmpty() == true) {
            AdiSmallButtonView(
                modifier = Modifier.padding(ProfileCartViewConstants.paddingsButton),
                text = stringResource(R.string.profile_view_coupons_title)) {
                openCoupons()
            }

            // Every coupon gets a row, with no limit; the trailing empty lambda passes a no-op for
            // CouponView's last function parameter.
            positions.forEach { coupon ->
                CouponView(
                    modifier = Modifier.padding(top = PromocodeViewConstants.paddingTopCouponView),
                    coupon = coupon
                ) { }
            }
        } else {
            TextRegularView(text = stringResource(R.string.profile_view_no_coupons),
                fontSize = CouponsViewConstants.sizeText)
        }
    }
}
