/*
 * Builds a price column from three nullable entities, showing each part only when its data is
 * there. The badge sits on its own line. The sale price anchors the row, and the first price and
 * the wobbler title hang off it, so neither of those appears without a sale price. The colour of
 * the main price depends only on whether a wobbler entity is passed.
 */
package com.vallaren.adidas.kz.presentation.components.priceView

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity
import com.vallaren.adidas.kz.domain.entities.product.BadgesEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersEntity
import com.vallaren.adidas.kz.extensions.datatypes.numberFormatted
import com.vallaren.adidas.kz.extensions.modifiers.paddingBackgroundModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextMediumView
import com.vallaren.adidas.kz.presentation.components.texts.TextViewFontStyle
import com.vallaren.adidas.kz.resources.FontManager

/**
 * A product's price block: the badge above, then the price to pay (in sale red under a discount
 * wobbler), the struck-through first price when it differs and the wobbler's title. A missing sale
 * price leaves the price row out.
 */
@Composable
fun PriceView(
    modifier: Modifier = Modifier,
    price: PriceEntity?,
    badges: BadgesEntity?,
    discountWobbler: WobblersEntity?
) {
    Column(modifier = modifier) {
        // A null badges object or a null title drops the line together with its bottom padding.
        // The title is upper-cased and set in italic medium on one line.
        badges?.title?.let {
            TextMediumView(
                modifier = Modifier
                    .padding(bottom = PriceViewConstants.paddingBottomBadge)
                    .paddingBackgroundModifier(),
                text = it.uppercase(),
                fontSize = PriceViewConstants.sizeBadge,
                fontStyle = TextViewFontStyle.italic,
                maxLines = 1
            )
        }
        // The number goes through numberFormatted and then into the common_currency_title string,
        // so the currency layout comes from the resource.
        price?.sale?.let { sale ->
            Row(
                modifier = Modifier.paddingBackgroundModifier(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Red whenever a wobbler is given, even if its title is null or the two prices are
                // equal.
                TextBoldView(
                    text = stringResource(R.string.common_currency_title, sale.numberFormatted()),
                    fontSize = PriceViewConstants.sizePrice,
                    color = if (discountWobbler != null) PriceViewConstants.colorSale else PriceViewConstants.colorPrice,
                    maxLines = 1
                )
                // The first price shows only when it is not equal to the sale price. For example,
                // first 12000 with sale 9000 shows both prices, while 9000 with 9000 shows only
                // the sale price. It is drawn in dark grey with a strike-through.
                price.first?.takeIf { it != sale }?.let { first ->
                    Text(
                        modifier = Modifier.padding(start = PriceViewConstants.paddingBetween),
                        text = stringResource(R.string.common_currency_title, first.numberFormatted()),
                        fontSize = PriceViewConstants.sizeFirstPrice,
                        fontFamily = FontManager.ADIHAUS_DIN_REGULAR,
                        color = PriceViewConstants.colorFirstPrice,
                        textDecoration = TextDecoration.LineThrough,
                        maxLines = 1
                    )
                }
                // The wobbler title follows the prices in sale red, at the smaller size used for
                // the first price.
                discountWobbler?.title?.let {
                    TextBoldView(
                        modifier = Modifier.padding(start = PriceViewConstants.paddingBetween),
                        text = it,
                        fontSize = PriceViewConstants.sizeFirstPrice,
                        color = PriceViewConstants.colorSale,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
