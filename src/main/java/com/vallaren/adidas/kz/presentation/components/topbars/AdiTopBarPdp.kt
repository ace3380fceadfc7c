/*
 * Lays out the product page bar as one row: a back icon, a weighted spacer, a share icon and the
 * wishlist button. The two icons share a private helper that gives each a fixed tap frame without
 * a ripple. The wishlist state is held by the caller. The button shows isWishSelected and reports
 * back through onWishListClick.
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
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.buttons.WishListButton
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.resources.ImageAsset

/**
 * The product page's bar: back at the start, then share and the wishlist heart at the end. Share
 * hands on the product's address and does nothing while the product has none.
 */
@Composable
fun AdiTopBarPdp(
    modifier: Modifier = Modifier,
    product: ProductItemEntity?,
    isWishSelected: Boolean,
    onBackClick: () -> Unit,
    onWishListClick: (Boolean) -> Unit,
    onShare: (String) -> Unit
) {
    // Only end padding is set, so the back frame starts at the bar's left edge while the wishlist
    // button keeps a gap from the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AdiTopBarPdpConstants.backgroundColor)
            .height(AdiTopBarPdpConstants.heightBar)
            .padding(end = AdiTopBarPdpConstants.paddingHorizontal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AdiTopBarPdpIcon(icon = AdiTopBarPdpConstants.iconBack, onClick = onBackClick)
        // Takes all free width, pushing share and wishlist to the end.
        Spacer(modifier = Modifier.weight(AdiTopBarPdpConstants.spacerWeight))
        AdiTopBarPdpIcon(icon = AdiTopBarPdpConstants.iconShare) {
            // onShare is called only when the product, its url and the absolute address are all
            // present.
            product?.url?.absolute?.let(onShare)
        }
        // The Boolean handed to onWishListClick comes from WishListButton itself.
        WishListButton(isSelected = isWishSelected, onClick = onWishListClick)
    }
}

@Composable
private fun AdiTopBarPdpIcon(icon: ImageAsset, onClick: () -> Unit) {
    // Padding comes after clickable, so the whole frame responds to taps while the icon sits
    // inside the inset.
    Box(
        modifier = Modifier
            .width(AdiTopBarPdpConstants.iconFrameWidth)
            .height(AdiTopBarPdpConstants.iconFrameHeight)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(AdiTopBarPdpConstants.iconPaddingButton),
        contentAlignment = Alignment.Center
    ) {
        ImageAssetView(imageAsset = icon)
    }
}
