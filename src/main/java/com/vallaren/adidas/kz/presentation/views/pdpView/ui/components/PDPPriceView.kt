package com.vallaren.adidas.kz.presentation.views.pdpView.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersEntity
import com.vallaren.adidas.kz.presentation.components.priceView.PriceView

/**
 * The product page's price: the price block of the product cards, without the badge (the page
 * shows it over the gallery).
 */
@Composable
fun PDPPriceView(
    modifier: Modifier = Modifier,
    price: PriceEntity?,
    discountWobbler: WobblersEntity?
) {
    PriceView(modifier = modifier, price = price, badges = null, discountWobbler = discountWobbler)
}
