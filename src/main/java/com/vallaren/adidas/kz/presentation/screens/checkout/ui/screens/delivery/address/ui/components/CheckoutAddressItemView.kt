/*
 * Draws one address row for the checkout delivery step. It shows an optional selection stripe, a
 * column with the address name and description, a thin vertical separator and an edit icon box.
 * Tapping the row calls onClick, and tapping the icon box calls onEdit. Selection comes in through
 * isSelected, so the row keeps no selection state of its own. A preview function renders the row
 * with sample data.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.address.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

@Composable
fun CheckoutAddressItemView(
    modifier: Modifier = Modifier,
    address: AddressEntity?,
    isSelected: Boolean,
    onClick: () -> Unit = {},
    onEdit: () -> Unit = {}
) {
    // The interaction source is remembered so it persists across recompositions. It is passed to
    // clickable with a null indication, so tapping the row shows no ripple.
    val interactionSource =
        remember { MutableInteractionSource() }
    // The row has a fixed height, which the stripe, separator and edit box depend on through
    // fillMaxHeight to span the full row.
    Row(
        modifier = modifier
            .height(CheckoutAddressItemViewConstants.height)
            .fillMaxWidth()
            .background(CheckoutAddressItemViewConstants.background)
            .border(
                width = CheckoutAddressItemViewConstants.borderWidth,
                color = CheckoutAddressItemViewConstants.borderColor
            )
            .clickable(interactionSource, null) {
                onClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stripe is composed only when selected. When the row is not selected, the text column
        // starts at the row's left edge, so the text moves by the stripe's width as selection
        // changes.
        if (isSelected) {
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width = CheckoutAddressItemViewConstants.widthDivider)
                    .padding(CheckoutAddressItemViewConstants.paddingDivider),
                color = CheckoutAddressItemViewConstants.colorDivider
            )
        }
        // The weight gives this column whatever width is left after the fixed-width stripe,
        // separator and edit box, so long text is constrained here instead of pushing the edit box
        // out.
        Column(
            modifier = Modifier
                .weight(CheckoutAddressItemViewConstants.dataWeight)
                .padding(vertical = CheckoutAddressItemViewConstants.dataPadding)
                .padding(horizontal = CheckoutAddressItemViewConstants.dataPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts read from the nullable address. A null address therefore passes null text
            // to each text view.
            TextBoldView(
                text = address?.fullName,
                fontSize = CheckoutAddressItemViewConstants.textSize14
            )
            TextRegularView(
                text = address?.fullDescription,
                fontSize = CheckoutAddressItemViewConstants.textSize14,
                maxLines = CheckoutAddressItemViewConstants.lineLimit
            )
        }
        // The separator reuses the border width and color, so it matches the row's outer border.
        Spacer(
            modifier = Modifier
                .width(CheckoutAddressItemViewConstants.borderWidth)
                .fillMaxHeight()
                .background(CheckoutAddressItemViewConstants.borderColor)
        )
        // The box has its own clickable with the default indication, nested inside the row's
        // clickable. A tap on the box is consumed there and reaches onEdit, not the row's onClick.
        Box(
            modifier = Modifier
                .width(CheckoutAddressItemViewConstants.editWidth)
                .fillMaxHeight()
                .clickable { onEdit.invoke() },
            contentAlignment = Alignment.Center
        ) {
            ImageAssetView(
                Modifier,
                imageAsset = CheckoutAddressItemViewConstants.editImage
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun CheckoutAddressItemViewPreview() {
    // The preview uses isSelected false, so no stripe is drawn, and onEdit keeps its empty
    // default.
    CheckoutAddressItemView(
        modifier = Modifier,
        address = AddressEntity(
            id = 1,
            firstName = "Олена",
            lastName = "Іваненко",
            middleName = "Петрівна",
            phoneNumber = "+380(00)000-00-00",
            isMain = true,
            cityTitle = "Київ",
            deliveryTypeTitle = "КУР\u2019ЄРСЬКА доставка\n",
            streetType = "",
            streetTitle = "вул. Велика Васильківс.",
            apartment = "",
        ),
        isSelected = false,
        onClick = {}
    )
}
