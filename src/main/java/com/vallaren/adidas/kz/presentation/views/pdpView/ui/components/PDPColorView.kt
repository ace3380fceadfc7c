/*
 * Shows a product's colours as a horizontal row of square pictures and frames the one at
 * selectedIndex with a dark border, also marking it selected for accessibility. A tap hands the
 * picture's position and its colour id, as text, back to the caller, which keeps the selection and
 * passes it back in as selectedIndex.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * The product's colours as a row of pictures; the selected one is framed. A tap reports the
 * colour's position and its product id.
 */
@Composable
fun PDPColorView(
    modifier: Modifier = Modifier,
    product: ProductItemEntity?,
    selectedIndex: Int,
    onSelectColor: (index: Int, productId: String) -> Unit
) {
    // The spacing between pictures and the inset at both ends of the row use the same padding, so
    // the first and last pictures sit as far from the edges as from their neighbours.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding2),
        contentPadding = PaddingValues(horizontal = Paddings.defaultPadding2)
    ) {
        // A null product or null colour list gives an empty row. Each picture takes the row's full
        // height, and aspectRatio(1f) makes its width match, so the caller's modifier sets the
        // picture size. A selectedIndex outside the list frames nothing, and the null indication
        // means a tap shows no ripple.
        itemsIndexed(product?.colors.orEmpty()) { index, color ->
            ImageIdView(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .semantics { selected = index == selectedIndex }
                    .border(1.dp, if (index == selectedIndex) ColorAssets.adiBlack else ColorAssets.adiLightestGrey)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onSelectColor(index, color.id?.toString() ?: "") }
                    ),
                id = color.imagesMainList?.main?.id,
                size = PDPColorViewConstants.sizeImage,
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Holds the size value passed to ImageIdView for every colour picture; the square shown on screen
 * still follows the row's height.
 */
private object PDPColorViewConstants {
    val sizeImage = 150
}
