/*
 * Lays out the product description block as a top-aligned column: a full-width 520 dp image, then
 * the upper-cased display name, the upper-cased sub-headline and the short description. Every
 * value is read through safe calls on the nullable product. Spacing, fonts and line limits come
 * from PdpViewConstants.
 */
package com.vallaren.adidas.kz.presentation.views.pdpView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.images.ImageIdView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

import java.util.Locale

/**
 * The description section of the product page; a null product yields no image id and empty
 * texts.
 */
@Composable
internal fun ProductTextSection(product: ProductItemEntity?) {
    // This bottom padding separates the whole section from what follows it, and each text adds its
    // own top padding.
    Column(
        modifier = Modifier.padding(bottom = PdpViewConstants.textSectionBottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ContentScale.Fit keeps the whole image inside the fixed 520 dp height without cropping.
        // A product without a description image passes a null id.
        ImageIdView(
            Modifier
                .fillMaxWidth()
                .height(520.dp)
                .background(PdpViewConstants.defaultColorBackground),
            product?.description?.descriptionImage?.id,
            PdpViewConstants.sizeImage,
            ContentScale.Fit
        )

        // Locale.ROOT makes the upper-casing independent of the device language, so a Turkish
        // locale, for example, doesn't turn i into a dotted İ.
        Text(
            text = product?.displayName?.uppercase(Locale.ROOT) ?: "",
            modifier = Modifier.padding(top = PdpViewConstants.textSectionVerticalPadding),
            fontSize = PdpViewConstants.textSize24,
            fontFamily = PdpViewConstants.fontAdineueProcCyrBoldWeb
        )

        // Unlike the title, a missing sub-headline reaches TextRegularView as null, not as an
        // empty string.
        TextRegularView(
            modifier = Modifier.padding(top = PdpViewConstants.textSectionVerticalPadding),
            text = product?.description?.subHeadline?.uppercase(Locale.ROOT),
            lineHeight = PdpViewConstants.lineHeight16,
            fontStyle = PdpViewConstants.subHeadLineTextStyle,
            maxLines = PdpViewConstants.textSectionLineLimit
        )

        // Vertical padding gives this last text a gap below it as well as above.
        TextRegularView(
            modifier = Modifier.padding(vertical = PdpViewConstants.textSectionVerticalPadding),
            text = product?.description?.shortDescription,
            fontSize = PdpViewConstants.textSizeShortDescription,
            lineHeight = PdpViewConstants.lineHeight20,
            maxLines = PdpViewConstants.textSectionLineLimit
        )
    }
}
