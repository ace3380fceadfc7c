/*
 * Draws the basket preview: an uppercased title, a small button that calls openCart, and one
 * remote thumbnail per position in a single row. Every position in the list is drawn.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.order.PositionEntity
import com.vallaren.adidas.kz.presentation.components.buttons.AdiSmallButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView

/** The basket preview on the profile: title, a button to the basket and the positions' pictures. */
@Composable
fun ProfileCartView(
    modifier: Modifier = Modifier,
    positions: List<PositionEntity>,
    openCart: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBoldView(
            modifier = Modifier.padding(ProfileCartViewConstants.paddingsTitle),
            text = stringResource(R.string.profile_cart_title).uppercase(),
            fontSize = ProfileCartViewConstants.sizeTitle
        )
        AdiSmallButtonView(
            modifier = Modifier.padding(ProfileCartViewConstants.paddingsButton),
            text = stringResource(R.string.profile_view_cart_title)
        ) {
            openCart()
        }
        // A plain Row with no scroll and no limit: each position adds an 80dp image and an 8dp gap
        // between images, so four positions need 4 × 80 + 3 × 8 = 344dp.
        Row(horizontalArrangement = Arrangement.spacedBy(ProfileCartViewConstants.spaceImages)) {
            positions.forEach { position ->
                ImageIdView(
                    modifier = Modifier.size(ProfileCartViewConstants.sizeImage),
                    id = position.product?.imagesMainList?.main?.id,
                    size = ProfileCartViewConstants.sizeRemoteImage
                )
            }
        }
    }
}
