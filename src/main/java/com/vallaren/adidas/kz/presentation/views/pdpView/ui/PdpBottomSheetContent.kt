/*
 * Lays out the sheet in three parts: a header row with the title and a close cross, a product row
 * with image, name, price and size, and two buttons. The sheet keeps no state of its own. It reads
 * the product and size index it is given and reports back through onClose and onOpenBasket,
 * leaving its visibility to the caller. The basket button also sends an analytics event through
 * the view model.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.pdpView.PdpViewModel
import com.vallaren.adidas.kz.presentation.views.pdpView.ui.components.PDPPriceView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings
import java.util.Locale

/**
 * The sheet shown after the product went into the basket: the product with the size added, then
 * going to the basket or back to shopping.
 */
@Composable
internal fun PdpBottomSheetContent(
    product: ProductItemEntity?,
    sizeIndex: Int,
    viewModel: PdpViewModel,
    onClose: () -> Unit,
    onOpenBasket: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorAssets.adiWhite)
            .padding(Paddings.defaultPadding24),
        verticalArrangement = Arrangement.Top
    ) {
        // SpaceBetween puts the title at the start and the cross at the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Locale.ROOT keeps the uppercase result independent of the device language rules.
            TextBoldView(
                text = stringResource(R.string.pdp_added_to_cart).uppercase(Locale.ROOT),
                fontSize = FontSizes.defaultSize18
            )
            // The cross shows no ripple because indication is null. remember keeps the interaction
            // source across recompositions.
            ImageAssetView(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClose
                ),
                imageAsset = ImageAssets.cross
            )
        }
        Row(modifier = Modifier.padding(vertical = Paddings.defaultPadding24)) {
            // A null product or a missing main image passes a null id. The 96 dp box still keeps
            // its light grey background, and Fit scales the picture to fit inside it without
            // cropping.
            ImageIdView(
                modifier = Modifier
                    .size(96.dp)
                    .background(ColorAssets.adiLightestGrey),
                id = product?.imagesMainList?.main?.id,
                size = PdpViewConstants.sizeImage,
                contentScale = ContentScale.Fit
            )
            Column(modifier = Modifier.padding(start = Paddings.defaultPadding16)) {
                // Names longer than two lines are cut off at maxLines 2.
                TextBoldView(text = product?.displayName?.uppercase(Locale.ROOT), maxLines = 2)
                PDPPriceView(
                    modifier = Modifier.padding(vertical = Paddings.defaultPadding8),
                    price = product?.price,
                    discountWobbler = product?.discountWobbler
                )
                // getOrNull returns null for an index outside the list. For example, index 5 with
                // three sizes leaves the label ending in ": " with no size, rather than throwing.
                TextRegularView(
                    text = stringResource(R.string.pdp_add_to_cart_size) + ": " +
                            (product?.sizes?.getOrNull(sizeIndex)?.title ?: "")
                )
            }
        }
        // The trailing lambda is this button's click handler.
        AdiButtonView(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.pdp_add_to_cart_go_to_cart),
            icon = ImageAssets.arrowRight
        ) {
            // The analytics event is sent first. onClose then resets the sheet flags, and
            // onOpenBasket is called last.
            viewModel.analytics.sendPdpViewCartFromPopUp()
            onClose()
            onOpenBasket()
        }
        // Adds a 12 dp gap between the two buttons.
        Spacer(modifier = Modifier.height(Paddings.defaultPadding12))
        // White with black text marks the secondary action. Its click only calls onClose.
        AdiButtonView(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.pdp_add_to_cart_continue_shopping),
            backgroundColor = ColorAssets.adiWhite,
            textColor = ColorAssets.adiBlack,
            onClick = onClose
        )
    }
}
